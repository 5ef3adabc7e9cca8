// Stand-in for the premium helper SDK's rate callback (not served by any registry here): when the rate
// dialog closes, the exit it interrupted goes on.
package premium

import android.util.Log
import androidx.appcompat.app.AppCompatActivity

class RateCallback(private val activity: AppCompatActivity, private val premiumHelper: PremiumHelper) {
    fun onDismissed(negativeSelected: Boolean) {
        premiumHelper.analytics.logEvent("rate_dialog_dismissed negative=$negativeSelected")
        activity.finish()
    }
}
