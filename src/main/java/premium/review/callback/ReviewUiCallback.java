/*
 * Receives the review flow's outcome. When no review UI appeared, it hands the activity and
 * dismiss callback to PremiumHelper.onReviewSkipped; otherwise it runs the dismiss callback
 * directly.
 */
package premium.review.callback;

import androidx.appcompat.app.AppCompatActivity;

import premium.PremiumHelper;
import premium.review.dialog.ReviewFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReviewUiCallback implements ReviewFlow.ReviewFlowCallback {
    public final AppCompatActivity activity;
    public final Function0<Unit> onDismiss;

    public ReviewUiCallback(AppCompatActivity activity, Function0<Unit> onDismiss) {
        this.activity = activity;
        this.onDismiss = onDismiss;
    }

    @Override
    public void onReviewUiShown(ReviewFlow.ReviewUiState reviewUiState, boolean flag) {
        Intrinsics.checkNotNullParameter(reviewUiState, "reviewUiShown");
        // NONE means nothing was shown, so the skip path decides what happens next. The boolean
        // flag is not used in either branch.
        if (reviewUiState == ReviewFlow.ReviewUiState.NONE) {
            PremiumHelper.Companion.getInstance().onReviewSkipped(this.activity, this.onDismiss);
            return;
        }
        if (this.onDismiss != null) {
            this.onDismiss.invoke();
        }
    }
}
