/*
 * Shared listener that converts each paid AppLovin impression with RevenueConverter and forwards
 * it to the PremiumHelper analytics onPaidImpression hook.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import premium.PremiumHelper;

public final class ImpressionRevenueListener implements MaxAdRevenueListener {

    public static final ImpressionRevenueListener INSTANCE = new ImpressionRevenueListener();

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        PremiumHelper.Companion.getInstance().analytics.onPaidImpression(RevenueConverter.fromMaxAd(ad));
    }

}
