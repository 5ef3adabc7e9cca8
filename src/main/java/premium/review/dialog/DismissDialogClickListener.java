/*
 * Click handler that closes the given review dialog fragment with state loss allowed, whatever
 * view was clicked.
 */
package premium.review.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final ReviewDialogFragment dialog;

    public DismissDialogClickListener(ReviewDialogFragment reviewDialogFragment) {
        this.dialog = reviewDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ReviewDialogFragment reviewDialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(reviewDialogFragment, "this$0");
        // Allowing state loss lets the dismiss go through even after the fragment's state has been
        // saved.
        reviewDialogFragment.dismissAllowingStateLoss();
    }
}
