package app.ads.applovin;

import android.os.Bundle;

import com.applovin.mediation.MaxAd;

/**
 * Turns a paid MAX impression into the revenue event that analytics takes.
 */
public final class RevenueConverter {

    private RevenueConverter() {
    }

    /**
     * Builds a fresh Bundle per call, so each paid impression yields its own event object.
     */
    public static Bundle fromMaxAd(MaxAd ad) {
        Bundle event = new Bundle();
        // The platform label is constant. The network that actually served the ad goes in
        // ad_source.
        event.putString("ad_platform", "appLovin");
        event.putString("ad_source", ad.getNetworkName());
        event.putString("ad_unit_name", ad.getAdUnitId());
        // MAX reports revenue in US dollars.
        event.putDouble("value", ad.getRevenue());
        event.putString("currency", "USD");
        return event;
    }
}
