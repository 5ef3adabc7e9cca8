// Stand-in for the premium helper SDK's exit handler (not served by any registry here): it would show
// an exit ad; here it logs and lets the activity finish.
package premium

import android.app.Activity
import android.util.Log

class ExitHandler {
    /** True: the caller finishes the activity. */
    fun handleExit(activity: Activity): Boolean {
        Log.i("PremiumHelper", "exit: ${activity.javaClass.simpleName}")
        return true
    }
}
