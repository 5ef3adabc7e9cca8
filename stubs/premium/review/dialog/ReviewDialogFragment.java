// Stand-in for the premium helper SDK's rate dialog (not served by any registry here): a message and two
// buttons, "Not now" (DismissDialogClickListener) and "No" (RateNegativeClickListener); closing it calls
// the RateCallback.
package premium.review.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import premium.RateCallback;

public final class ReviewDialogFragment extends DialogFragment {
    public boolean negativeSelected = false;
    public RateCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(requireContext());
        message.setText("Do you like the app?");
        layout.addView(message);
        Button notNow = new Button(requireContext());
        notNow.setText("Not now");
        notNow.setOnClickListener(new DismissDialogClickListener(this));
        layout.addView(notNow);
        Button no = new Button(requireContext());
        no.setText("No");
        no.setOnClickListener(new RateNegativeClickListener(this));
        layout.addView(no);
        return layout;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismissed(negativeSelected);
        }
    }
}
