/*
 * Supplies the ad unit id for each AppLovin ad format by reading that format's key from the shared
 * PremiumHelper configuration. Every getter runs the same steps: fetch the configured value, cast
 * it to String, turn an empty string into null, then turn null back into "". The
 * hasClickedPaidFeature argument is required by AdConfigBase, but no getter here reads it.
 */
package app.ads.applovin;

import app.core.ads.AdConfigBase;

import premium.PremiumHelper;
import premium.config.Configuration;

public final class AdUnitIdProvider extends AdConfigBase {
    @Override // app.core.ads.AdConfigBase
    public String getBannerId(boolean hasClickedPaidFeature) {
        // The cast assumes the AD_UNIT_BANNER entry holds a String, and the length check below
        // needs that value to be non-null.
        String str = (String) PremiumHelper.Companion.getInstance().configuration.get(Configuration.AD_UNIT_BANNER);
        // The empty-to-null and null-to-empty steps cancel each other out, so the configured text
        // comes back unchanged. For example, "" returns "" and "abc" returns "abc".
        if (!(str.length() > 0)) {
            str = null;
        }
        return str == null ? "" : str;
    }

    @Override // app.core.ads.AdConfigBase
    public String getInterstitialId(boolean hasClickedPaidFeature) {
        String str = (String) PremiumHelper.Companion.getInstance().configuration.get(Configuration.AD_UNIT_INTERSTITIAL);
        if (!(str.length() > 0)) {
            str = null;
        }
        return str == null ? "" : str;
    }

    @Override // app.core.ads.AdConfigBase
    public String getRewardedId(boolean hasClickedPaidFeature) {
        String str = (String) PremiumHelper.Companion.getInstance().configuration.get(Configuration.AD_UNIT_REWARDED);
        if (!(str.length() > 0)) {
            str = null;
        }
        return str == null ? "" : str;
    }

    @Override // app.core.ads.AdConfigBase
    public String getNativeId(boolean hasClickedPaidFeature) {
        String str = (String) PremiumHelper.Companion.getInstance().configuration.get(Configuration.AD_UNIT_NATIVE);
        if (!(str.length() > 0)) {
            str = null;
        }
        return str == null ? "" : str;
    }

    @Override // app.core.ads.AdConfigBase
    public String getAppOpenId(boolean hasClickedPaidFeature) {
        String str = (String) PremiumHelper.Companion.getInstance().configuration.get(Configuration.AD_UNIT_APP_OPEN);
        if (!(str.length() > 0)) {
            str = null;
        }
        return str == null ? "" : str;
    }

    @Override // app.core.ads.AdConfigBase
    public String getRewardedInterstitialId(boolean hasClickedPaidFeature) {
        String str = (String) PremiumHelper.Companion.getInstance().configuration.get(Configuration.AD_UNIT_REWARDED_INTERSTITIAL);
        if (!(str.length() > 0)) {
            str = null;
        }
        return str == null ? "" : str;
    }

    @Override // app.core.ads.AdConfigBase
    public String getMrecId(boolean hasClickedPaidFeature) {
        String str = (String) PremiumHelper.Companion.getInstance().configuration.get(Configuration.AD_UNIT_MREC);
        if (!(str.length() > 0)) {
            str = null;
        }
        return str == null ? "" : str;
    }
}
