// Stand-in for the premium helper SDK's PremiumHelper (not served by any registry here): the
// configuration, preferences, analytics, rate dialog and exit handler the app calls. Purchases answer
// unpaid; ads show nothing and are logged under the tag "PremiumHelper".
package premium

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.core.premium.Analytics
import premium.config.Configuration
import premium.review.dialog.ReviewDialog

class PremiumHelper private constructor(application: Application) {
    @JvmField val configuration = Configuration()
    @JvmField val preferences = AppPreferences(application)
    @JvmField val analytics = Analytics()
    @JvmField val reviewDialog = ReviewDialog(configuration, preferences)
    @JvmField val exitHandler = ExitHandler()

    /** No purchase is made here: only a test's own call sets this. */
    @JvmField var activePurchase = false

    fun hasActivePurchase(): Boolean = activePurchase

    fun showPremiumOffering(activity: Activity, source: String?, fromRelaunch: Boolean, forceShow: Boolean) {
        Log.i(TAG, "premium offering not shown: ${activity.javaClass.simpleName} source=$source relaunch=$fromRelaunch force=$forceShow")
    }

    fun showInterstitialAd(activity: Activity, source: String, flags: Int) {
        Log.i(TAG, "interstitial not shown: ${activity.javaClass.simpleName} source=$source")
    }

    fun trackPickerLaunch() = analytics.logEvent("picker_launch")

    /** The review UI did not show: the caller's flow continues at once. */
    fun onReviewSkipped(activity: AppCompatActivity, onDone: (() -> Unit)?) {
        Log.i(TAG, "review skipped: ${activity.javaClass.simpleName}")
        onDone?.invoke()
    }

    companion object {
        private const val TAG = "PremiumHelper"
        private var instance: PremiumHelper? = null

        @JvmStatic
        fun getInstance(): PremiumHelper = instance ?: throw IllegalStateException("PremiumHelper.start was not called")

        @JvmStatic
        fun start(application: Application) {
            instance = PremiumHelper(application)
        }
    }
}
