package premium.review.dialog;

import b.g.b.f.a.i.r_2;

import q.a0.c.l;

/**
 * Guesses whether review UI appeared from how long the flow took.
 */
public final class ReviewResultListener implements b.g.b.f.a.i.a {
    public final ReviewFlow.ReviewFlowCallback $callback;
    public final long $startTime;

    public ReviewResultListener(long startTime, ReviewFlow.ReviewFlowCallback reviewFlowCallback) {
        this.$startTime = startTime;
        this.$callback = reviewFlowCallback;
    }

    @Override
    public final void a(r_2 task) {
        long startTime = this.$startTime;
        ReviewFlow.ReviewFlowCallback reviewFlowCallback = this.$callback;
        l.g(task, "it");
        // The review UI is taken as shown when the flow took longer than two seconds
        ReviewFlow.ReviewUiState reviewUiState = System.currentTimeMillis() - startTime > 2000 ? ReviewFlow.ReviewUiState.IN_APP_REVIEW : ReviewFlow.ReviewUiState.NONE;
        // A null callback makes completion a no-op.
        if (reviewFlowCallback != null) {
            reviewFlowCallback.onReviewUiShown(reviewUiState, false);
        }
    }
}
