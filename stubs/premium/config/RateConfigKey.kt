// Stand-in for the premium helper SDK's rate dialog configuration keys (not served by any registry here).
package premium.config

object RateConfigKey {
    /** When the rate dialog shows on exit; DashboardActivity reads the ordinal. */
    enum class RateMode { NEVER, ALWAYS, AFTER_POSITIVE_INTENT }

    @JvmField val RATE_ENABLED = Configuration.ConfigKey("rate_enabled", true)
    @JvmField val RATE_MODE = Configuration.ConfigKey("rate_mode", RateMode.ALWAYS)
}
