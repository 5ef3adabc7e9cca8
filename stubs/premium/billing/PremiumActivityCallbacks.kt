// Stand-in for the premium helper SDK's exit callbacks (not served by any registry here): when the next
// activity resumes after the one that left, the exit action runs once for it.
package premium.billing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import premium.ExitAction

class PremiumActivityCallbacks(
    private val leftActivity: Activity,
    private val leftActivityName: String?,
    private val exitAction: ExitAction,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        if (activity !== leftActivity) {
            activity.application.unregisterActivityLifecycleCallbacks(this)
            exitAction.run(activity, leftActivityName)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
