// Stand-in for AppLovin MAX's revenue listener (not served by any registry here).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
