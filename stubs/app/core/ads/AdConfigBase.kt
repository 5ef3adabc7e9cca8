// Stand-in for the premium helper SDK's ad configuration base (not served by any registry here):
// the ad unit id getters that app.ads.applovin.AdUnitIdProvider overrides.
package app.core.ads

abstract class AdConfigBase {
    abstract fun getBannerId(hasClickedPaidFeature: Boolean): String
    abstract fun getInterstitialId(hasClickedPaidFeature: Boolean): String
    abstract fun getRewardedId(hasClickedPaidFeature: Boolean): String
    abstract fun getNativeId(hasClickedPaidFeature: Boolean): String
    abstract fun getAppOpenId(hasClickedPaidFeature: Boolean): String
    abstract fun getRewardedInterstitialId(hasClickedPaidFeature: Boolean): String
    abstract fun getMrecId(hasClickedPaidFeature: Boolean): String
}
