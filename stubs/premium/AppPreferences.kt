// Stand-in for the premium helper SDK's preferences (not served by any registry here): one
// SharedPreferences store ("rate_intent" is written and read here).
package premium

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(context: Context) {
    @JvmField val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("premium_helper_prefs", Context.MODE_PRIVATE)
}
