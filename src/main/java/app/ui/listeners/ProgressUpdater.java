package app.ui.listeners;

import android.media.MediaPlayer;
import android.os.Message;

import vocal.remover.karaoke.instrumental.app.fragments.PlayerFragment;

/**
 * Polls the vocal player's position once a second and posts it to the fragment's progress handler
 * until the vocal player is cleared.
 */
public final class ProgressUpdater implements Runnable {
    public final PlayerFragment player;

    public ProgressUpdater(final PlayerFragment player) {
        this.player = player;
    }

    @Override
    public final void run() {
        try {
            PlayerFragment fragment = this.player;

            while (true) {
                // The normal exit: the loop ends once the fragment nulls its vocal player.
                if (fragment.vocalPlayer == null) {
                    break;
                }

                try {
                    Message message = new Message();
                    MediaPlayer mediaPlayer = fragment.vocalPlayer;
                    Integer position;
                    // Re-checked because the field can be cleared between the loop test and this
                    // read; a cleared player ends the loop like the test above.
                    if (mediaPlayer != null) {
                        position = mediaPlayer.getCurrentPosition();
                    } else {
                        break;
                    }

                    message.what = position;
                    fragment.vocalProgressHandler.sendMessage(message);
                    // Sets the one-second update rate of the progress display.
                    Thread.sleep(1000L);
                } catch (IllegalStateException e) {
                }
            }
        } catch (Throwable throwable) {
            // Rethrows unchecked, e.g. the InterruptedException from Thread.sleep
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast lets a checked exception escape run() without being declared; the return
     * type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
