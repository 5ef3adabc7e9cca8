package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener bound to one dialog at construction; any click on the view it is attached to
 * dismisses that dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
