/*
 * Background loop that sends the playback position of HomeFragment's mediaPlayer to its
 * progressHandler once a second, so the position can be handled on the handler's thread.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;
import vocal.remover.karaoke.instrumental.app.fragments.HomeFragment;

public final class HomeProgressRunnable implements Runnable {
    public final HomeFragment fragment;

    public HomeProgressRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Message msg;
        Integer position;
        // The loop ends only when mediaPlayer becomes null. Every Exception is caught below,
        // including an InterruptedException from sleep, so interrupting the thread does not stop
        // it.
        while (fragment.mediaPlayer != null) {
            try {
                msg = new Message();
                MediaPlayer instrumental = fragment.mediaPlayer;
                if (instrumental != null) {
                    position = instrumental.getCurrentPosition();
                } else {
                    position = null;
                }
                Intrinsics.checkNotNull(position);
                // msg.what carries the position in milliseconds, for example 83500 at 1:23.5.
                msg.what = position;
                fragment.progressHandler.sendMessage(msg);
                // If an earlier step throws, this sleep is skipped and the loop retries at once.
                Thread.sleep(1000L);
            } catch (Exception ignored) {
            }
        }
    }
}
