/*
 * Shared singleton that converts each paid AppLovin revenue event with RevenueConverter and passes
 * it to PremiumHelper analytics onPaidImpression.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import premium.PremiumHelper;

public final class RevenueListener implements MaxAdRevenueListener {

    public static final RevenueListener INSTANCE = new RevenueListener();

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        PremiumHelper.Companion.getInstance().analytics.onPaidImpression(RevenueConverter.fromMaxAd(ad));
    }
}
