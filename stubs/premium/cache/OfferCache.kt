// Stand-in for the premium helper SDK's offer cache (not served by any registry here): the state of its
// last refresh (premium.billing.OfferCacheUpdateScope).
package premium.cache

class OfferCache {
    var state: OfferCacheState? = null

    class OfferCacheState {
        var updateStartedAt: Long = 0
        var updateFinishedAt: Long = 0
        val failedSkus: MutableList<String> = mutableListOf()
    }

    companion object {
        @JvmStatic var instance: OfferCache? = null
    }
}
