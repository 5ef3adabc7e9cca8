package vocal.remover.karaoke.instrumental.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Shared by the screen tests.
 */
public final class TestSupport {

    /**
     * Runs the main looper until the condition holds (network answers and player threads post to it),
     * failing after ten seconds.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // This checks the wall clock, since network and player threads run in real time. At
            // about 20 ms a round, that gives roughly 500 rounds before the test fails.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // The sleep lets other threads post to the main looper. idleFor then moves its paused
            // clock ahead and runs whatever is due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Lets every MediaPlayer data source play as a track of the given length.
     */
    public static void allMediaLasts(int durationMillis) {
        // The second argument is the preparation delay. At 0, prepare() completes without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(durationMillis, 0));
    }
}
