/*
 * Click handler that stops HomeFragment playback and then opens SettingsActivity, so audio is
 * halted before the new screen starts.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vocal.remover.karaoke.instrumental.app.activities.SettingsActivity;
import vocal.remover.karaoke.instrumental.app.fragments.HomeFragment;

public final class SettingsOpenListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public SettingsOpenListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment1 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment1, "this$0");
        fragment1.stopPlayback();
        Intent intent = new Intent(fragment1.getActivity(), SettingsActivity.class);
        fragment1.startActivity(intent);
    }
}
