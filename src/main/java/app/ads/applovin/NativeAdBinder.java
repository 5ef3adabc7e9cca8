package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/**
 * Receives each loaded native ad together with its loader before load listeners are notified.
 */
public abstract class NativeAdBinder {

    /**
     * Method called when ad is loaded and ready to be displayed.
     *
     * @param adLoader creator of this ad
     * @param ad       that's loaded and will be displayed
     */
    public abstract void onNativeAdReady(MaxNativeAdLoader adLoader, MaxAd ad);

}
