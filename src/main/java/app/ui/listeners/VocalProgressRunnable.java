/*
 * Background loop that posts instrumentalPlayer's position to PlayerFragment's
 * instrumentalProgressHandler once a second until that field becomes null. An
 * IllegalStateException from the player is ignored, and the loop retries without sleeping.
 * Anything else, including interruption during sleep, leaves the loop and is rethrown unchanged
 * through sneakyThrow.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;
import vocal.remover.karaoke.instrumental.app.fragments.PlayerFragment;

public final class VocalProgressRunnable implements Runnable {
    public final PlayerFragment fragment;

    public VocalProgressRunnable(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            Message msg;
            Integer position;
            while (this.fragment.instrumentalPlayer != null) {
                try {
                    msg = new Message();
                    MediaPlayer instrumental = this.fragment.instrumentalPlayer;
                    if (instrumental != null) {
                        position = instrumental.getCurrentPosition();
                    } else {
                        position = null;
                    }
                    Intrinsics.checkNotNull(position);
                    // what holds milliseconds, for example 61000 one minute into the track.
                    msg.what = position;
                    this.fragment.instrumentalProgressHandler.sendMessage(msg);
                    Thread.sleep(1000L);
                } catch (IllegalStateException e) {
                    // This is okay...
                }
            }
        } catch (Throwable throwable) {
            // run cannot declare checked exceptions, so sneakyThrow's unchecked cast lets the
            // original Throwable, such as an InterruptedException, escape the thread unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so no conversion happens and the declared return value is
        // never produced.
        throw (T) thrown;
    }
}
