/*
 * Pairs a native ad loader with the ad it produced, as an immutable value with field-by-field
 * equality, hashing and a readable string form.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import kotlin.jvm.internal.Intrinsics;

public final class AppLovinNativeAdWrapper {

    public final MaxNativeAdLoader adLoader;
    public final MaxAd nativeAd;

    public AppLovinNativeAdWrapper(MaxNativeAdLoader maxNativeAdLoader, MaxAd nativeAd) {
        this.adLoader = maxNativeAdLoader;
        this.nativeAd = nativeAd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppLovinNativeAdWrapper)) {
            return false;
        }
        AppLovinNativeAdWrapper appLovinNativeAdWrapper = (AppLovinNativeAdWrapper) other;
        // Intrinsics.areEqual accepts null on either side, so equals compares the loaders first
        // and then the ads.
        if (!Intrinsics.areEqual(this.adLoader, appLovinNativeAdWrapper.adLoader)) {
            return false;
        }
        return Intrinsics.areEqual(this.nativeAd, appLovinNativeAdWrapper.nativeAd);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on both fields directly, so both fields must be
        // non-null here.
        return (this.adLoader.hashCode() * 31) + this.nativeAd.hashCode();
    }

    @Override
    public String toString() {
        return "AppLovinNativeAdWrapper(adLoader=" + this.adLoader + ", nativeAd=" + this.nativeAd + ')';
    }
}
