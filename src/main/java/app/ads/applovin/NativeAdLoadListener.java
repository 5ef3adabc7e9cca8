/*
 * Bridges AppLovin native ad loader events to the app's AdCallback and to a coroutine suspended
 * while it waits for the load. On success it hands the loader and ad to the NativeAdBinder,
 * reports onAdLoaded, and then resumes the continuation with Success. On failure it reports an
 * AdError and resumes with a Failure wrapping IllegalStateException. Clicks are forwarded, while
 * expiry only null-checks the binder.
 */
package app.ads.applovin;

import app.core.ads.AdCallback;
import app.core.ads.AdError;
import app.core.premium.util.Result;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Objects;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class NativeAdLoadListener extends MaxNativeAdListener {

    public final NativeAdBinder callback;
    public final MaxNativeAdLoader adLoader;
    public final AdCallback eventListener;
    public final CancellableContinuation<Result<Unit>> continuation;

    public NativeAdLoadListener(
            NativeAdBinder callback,
            MaxNativeAdLoader adLoader,
            AdCallback eventListener,
            CancellableContinuation<? super Result<Unit>> continuation
    ) {
        this.callback = callback;
        this.adLoader = adLoader;
        this.eventListener = eventListener;
        // Narrows the wildcard type so that resumeWith can accept a Result<Unit>.
        this.continuation = (CancellableContinuation<Result<Unit>>) continuation;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        Objects.requireNonNull(this.callback);
        this.eventListener.onAdClicked();
    }

    @Override
    public void onNativeAdExpired(MaxAd ad) {
        Objects.requireNonNull(this.callback);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Objects.requireNonNull(this.callback);

        // Missing error details fall back to code -1 and an empty message, so a null error becomes
        // AdError(-1, "", "", null).
        this.eventListener.onAdFailedToLoad(new AdError(
                error != null ? error.getCode() : -1,
                error != null && error.getMessage() != null ? error.getMessage() : "",
                "",
                null
        ));

        // The isActive check skips a continuation that has already been resumed or cancelled,
        // because resuming a continuation twice throws.
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(new Result.Failure(new IllegalStateException(error != null ? error.getMessage() : null)));
        }
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // The binder receives the ad before the continuation resumes, so the ad is already
        // delivered when the waiting code continues.
        this.callback.onNativeAdReady(this.adLoader, ad);

        this.eventListener.onAdLoaded();

        if (this.continuation.isActive()) {
            this.continuation.resumeWith(new Result.Success<>(Unit.INSTANCE));
        }
    }
}
