package app.ui.listeners;

import android.media.MediaPlayer;

import vocal.remover.karaoke.instrumental.app.fragments.PlayerFragment;

public final class NoOpBufferingListener implements MediaPlayer.OnBufferingUpdateListener {

    public static final NoOpBufferingListener instance = new NoOpBufferingListener();

    /**
     * Ignores buffering updates on purpose.
     */
    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        int INITIAL_STATE = PlayerFragment.INITIAL_STATE;
    }
}
