// Stand-in for the premium helper SDK's support preference (not served by any registry here): a click
// contacts support at the configured e-mail address(es).
package com.zipoapps.premiumhelper.ui.preferences.common

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import premium.PremiumHelper
import premium.config.Configuration
import premium.ui.preference.support.SupportEmailClickListener

class PremiumSupportPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
    /** The VIP support address, null when none is configured. */
    @JvmField val vipEmail: String? =
        PremiumHelper.getInstance().configuration.get(Configuration.SUPPORT_EMAIL_VIP).ifEmpty { null }

    init {
        val email = PremiumHelper.getInstance().configuration.get(Configuration.SUPPORT_EMAIL)
        onPreferenceClickListener = SupportEmailClickListener(context, email, this)
    }
}
