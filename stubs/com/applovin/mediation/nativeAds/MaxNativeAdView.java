// Stand-in for AppLovin MAX's native ad view (not served by any registry here); nothing is called on it.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
}
