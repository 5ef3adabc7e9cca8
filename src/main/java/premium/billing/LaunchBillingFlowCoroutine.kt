/*
 * Starts a Play Billing purchase for one offer, using the offer's SKU details if it has them or
 * fetching them through the billing client. Debug offers skip the client entirely. Any exception
 * becomes a DEVELOPER_ERROR result emitted on billing.billingFlowResults, so collectors receive
 * failures the same way as other flow results.
 */
package premium.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import premium.Offer

class LaunchBillingFlowCoroutine(
    private val offer: Offer,
    private val billing: Billing,
    private val activity: Activity,
) {

    suspend fun launchBillingFlow() {
        try {
            // Debug offers are launched without the billing client
            if (offer.skuDetails?.description == "debug-offer") {
                billing.launchDebugOffer(activity, offer)
                return
            }

            val billingClient = billing.offerSource.getBillingClient()
            // Cached details on the offer take priority; only a null skuDetails triggers a fetch
            // by the offer's sku and type.
            val skuDetails = offer.skuDetails ?: billing.fetchSkuDetails(
                billingClient,
                offer.sku,
                offer.type,
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .apply {
                    setSkuDetails(skuDetails)
                    setObfuscatedAccountId(billing.accountIdProvider.getAccountId())
                    setVrPurchaseFlow(true)
                }
                .build()
            billing.logger.d("Launching billing flow for offer: $offer")
            billingClient.launchBillingFlow(activity, billingFlowParams)
        } catch (e: Exception) {
            billing.logger.e(Log.ERROR, e, null)
            val billingResult = BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
                .setDebugMessage(e.message.orEmpty())
                .build()
            // The debug message falls back to empty when the exception has none; the second
            // BillingFlowResult argument is null here.
            billing.billingFlowResults.emit(BillingFlowResult(billingResult, null))
        }
    }
}
