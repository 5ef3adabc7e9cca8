// Stand-in for the premium helper SDK's preference reader (not served by any registry here).
package common.util

import premium.AppPreferences

object PreferenceUtils {
    @JvmStatic
    fun getString(preferences: AppPreferences, key: String, defaultValue: String): String =
        preferences.sharedPreferences.getString(key, defaultValue) ?: defaultValue
}
