/*
 * Toggles PlayerFragment's vocal track between playing and paused, and swaps the play/pause icon
 * to match. Before the vocal track resumes, pauseInstrumental is called.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vocal.remover.karaoke.instrumental.app.R;
import vocal.remover.karaoke.instrumental.app.fragments.PlayerFragment;

public final class PlayPauseClickListener implements View.OnClickListener {

    public final PlayerFragment fragment;

    public PlayPauseClickListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment fragment1 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment1, "this$0");
        MediaPlayer vocalPlayer = fragment1.vocalPlayer;
        Boolean isVocalPlaying = null;
        if (vocalPlayer != null) {
            isVocalPlaying = vocalPlayer.isPlaying();
        }
        // vocalPlayer must exist; when it is null, isVocalPlaying stays null and this check
        // throws.
        Intrinsics.checkNotNull(isVocalPlaying);
        if (isVocalPlaying) {
            MediaPlayer vocal = fragment1.vocalPlayer;
            if (vocal != null) {
                vocal.pause();
            }

            // After pausing, the icon shows play, offering to resume.
            fragment1.getBinding().playPauseIcon.setImageResource(R.drawable.play_icon);
        } else {
            // Called before the vocal player starts, on every resume.
            fragment1.pauseInstrumental();
            MediaPlayer vocal = fragment1.vocalPlayer;
            Intrinsics.checkNotNull(vocal);
            vocal.start();
            fragment1.getBinding().playPauseIcon.setImageResource(R.drawable.pause_icon);
        }
    }
}
