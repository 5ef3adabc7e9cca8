package app.ui.listeners;

import android.media.MediaPlayer;

import vocal.remover.karaoke.instrumental.app.fragments.PlayerFragment;

/**
 * Stateless no-op buffering listener, shared through its single instance.
 */
public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public static final BufferingListener INSTANCE = new BufferingListener();

    @Override
    public final void onBufferingUpdate(MediaPlayer player, int percent) {
        // Unused local; buffering progress is deliberately ignored.
        int state = PlayerFragment.INITIAL_STATE;
    }
}
