package premium.review.callback;

import androidx.appcompat.app.AppCompatActivity;

import app.premium.helper.PremiumHelper;
import app.premium.helper.ui.rate.ReviewFlow;
import q.a0.b.a;
import q.a0.c.l;
import q.t_2;

/**
 * Turns the review flow's outcome into either a skipped-review handoff or a direct call of the
 * dismiss callback, which may be null.
 */
public final class ReviewUiCallback implements ReviewFlow.ReviewFlowCallback {
    public final AppCompatActivity activity;
    public final a<t_2> onDismiss;

    public ReviewUiCallback(AppCompatActivity appCompatActivity, a<t_2> aVar) {
        this.activity = appCompatActivity;
        this.onDismiss = aVar;
    }

    @Override
    public void onReviewUiShown(ReviewFlow.ReviewUiState reviewUiState, boolean flag) {
        l.g(reviewUiState, "reviewUiShown");
        // NONE means no review UI appeared, so the helper decides what follows and receives the
        // callback to run.
        if (reviewUiState == ReviewFlow.ReviewUiState.NONE) {
            PremiumHelper.Companion.getInstance().onReviewSkipped(this.activity, this.onDismiss);
            return;
        }
        a<t_2> aVar = this.onDismiss;
        if (aVar != null) {
            aVar.invoke();
        }
    }
}
