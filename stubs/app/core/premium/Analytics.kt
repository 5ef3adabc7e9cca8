// Stand-in for the premium helper SDK's analytics (not served by any registry here): every event
// goes to android.util.Log under the tag "Analytics".
package app.core.premium

import android.os.Bundle
import android.util.Log
import app.core.ads.Ads

class Analytics {
    /** [event] holds the paid impression's revenue parameters (app.ads.applovin.RevenueConverter). */
    fun onPaidImpression(event: Bundle) = logEvent("paid_impression $event")

    fun logAdImpression(format: Ads.AdFormat, placement: String?) =
        logEvent("ad_impression format=$format placement=$placement")

    fun logEvent(event: String) {
        Log.i("Analytics", event)
    }
}
