// Stand-in for AppLovin MAX's rewarded ad (not served by any registry here); nothing is called on it.
package com.applovin.mediation.ads;

public class MaxRewardedAd {
}
