/*
 * Lets the user scrub PlayerFragment's instrumentalPlayer with a seek bar; VocalPreparedListener
 * attaches it to the volume seek bar.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import vocal.remover.karaoke.instrumental.app.fragments.PlayerFragment;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final PlayerFragment fragment;

    public PlayerSeekBarListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setProgress calls made from code also fire this callback, so they are filtered out and
        // only touch input moves the player. progress is in the bar's units, which
        // VocalPreparedListener sets to milliseconds of the instrumental duration.
        if (fromUser) {
            fragment.instrumentalPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
