/*
 * Opens the download list screen when a settings preference is clicked, launching
 * DownloadListActivity from the host activity of the settings fragment.
 */
package app.base;

import android.content.Intent;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

import vocal.remover.karaoke.instrumental.app.activities.DownloadListActivity;
import vocal.remover.karaoke.instrumental.app.activities.SettingsActivity;

public final class SettingsDownloadClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsActivity.SettingsFragment settingsFragment;

    public SettingsDownloadClickListener(SettingsActivity.SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsActivity.SettingsFragment fragment = this.settingsFragment;
        // Kotlin-style null checks: a null fragment or preference throws NullPointerException
        // before any activity is launched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(preference, "it");
        Intent intent = new Intent(fragment.getActivity(), DownloadListActivity.class);
        fragment.startActivity(intent);
        // Returning true reports the click as handled.
        return true;
    }
}
