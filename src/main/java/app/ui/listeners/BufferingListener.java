package app.ui.listeners;

import android.media.MediaPlayer;

/**
 * Stateless no-op buffering listener, shared through its single instance.
 */
public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public static final BufferingListener INSTANCE = new BufferingListener();

    @Override
    public final void onBufferingUpdate(MediaPlayer player, int percent) {
        // Buffering progress is deliberately ignored.
    }
}
