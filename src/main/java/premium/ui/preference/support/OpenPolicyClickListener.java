/*
 * Preference click handler that opens the privacy policy URL, read from PremiumHelper's
 * configuration, through UrlUtils.openUrl, using the stored context as the activity.
 */
package premium.ui.preference.support;

import android.app.Activity;
import android.content.Context;

import androidx.preference.Preference;

import premium.PremiumHelper;
import premium.config.Configuration;
import app.premium.helper.util.UrlUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPolicyClickListener implements Preference.OnPreferenceClickListener {
    public final Context context;

    public OpenPolicyClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(preference, "it");
        // A context that is not an Activity, such as an application context, makes the click do
        // nothing.
        if (context instanceof Activity) {
            PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
            Activity activity = (Activity) context;
            UrlUtils.openUrl(activity, premiumHelper.configuration.get(Configuration.PRIVACY_POLICY_URL));
        }
        // Returns true in both branches, marking the click as handled.
        return true;
    }
}
