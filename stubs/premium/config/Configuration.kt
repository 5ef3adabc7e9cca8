// Stand-in for the premium helper SDK's remote configuration (not served by any registry here): the
// values the app sets, each key falling back to its default.
package premium.config

import com.android.billingclient.api.BillingClient

class Configuration {
    open class ConfigKey<T : Any>(val name: String, val defaultValue: T) {
        override fun toString() = name
    }

    /** [sku] names the kind of product the key configures. */
    class SkuKey(name: String, val sku: String) : ConfigKey<String>(name, "")

    private val values = HashMap<ConfigKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(key: ConfigKey<T>): T = (values[key] ?: key.defaultValue) as T

    fun <T : Any> set(key: ConfigKey<T>, value: T) {
        values[key] = value
    }

    fun getBoolean(key: ConfigKey<Boolean>): Boolean = get(key)

    fun <E : Enum<E>> getEnum(key: ConfigKey<E>): E = get(key)

    companion object {
        @JvmField val AD_UNIT_BANNER = ConfigKey("ad_unit_banner", "")
        @JvmField val AD_UNIT_INTERSTITIAL = ConfigKey("ad_unit_interstitial", "")
        @JvmField val AD_UNIT_REWARDED = ConfigKey("ad_unit_rewarded", "")
        @JvmField val AD_UNIT_NATIVE = ConfigKey("ad_unit_native", "")
        @JvmField val AD_UNIT_APP_OPEN = ConfigKey("ad_unit_app_open", "")
        @JvmField val AD_UNIT_REWARDED_INTERSTITIAL = ConfigKey("ad_unit_rewarded_interstitial", "")
        @JvmField val AD_UNIT_MREC = ConfigKey("ad_unit_mrec", "")
        @JvmField val PRIVACY_POLICY_URL = ConfigKey("privacy_policy_url", "")
        @JvmField val TERMS_URL = ConfigKey("terms_url", "")
        @JvmField val SUPPORT_EMAIL = ConfigKey("support_email", "")
        @JvmField val SUPPORT_EMAIL_VIP = ConfigKey("support_email_vip", "")
        @JvmField val USE_SUPPORT_ACTIVITY = ConfigKey("use_support_activity", false)
        @JvmField val INAPP = SkuKey("sku_inapp", BillingClient.SkuType.INAPP)
        @JvmField val SUBS = SkuKey("sku_subs", BillingClient.SkuType.SUBS)
        @JvmField val OTHER = SkuKey("sku_other", "other")
    }
}
