package app.base

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import premium.ExitAction
import premium.PremiumHelper
import premium.billing.PremiumActivityCallbacks

/**
 * This class handles the back exit operation from the activities.
 */
abstract class BackExitActivity : AppCompatActivity() {

    /**
     * Override the onCreate method which will be called whenever new activity comes forward
     * @param savedInstanceState - Bundle instance for saving the states
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        //Create the activity with the states
        super.onCreate(savedInstanceState)

        //Add a back button callback when the activity is created
        onBackPressedDispatcher.addCallback {
            // Registering the callback replaces the default back behaviour, so back never finishes
            // this activity on its own; exitWithCallback() must call finish() itself.
            exitWithCallback()
        }
    }

    /**
     * This method registers the premium activity callbacks with an exit action and finishes the activity
     */
    open fun exitWithCallback() {
        val premiumHelper = PremiumHelper.getInstance()
        // The callbacks are registered on the application, not this activity, so they outlive this
        // activity and observe the lifecycle of whichever activity comes next.
        application.registerActivityLifecycleCallbacks(
                PremiumActivityCallbacks(
                        this@BackExitActivity,
                        this::class.simpleName,
                        ExitAction(premiumHelper),
                )
        )
        // finish() runs after registration so the callbacks are already in place when the next
        // activity resumes.
        finish()
    }
}
