// Stand-in for the premium helper SDK's offer (not served by any registry here).
package premium

import com.android.billingclient.api.SkuDetails

data class Offer(val sku: String, val type: String, val skuDetails: SkuDetails?)
