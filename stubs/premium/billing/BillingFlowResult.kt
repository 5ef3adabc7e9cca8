// Stand-in for the premium helper SDK's billing flow result (not served by any registry here).
package premium.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class BillingFlowResult(val billingResult: BillingResult, val purchases: List<Purchase>?)
