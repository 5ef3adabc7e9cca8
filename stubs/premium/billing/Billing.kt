// Stand-in for the premium helper SDK's billing (not served by any registry here): a real Play Billing
// 4.0.0 client, SKU details queried through it, purchase updates emitted as BillingFlowResults.
package premium.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import premium.AppPreferences
import premium.Offer
import premium.config.Configuration

class Billing(context: Context, configuration: Configuration, preferences: AppPreferences) {
    val logger = BillingLogger()
    val billingFlowResults = MutableSharedFlow<BillingFlowResult>(replay = 1)
    val offers: MutableMap<String, Offer> = mutableMapOf()

    val offerSource = OfferSource(context)
    val skuType = SkuSource(configuration)
    val accountIdProvider = AccountIdProvider(preferences)

    inner class OfferSource(private val context: Context) {
        private val client by lazy {
            BillingClient.newBuilder(context)
                .setListener { result, purchases -> billingFlowResults.tryEmit(BillingFlowResult(result, purchases)) }
                .enablePendingPurchases()
                .build()
        }

        fun getBillingClient(): BillingClient = client
    }

    class SkuSource(private val configuration: Configuration) {
        /** The configured SKU id, "" when none is configured. */
        fun getSku(key: Configuration.SkuKey): String = configuration.get(key)
    }

    class AccountIdProvider(private val preferences: AppPreferences) {
        /** A random id, kept in the preferences from the first call on. */
        fun getAccountId(): String {
            val prefs = preferences.sharedPreferences
            return prefs.getString("account_id", null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString("account_id", it).apply() }
        }
    }

    class BillingLogger {
        fun d(message: String) {
            Log.d(TAG, message)
        }

        fun e(priority: Int, throwable: Throwable, message: String?) {
            Log.println(priority, TAG, "${message.orEmpty()}\n${Log.getStackTraceString(throwable)}")
        }
    }

    suspend fun fetchSkuDetails(client: BillingClient, sku: String, type: String): SkuDetails =
        suspendCancellableCoroutine { continuation ->
            val params = SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(type).build()
            client.querySkuDetailsAsync(params) { result, details ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK && !details.isNullOrEmpty()) {
                    continuation.resume(details[0])
                } else {
                    continuation.resumeWithException(
                        IllegalStateException("No SKU details for $sku ($type): ${result.responseCode} ${result.debugMessage}")
                    )
                }
            }
        }

    /** The SKU as an in-app product, else as a subscription. */
    suspend fun loadSkuDetails(client: BillingClient, sku: String): SkuDetails =
        try {
            fetchSkuDetails(client, sku, BillingClient.SkuType.INAPP)
        } catch (e: IllegalStateException) {
            fetchSkuDetails(client, sku, BillingClient.SkuType.SUBS)
        }

    fun launchDebugOffer(activity: Activity, offer: Offer) {
        logger.d("Debug offer, no billing flow: $offer from ${activity.javaClass.simpleName}")
    }

    private companion object {
        const val TAG = "Billing"
    }
}
