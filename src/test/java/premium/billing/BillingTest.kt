/*
 * Runs the billing code against the unconnected Play Billing client that Robolectric provides. One
 * test sends a debug offer and then an offer with no SKU details through
 * LaunchBillingFlowCoroutine, and checks the logs and the results replayed by billingFlowResults.
 * The other configures a subscription SKU and refreshes the OfferCache singleton, then reads the
 * state it records.
 */
package premium.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import premium.Offer
import premium.PremiumHelper
import premium.cache.OfferCache
import premium.config.Configuration

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private lateinit var billing: Billing

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // PremiumHelper has to be started first, because Billing is built from the helper's
        // configuration and preferences.
        PremiumHelper.start(app)
        billing = Billing(app, PremiumHelper.getInstance().configuration, PremiumHelper.getInstance().preferences)
    }

    @Test
    fun launchBillingFlow() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val debug = SkuDetails("""{"productId":"debug","type":"inapp","description":"debug-offer"}""")
        LaunchBillingFlowCoroutine(Offer("debug", "inapp", debug), billing, activity).launchBillingFlow()
        // The debug offer emits no flow result, and it logs exactly one line under the "Billing"
        // tag.
        assertTrue(billing.billingFlowResults.replayCache.isEmpty())
        assertTrue(ShadowLog.getLogsForTag("Billing").single().msg.startsWith("Debug offer"))

        // No SKU details on the offer: the unconnected client's query fails.
        LaunchBillingFlowCoroutine(Offer("premium", "inapp", null), billing, activity).launchBillingFlow()
        // single() also asserts that only the second launch left a result in the replay cache.
        val result = billing.billingFlowResults.replayCache.single()
        assertEquals(BillingResponseCode.DEVELOPER_ERROR, result.billingResult.responseCode)
    }

    @Test
    fun offerCacheRefresh() {
        // Configuring a subscription SKU gives the refresh a query, and on the unconnected client
        // that query fails.
        PremiumHelper.getInstance().configuration.set(Configuration.SUBS, "premium_monthly")
        // Clearing the singleton means the state read below comes from this refresh alone.
        OfferCache.instance = null
        runBlocking { OfferCacheUpdateScope(billing).updateOfferCache(this) }
        val state = OfferCache.instance!!.state!!
        // The failed entry is recorded by product type, "subs", rather than by SKU name.
        assertEquals(listOf("subs"), state.failedSkus)
        // Both timestamps must be set, and the finish can't come before the start.
        assertTrue(state.updateStartedAt > 0 && state.updateFinishedAt >= state.updateStartedAt)
    }
}
