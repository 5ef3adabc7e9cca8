package app.ui.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import vocal.remover.karaoke.instrumental.app.fragments.PlayerFragment;

/**
 * Seeks the fragment's vocal player to the bar position, but only for changes the user makes.
 * Programmatic progress updates and a null player are ignored. The progress value goes straight to
 * seekTo, so it is taken as milliseconds.
 */
public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerFragment fragment;

    public SeekListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaPlayer mediaPlayer;
        if (fromUser && (mediaPlayer = fragment.vocalPlayer) != null) {
            mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
