// Stand-in for the premium helper SDK's ad error (not served by any registry here).
package app.core.ads

data class AdError(val code: Int, val message: String, val domain: String, val cause: AdError?)
