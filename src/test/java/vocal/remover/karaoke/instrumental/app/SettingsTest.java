/*
 * Robolectric tests of the settings screen: the dashboard's fab button starts it, its preference
 * entries start the expected intents, the support entry's title follows the premium flag, and back
 * and up both finish it. JUnit builds a new test instance for each test, so each test gets its own
 * SettingsActivity, already set up. click finds an entry in the preference fragment under
 * R.id.settings, clicks it and returns the intent the activity then started.
 */
package vocal.remover.karaoke.instrumental.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import premium.PremiumHelper;
import vocal.remover.karaoke.instrumental.app.activities.DashboardActivity;
import vocal.remover.karaoke.instrumental.app.activities.DownloadListActivity;
import vocal.remover.karaoke.instrumental.app.activities.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * setup() runs the activity through create, start and resume, so the preference fragment is
     * attached before any test reads it.
     */
    private final ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
    private final SettingsActivity activity = controller.get();

    private Preference preference(String key) {
        // findPreference gives null for an unknown key, so a misspelled key fails in click with a
        // NullPointerException rather than an assertion.
        return ((PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settings))
                .findPreference(key);
    }

    private Intent click(String key) {
        preference(key).performClick();
        // getNextStartedActivity removes the intent it returns and gives null when none is queued,
        // so consecutive clicks in one test each read their own intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensFromHome() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.fabButton).performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void entriesOpenTheirTargets() {
        assertEquals(DownloadListActivity.class.getName(), click("downloads").getComponent().getClassName());
        Intent policy = click("privacy_policy");
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_url), policy.getDataString());
        assertEquals(activity.getString(R.string.terms_url), click("terms").getDataString());
        Intent mail = click("contact_support");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The expected address is the plain support e-mail, because no premium flag has been set
        // by this point in the test.
        assertEquals("mailto:" + activity.getString(R.string.support_email), mail.getDataString());
    }

    @Test
    public void supportTitleFollowsPremium() {
        assertEquals(activity.getString(R.string.contact_support), preference("contact_support").getTitle());
        PremiumHelper.getInstance().activePurchase = true;
        // The title is checked only after a pause and resume, so this test expects the activity to
        // re-read the premium flag on resume rather than at once.
        controller.pause().resume();
        assertEquals(activity.getString(R.string.premium_support), preference("contact_support").getTitle());
    }

    @Test
    public void upAndBackTakeTheExitPath() {
        // Back goes through the OnBackPressedDispatcher, so a callback the activity registers
        // there handles it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        SettingsActivity next = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The expected source, "exit_SettingsActivity", is "exit_" followed by the name of the
        // activity that was left.
        assertTrue(ShadowLog.getLogsForTag("PremiumHelper").stream()
                .anyMatch(l -> l.msg.equals("interstitial not shown: SettingsActivity source=exit_SettingsActivity")));
        // A menu item with android.R.id.home stands for the toolbar's up arrow.
        next.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(next.isFinishing());
    }
}
