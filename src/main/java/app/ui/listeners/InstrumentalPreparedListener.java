/*
 * Runs when a MediaPlayer finishes preparing in PlayerFragment. It starts the fragment's
 * vocalPlayer, shows the pause icon, sizes the progress bar to the vocal track's duration and
 * attaches a SeekListener to it. It then starts a ProgressUpdater thread, stored in progressTask,
 * and finally sets the shared no-op buffering listener on vocalPlayer.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import app.ui.bindings.PlayerFragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import vocal.remover.karaoke.instrumental.app.R;
import vocal.remover.karaoke.instrumental.app.fragments.PlayerFragment;

public final class InstrumentalPreparedListener implements MediaPlayer.OnPreparedListener {

    public final PlayerFragment fragment;

    public InstrumentalPreparedListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PlayerFragment fragment1 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment1, "this$0");
        MediaPlayer vocal = fragment1.vocalPlayer;
        if (vocal != null) {
            vocal.start();
        }
        PlayerFragmentBinding playerBinding = fragment1.getBinding();
        playerBinding.playPauseIcon.setImageResource(R.drawable.pause_icon);
        MediaPlayer vocalPlayer = fragment1.vocalPlayer;
        Integer duration = null;
        if (vocalPlayer != null) {
            duration = vocalPlayer.getDuration();
        }
        // When vocalPlayer is null, duration stays null and this check throws, so the fragment
        // must create vocalPlayer before preparation completes.
        Intrinsics.checkNotNull(duration);
        int finalMax = duration;
        SeekBar progressSeekBar = fragment1.getBinding().progressSeekBar;
        // The bar's range equals the duration in milliseconds; for example, a 3:20 track gives a
        // max of 200000.
        progressSeekBar.setMax(finalMax);
        fragment1.getBinding().progressSeekBar.setOnSeekBarChangeListener(new SeekListener(fragment1));
        ProgressUpdater progressUpdater = new ProgressUpdater(fragment1);
        Intrinsics.checkNotNullParameter(progressUpdater, "<set-?>");
        fragment1.progressTask = progressUpdater;

        // Read back through the field that was just set, so the uninitialized branch fires only if
        // progressTask is null at this point.
        Runnable runnable = fragment1.progressTask;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instrumentalRunnable");
            throw null;
        }
        // Each prepare callback starts a new thread, so preparing again adds another updater.
        new Thread(runnable).start();
        MediaPlayer player = fragment1.vocalPlayer;
        if (player != null) {
            player.setOnBufferingUpdateListener(NoOpBufferingListener.instance);
        }
    }
}
