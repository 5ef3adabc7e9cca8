// Stand-in for the premium helper SDK's exit action (not served by any registry here): the exit
// interstitial, shown through the helper (which shows nothing and logs).
package premium

import android.app.Activity

class ExitAction(private val premiumHelper: PremiumHelper) {
    fun run(activity: Activity, leftActivityName: String?) =
        premiumHelper.showInterstitialAd(activity, "exit_$leftActivityName", -1)
}
