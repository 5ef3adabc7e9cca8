// Stand-in for the premium helper SDK's in-app review flow (not served by any registry here): the Play
// review flow through the served com.google.android.play:review package.
package premium.review.dialog

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewManagerFactory

object ReviewFlow {
    enum class ReviewUiState { NONE, IN_APP_REVIEW }

    interface ReviewFlowCallback {
        fun onReviewUiShown(reviewUiState: ReviewUiState, flag: Boolean)
    }

    /** Asks Play for a review; a failed request calls back NONE. */
    fun launch(activity: Activity, callback: ReviewFlowCallback?) {
        val manager = ReviewManagerFactory.create(activity)
        val startTime = System.currentTimeMillis()
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // ReviewResultListener implements the raw OnCompleteListener.
                @Suppress("UNCHECKED_CAST")
                val listener = ReviewResultListener(startTime, callback) as OnCompleteListener<Void>
                manager.launchReviewFlow(activity, request.result).addOnCompleteListener(listener)
            } else {
                callback?.onReviewUiShown(ReviewUiState.NONE, false)
            }
        }
    }
}
