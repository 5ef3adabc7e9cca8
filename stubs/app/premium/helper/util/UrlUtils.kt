// Stand-in for the premium helper SDK's URL opener (not served by any registry here).
package app.premium.helper.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

object UrlUtils {
    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
