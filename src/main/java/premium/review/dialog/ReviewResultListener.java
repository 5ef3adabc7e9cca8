/*
 * Completion listener for the review flow task. It guesses from elapsed time whether review UI
 * appeared and reports that guess to the callback.
 */
package premium.review.dialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewResultListener implements OnCompleteListener {
    public final ReviewFlow.ReviewFlowCallback reviewFlowCallback;
    /**
     * Must come from the System.currentTimeMillis clock, since onComplete subtracts it from that
     * clock.
     */
    public final long startTime;

    public ReviewResultListener(long startTime, ReviewFlow.ReviewFlowCallback reviewFlowCallback) {
        this.startTime = startTime;
        this.reviewFlowCallback = reviewFlowCallback;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        // The review UI is taken as shown when the flow took longer than two seconds
        ReviewFlow.ReviewUiState reviewUiState = System.currentTimeMillis() - startTime > 2000 ? ReviewFlow.ReviewUiState.IN_APP_REVIEW : ReviewFlow.ReviewUiState.NONE;
        if (reviewFlowCallback != null) {
            reviewFlowCallback.onReviewUiShown(reviewUiState, false);
        }
    }
}
