/*
 * Click handler for the review dialog's negative choice. It stores "negative" under rate_intent in
 * the shared preferences, flags the fragment, then dismisses it.
 */
package premium.review.dialog;

import android.content.SharedPreferences;
import android.view.View;

import premium.PremiumHelper;
import premium.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RateNegativeClickListener implements View.OnClickListener {
    public final ReviewDialogFragment dialog;

    public RateNegativeClickListener(ReviewDialogFragment reviewDialogFragment) {
        this.dialog = reviewDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ReviewDialogFragment reviewDialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(reviewDialogFragment, "this$0");
        AppPreferences preferences = PremiumHelper.Companion.getInstance().preferences;
        SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
        editor.putString("rate_intent", "negative");
        // apply() writes asynchronously, so the click does not wait on disk.
        editor.apply();
        // negativeSelected records the choice on the fragment itself, alongside the persisted
        // rate_intent value.
        reviewDialogFragment.negativeSelected = true;
        reviewDialogFragment.dismissAllowingStateLoss();
    }
}
