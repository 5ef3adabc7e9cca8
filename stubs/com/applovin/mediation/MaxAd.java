// Stand-in for AppLovin MAX's MaxAd (com.applovin:applovin-sdk is not served by any registry here):
// what app.ads.applovin.RevenueConverter reads.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    double getRevenue();
}
