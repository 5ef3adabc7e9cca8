// Stand-in for the premium helper SDK's support e-mail sender (not served by any registry here): a
// mailto: intent, to the VIP address for premium users when there is one.
package app.premium.helper.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import premium.PremiumHelper

object EmailUtils {
    @JvmStatic
    fun sendEmail(activity: Activity, email: String, vipEmail: String?, subject: String?) {
        val to = if (vipEmail != null && PremiumHelper.getInstance().hasActivePurchase()) vipEmail else email
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$to")).putExtra(Intent.EXTRA_SUBJECT, subject))
    }
}
