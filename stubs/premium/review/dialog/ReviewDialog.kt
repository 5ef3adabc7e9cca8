// Stand-in for the premium helper SDK's rate dialog entry (not served by any registry here): the rate
// configuration and preferences it is shown by, and the dialog itself.
package premium.review.dialog

import androidx.appcompat.app.AppCompatActivity
import premium.AppPreferences
import premium.RateCallback
import premium.config.Configuration

class ReviewDialog(@JvmField val configuration: Configuration, @JvmField val preferences: AppPreferences) {
    fun show(activity: AppCompatActivity, callback: RateCallback) {
        val fragment = ReviewDialogFragment()
        fragment.callback = callback
        fragment.show(activity.supportFragmentManager, "ReviewDialogFragment")
    }
}
