/*
 * Refreshes the offer cache in the background on Dispatchers.Default. It stamps start and finish
 * times on the shared OfferCache singleton and loads SKU details for the in-app, subscription and
 * other configured types. Each resulting Offer is stored in billing.offers, keyed by SKU. A
 * failure for one type is logged and recorded in failedSkus without stopping the other types. A
 * failure outside the loop is only logged, and updateFinishedAt is then not updated for this run.
 */
package premium.billing

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import premium.Offer
import premium.cache.OfferCache
import premium.config.Configuration
import kotlinx.coroutines.Dispatchers

class OfferCacheUpdateScope(private val billing: Billing) {

    fun updateOfferCache(scope: CoroutineScope) {
        scope.launch(Dispatchers.Default) {
            try {
                // Creates the singleton only when it is absent, so any existing cache object is
                // kept.
                OfferCache.instance = OfferCache.instance ?: OfferCache()

                val state = OfferCache.instance?.state
                // Reusing existing state keeps earlier failedSkus and the previous finish time;
                // only the start time is reset.
                if (state != null) {
                    state.updateStartedAt = System.currentTimeMillis()
                } else {
                    OfferCache.instance?.state = OfferCache.OfferCacheState().apply {
                        updateStartedAt = System.currentTimeMillis()
                    }
                }

                val billingClient = billing.offerSource.getBillingClient()
                val skuTypes = listOf(Configuration.INAPP, Configuration.SUBS, Configuration.OTHER)
                // Load and cache an offer for each configured SKU
                for (type in skuTypes) {
                    try {
                        val sku = billing.skuType.getSku(type)
                        // An empty sku means the type has nothing configured, so it is skipped
                        // without being counted as failed.
                        if (sku.isNotEmpty()) {
                            val skuDetails = billing.loadSkuDetails(billingClient, sku)
                            val offer = Offer(
                                skuDetails.sku,
                                skuDetails.type,
                                skuDetails,
                            )
                            billing.logger.d("Offer cached: $offer")
                            billing.offers[sku] = offer
                        }
                    } catch (e: Exception) {
                        billing.logger.e(Log.ERROR, e, "Failed to load offer for sku: $type")
                        OfferCache.instance = OfferCache.instance ?: OfferCache()
                        // Adds type.sku to the failed set; nothing is recorded if state is null.
                        OfferCache.instance?.state?.failedSkus?.add(type.sku)
                    }
                }
                OfferCache.instance = OfferCache.instance ?: OfferCache()
                OfferCache.instance?.state?.updateFinishedAt = System.currentTimeMillis()
            } catch (e: Exception) {
                billing.logger.e(Log.ERROR, e, "Offer cache update failed")
            }
        }
    }
}
