/*
 * Robolectric tests for the AppLovin ad code: ad-unit ids read from the PremiumHelper
 * configuration, NativeAdLoadListener forwarding to the binder, the AdCallback and a suspended
 * caller, revenue listeners writing to the Analytics log tag, the rewarded-state holder and the
 * ad-size table. A fake MaxAd and the shared events list record each callback in order. load
 * suspends in suspendCancellableCoroutine and hands the continuation to the listener, so it
 * returns only once the listener resumes it.
 */
package app.ads.applovin

import app.core.ads.AdCallback
import app.core.ads.AdError
import app.core.premium.util.Result
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zipoapps.ads.config.PHAdSize
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import premium.PremiumHelper
import premium.config.Configuration

@RunWith(RobolectricTestRunner::class)
class AppLovinAdsTest {
    private val ad = object : MaxAd {
        override fun getAdUnitId() = "unit-1"
        override fun getNetworkName() = "AdMob"
        override fun getRevenue() = 0.25
    }
    private val events = mutableListOf<String>()
    private lateinit var waiting: CancellableContinuation<*>
    private val callback = object : AdCallback() {
        // Records whether the caller is still suspended when the callback fires, showing whether
        // the continuation was resumed before it.
        override fun onAdLoaded() { events += "loaded, waiting=${waiting.isActive}" }
        override fun onAdFailedToLoad(error: AdError) { events += "failed $error" }
    }
    private val binder = object : NativeAdBinder() {
        override fun onNativeAdReady(adLoader: MaxNativeAdLoader, ad: MaxAd) { events += "binder ${ad.adUnitId}" }
    }

    /**
     * Started before each test because the tests read the PremiumHelper instance's configuration.
     */
    @Before
    fun start() = PremiumHelper.start(RuntimeEnvironment.getApplication())

    @Test
    fun adUnitIdsComeFromTheConfiguration() {
        PremiumHelper.getInstance().configuration.set(Configuration.AD_UNIT_BANNER, "banner-1")
        assertEquals("banner-1", AdUnitIdProvider().getBannerId(false))
        // No native unit was set, so its id comes back as the empty string.
        assertEquals("", AdUnitIdProvider().getNativeId(false))
    }

    /**
     * runBlocking waits until the listener resumes the continuation; a listener that never resumed
     * it would hang the test.
     */
    private fun load(events: (NativeAdLoadListener) -> Unit): Result<Unit> = runBlocking {
        suspendCancellableCoroutine { continuation ->
            waiting = continuation
            events(NativeAdLoadListener(binder, MaxNativeAdLoader(), callback, continuation))
        }
    }

    @Test
    fun nativeAdLoadReachesBinderCallbackAndCaller() {
        val loaded = load { it.onNativeAdLoaded(MaxNativeAdView(), ad); it.onNativeAdLoaded(MaxNativeAdView(), ad) }
        assertEquals(Result.Success(Unit), loaded)
        // Each load reaches the binder first and then the callback. The first callback still sees
        // the caller suspended and the second sees it resumed, and the duplicate load neither
        // fails the call nor changes its Success result.
        assertEquals(listOf("binder unit-1", "loaded, waiting=true", "binder unit-1", "loaded, waiting=false"), events)
        events.clear()
        val error = object : MaxError {
            override fun getCode() = 204
            override fun getMessage() = "No fill"
        }
        val failed = load { it.onNativeAdLoadFailed("unit-1", error) }
        assertEquals("No fill", (failed as Result.Failure).error.message)
        // The failure reaches the callback as an AdError built from the MaxError's code and
        // message, and reaches the caller as a Failure carrying the same message.
        assertEquals(listOf("failed ${AdError(204, "No fill", "", null)}"), events)
    }

    @Test
    fun revenueIsReportedToAnalytics() {
        RevenueListener.INSTANCE.onAdRevenuePaid(ad)
        ImpressionRevenueListener.INSTANCE.onAdRevenuePaid(ad)
        NativeRevenueListener(false, callback).onAdRevenuePaid(ad)
        NativeRevenueListener(true, callback).onAdRevenuePaid(ad)
        val logs = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        // Entries 0, 1, 3 and 4 are identical and no other entry equals them; entry 2 is the
        // impression event.
        assertEquals(listOf(0, 1, 3, 4), logs.indices.filter { logs[it] == logs[0] })
        assertEquals("ad_impression format=NATIVE placement=null", logs[2])
        val expected = "ad_platform=appLovin ad_source=AdMob ad_unit_name=unit-1 value=0.25 currency=USD"
        // Only the key=value pairs between the braces are compared, as a set, so their order in
        // the log line does not matter.
        assertEquals(expected.split(" ").toSet(), logs[0].substringAfter("{").substringBefore("}").split(", ").toSet())
    }

    @Test
    fun rewardedStateAndAdSizeMap() {
        val holder = RewardedAdStateHolder()
        assertNull(holder.state.value)
        val loaded = Result.Success(MaxRewardedAd())
        // Written through mutableState and read back through state as the very same object.
        holder.mutableState.value = loaded
        assertSame(loaded, holder.state.value)
        val map = AdSizeTypeMap.SIZE_TYPE_BRANCHES
        // The table is indexed by SizeType ordinal: ADAPTIVE gives 1 and MEDIUM_RECTANGLE gives 2.
        assertEquals(1, map[PHAdSize.SizeType.ADAPTIVE.ordinal])
        assertEquals(2, map[PHAdSize.SizeType.MEDIUM_RECTANGLE.ordinal])
    }
}
