/*
 * Runs when a MediaPlayer finishes preparing in PlayerFragment. It sizes volumeSeekBar to
 * instrumentalPlayer's duration and makes that bar seek instrumentalPlayer through
 * PlayerSeekBarListener. It then starts a VocalProgressRunnable thread, kept in seekTask, and sets
 * BufferingListener.INSTANCE on instrumentalPlayer.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;
import vocal.remover.karaoke.instrumental.app.fragments.PlayerFragment;

public final class VocalPreparedListener implements MediaPlayer.OnPreparedListener {

    public final PlayerFragment fragment;

    public VocalPreparedListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PlayerFragment fragment1 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment1, "this$0");

        // instrumentalPlayer must be non-null here, or this call throws. The value is in
        // milliseconds, so a 4:00 track gives a max of 240000, and bar positions map one-to-one to
        // seek positions.
        int finalMax = fragment1.instrumentalPlayer.getDuration();
        SeekBar volumeSeekBar = fragment1.getBinding().volumeSeekBar;
        volumeSeekBar.setMax(finalMax);
        volumeSeekBar = fragment1.getBinding().volumeSeekBar;
        volumeSeekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(fragment1));
        VocalProgressRunnable progressRunnable = new VocalProgressRunnable(fragment1);
        Intrinsics.checkNotNullParameter(progressRunnable, "<set-?>");
        fragment1.seekTask = progressRunnable;
        // Read back through the field just assigned, so the uninitialized branch fires only if
        // seekTask is null at this point.
        Runnable runnable = fragment1.seekTask;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vocalRunnable");
            throw null;
        }

        // Each prepare callback starts a fresh thread that polls the instrumental position.
        new Thread(runnable).start();
        MediaPlayer player = fragment1.instrumentalPlayer;
        if (player != null) {
            player.setOnBufferingUpdateListener(BufferingListener.INSTANCE);
        }

    }
}
