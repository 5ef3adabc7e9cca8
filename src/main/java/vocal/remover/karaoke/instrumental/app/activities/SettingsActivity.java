/*
 * Settings screen that hosts a preference fragment under R.id.settings, shows the premium dialog
 * and enables the up button. The fragment inflates root_preferences and attaches click listeners
 * to the downloads, privacy policy and terms entries. Each time the fragment resumes, it retitles
 * the contact-support entry according to premium status.
 */
package vocal.remover.karaoke.instrumental.app.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.base.BackExitActivity;
import app.base.SettingsDownloadClickListener;
import app.util.PermissionUtilsKt;

import premium.ui.preference.support.OpenPolicyClickListener;
import premium.ui.preference.support.OpenTermsClickListener;

import vocal.remover.karaoke.instrumental.app.R;

public final class SettingsActivity extends BackExitActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtilsKt.showPremiumDialog(this);
        setContentView(R.layout.activity_settings);
        // After recreation the fragment manager restores the existing fragment, so adding it only
        // on first creation avoids replacing it with a new instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings, new SettingsFragment())
                .commit();
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Up is handled like back, through exitWithCallback, before the superclass handler runs.
        if (item.getItemId() == android.R.id.home) {
            exitWithCallback();
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class SettingsFragment extends PreferenceFragmentCompat {
        public static final int initialValue = 0;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);

            // findPreference returns null when a key is absent from the XML, so each listener is
            // attached only if its entry exists.
            Preference download = findPreference("downloads");
            if (download != null) {
                download.setOnPreferenceClickListener(new SettingsDownloadClickListener(this));
            }
            Preference policy = findPreference("privacy_policy");
            if (policy != null) {
                policy.setOnPreferenceClickListener(new OpenPolicyClickListener(requireActivity()));
            }
            Preference terms = findPreference("terms");
            if (terms != null) {
                terms.setOnPreferenceClickListener(new OpenTermsClickListener(requireActivity()));
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Doing this in onResume rather than onCreatePreferences refreshes the title whenever
            // the screen returns, so it follows any change in premium status.
            Preference pref = this.findPreference("contact_support");
            if (pref != null) {
                pref.setTitle(PermissionUtilsKt.isPremium() ? this.getString(R.string.premium_support) : this.getString(R.string.contact_support));
            }
        }
    }
}
