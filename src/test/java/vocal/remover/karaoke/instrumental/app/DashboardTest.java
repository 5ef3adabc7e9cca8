/*
 * Builds DashboardActivity with Robolectric and checks two things: the home destination with its
 * daily coin, and what pressing back does under each rate setting. The back helper sends back
 * through the dispatcher, drains the main looper, and looks up the rate dialog by its fragment
 * tag. Settings written to PremiumHelper's configuration stay in place across the start() calls
 * within a test.
 */
package vocal.remover.karaoke.instrumental.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.util.CoinStore;
import premium.PremiumHelper;
import premium.config.Configuration;
import premium.config.RateConfigKey;
import premium.review.dialog.ReviewDialogFragment;
import vocal.remover.karaoke.instrumental.app.activities.DashboardActivity;

/** Jobs 1 and 10: starting the app on the dashboard and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * setup() takes the activity through create, start and resume, so the nav host and the home
     * fragment already exist.
     */
    private static DashboardActivity start() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /**
     * Matches on a substring of any line logged under the "PremiumHelper" tag.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("PremiumHelper").stream().anyMatch(log -> log.msg.contains(text));
    }

    /** Presses back on the dashboard; returns the rate dialog it shows, or null. */
    private static ReviewDialogFragment back(DashboardActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Idling lets the dialog fragment be committed, or lets the finish happen, before the
        // lookup.
        shadowOf(getMainLooper()).idle();
        return (ReviewDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ReviewDialogFragment");
    }

    @Test
    public void startShowsHomeWithTheDailyCoin() {
        // A spend time two days ago (2 * 86,400,000 ms) counts as a new day, so the stored count
        // of 0 should be shown as 1.
        RuntimeEnvironment.getApplication().getSharedPreferences("AIVocalRemoverpref", 0).edit().putInt("COINS", 0)
                .putLong("LAST_COIN_SPENT_TIMESTAMP", System.currentTimeMillis() - 2 * 86_400_000L).commit();
        // Clearing the singleton makes the store read the preferences that were just written.
        CoinStore.instance = null;
        DashboardActivity activity = start();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.homeFragment, host.getNavController().getCurrentDestination().getId());
        assertEquals("1", ((TextView) activity.findViewById(R.id.titleView)).getText().toString());
        assertTrue(logged("premium offering"));
    }

    @Test
    public void backShowsTheRateDialogWhoseDismissExits() {
        DashboardActivity activity = start();
        ReviewDialogFragment rate = back(activity);
        // Showing the dialog does not finish the activity yet; only dismissing it does.
        assertFalse(activity.isFinishing());
        ((LinearLayout) rate.requireView()).getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        // The dismissed dialog is removed from the fragment manager, and then the activity
        // finishes.
        assertFalse(rate.isAdded());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateConfigurationChoosesTheDialogOrTheExitHandler() {
        Configuration config = PremiumHelper.getInstance().configuration;
        // In this mode, back with no positive intent stored skips the dialog and exits directly.
        config.set(RateConfigKey.RATE_MODE, RateConfigKey.RateMode.AFTER_POSITIVE_INTENT);
        DashboardActivity activity = start();
        assertNull(back(activity));
        assertTrue(activity.isFinishing());
        assertTrue(logged("exit: DashboardActivity"));

        // Once "positive" is stored, back shows the dialog again.
        PremiumHelper.getInstance().preferences.sharedPreferences.edit().putString("rate_intent", "positive").commit();
        assertNotNull(back(start()));

        // With rating disabled, back exits without any dialog even though the positive intent is
        // still stored.
        config.set(RateConfigKey.RATE_ENABLED, false);
        activity = start();
        assertNull(back(activity));
        assertTrue(activity.isFinishing());
    }
}
