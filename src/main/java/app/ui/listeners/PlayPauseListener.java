/*
 * Toggles the instrumental track on each click. When it is playing, it is paused and the play icon
 * is shown. Otherwise the fragment's vocal track is paused first, then the instrumental starts and
 * the pause icon is shown.
 */
package app.ui.listeners;

import android.view.View;

import vocal.remover.karaoke.instrumental.app.R;
import vocal.remover.karaoke.instrumental.app.fragments.PlayerFragment;

public final class PlayPauseListener implements View.OnClickListener {
    public final PlayerFragment player;

    public PlayPauseListener(PlayerFragment player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment fragment = this.player;
        if (fragment.instrumentalPlayer.isPlaying()) {
            fragment.instrumentalPlayer.pause();
            fragment.getBinding().iconView.setImageResource(R.drawable.play_icon);
        } else {
            fragment.pauseVocal();
            fragment.instrumentalPlayer.start();
            fragment.getBinding().iconView.setImageResource(R.drawable.pause_icon);
        }
    }
}
