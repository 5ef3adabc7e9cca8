/*
 * Stateless buffering listener that ignores every update; a single static instance is provided for
 * reuse.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

public final class NoOpBufferingListener implements MediaPlayer.OnBufferingUpdateListener {

    public static final NoOpBufferingListener instance = new NoOpBufferingListener();

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }
}
