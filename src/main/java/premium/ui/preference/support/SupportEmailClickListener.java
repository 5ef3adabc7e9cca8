/*
 * Preference click handler for contacting support. When the context is an activity, it either
 * launches ContactSupportActivity with the address and optional VIP address as extras, or sends an
 * e-mail through EmailUtils. The USE_SUPPORT_ACTIVITY configuration flag chooses between the two,
 * and a context that is not an activity does nothing.
 */
package premium.ui.preference.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import premium.PremiumHelper;
import premium.config.Configuration;
import app.premium.helper.util.EmailUtils;

import com.zipoapps.premiumhelper.ui.preferences.common.PremiumSupportPreference;
import com.zipoapps.premiumhelper.ui.support.ContactSupportActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SupportEmailClickListener implements Preference.OnPreferenceClickListener {
    public final Context context;
    /**
     * Primary support address, passed on in both branches, unlike the VIP address which may be
     * absent.
     */
    public final String email;
    public final PremiumSupportPreference preference;

    public SupportEmailClickListener(Context context2, String str, PremiumSupportPreference premiumSupportPreference) {
        this.context = context2;
        this.email = str;
        this.preference = premiumSupportPreference;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference2) {
        Context context2 = this.context;
        String str = this.email;
        PremiumSupportPreference premiumSupportPreference = this.preference;
        Intrinsics.checkNotNullParameter(context2, "$context");
        Intrinsics.checkNotNullParameter(str, "$email");
        Intrinsics.checkNotNullParameter(premiumSupportPreference, "this$0");
        Intrinsics.checkNotNullParameter(preference2, "it");
        if (context2 instanceof Activity) {
            Activity activity = (Activity) context2;
            // The VIP address is read from the preference at click time, so later changes to it
            // are picked up.
            String vipEmail = premiumSupportPreference.vipEmail;
            // Either the in-app support screen or a plain e-mail, depending on configuration
            if (PremiumHelper.Companion.getInstance().configuration.get(Configuration.USE_SUPPORT_ACTIVITY).booleanValue()) {
                Intent intent = new Intent(activity, ContactSupportActivity.class);
                intent.putExtra("email", str);
                // The email_vip extra is added only when a VIP address exists, so the receiving
                // activity finds it missing rather than null.
                if (vipEmail != null) {
                    intent.putExtra("email_vip", vipEmail);
                }
                activity.startActivity(intent);
            } else {
                // In this branch the VIP address is passed even when null, and the last argument
                // is always null.
                EmailUtils.sendEmail(activity, str, vipEmail, null);
            }
        }
        return true;
    }
}
