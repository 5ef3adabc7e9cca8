// Stand-in for AppLovin MAX's native ad loader (not served by any registry here); nothing is called
// on it, it only travels with the loaded ad.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdLoader {
}
