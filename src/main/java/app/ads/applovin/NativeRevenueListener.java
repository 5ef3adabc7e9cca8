/*
 * Reports revenue from native ad impressions to PremiumHelper analytics. When reportRevenue is
 * false, it logs a NATIVE impression before the paid-impression event. The AdCallback field is
 * only null-checked and never called.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import app.core.ads.AdCallback;
import app.core.ads.Ads;
import app.core.premium.Analytics;
import premium.PremiumHelper;

import java.util.Objects;

public final class NativeRevenueListener implements MaxAdRevenueListener {

    public final boolean reportRevenue;
    public final AdCallback callback;

    public NativeRevenueListener(boolean reportRevenue, AdCallback callback) {
        this.reportRevenue = reportRevenue;
        this.callback = callback;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        if (!this.reportRevenue) {
            // The placement is passed as null, its default value.
            PremiumHelper.Companion.getInstance().analytics.logAdImpression(Ads.AdFormat.NATIVE, null);
        }
        PremiumHelper.Companion.getInstance().analytics.onPaidImpression(RevenueConverter.fromMaxAd(ad));
        // This check runs after the revenue has been reported, so a null callback throws only once
        // analytics has already been updated.
        Objects.requireNonNull(this.callback);
    }
}
