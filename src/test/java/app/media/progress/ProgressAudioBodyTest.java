/*
 * Tests ProgressAudioBody by writing a temporary file through it into an in-memory okio Buffer,
 * then checking the bytes that arrive and the percentages its callback reports. The write helper
 * builds the body, checks that its content length is the file size, writes to the sink, and then
 * drains the main looper so that any queued progress callbacks have run.
 */
package app.media.progress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressAudioBodyTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Returns the percentages the body's callback received, in order, after the whole write and a
     * drained main looper.
     */
    private List<Integer> write(byte[] content, Buffer sink) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), content);
        List<Integer> posted = new ArrayList<>();
        ProgressAudioBody body = new ProgressAudioBody(file, percent -> {
            posted.add(percent);
            return Unit.INSTANCE;
        });
        assertEquals(content.length, body.contentLength());
        body.writeTo(sink);
        // The list is read only after this idle, so any progress the body posts to the main looper
        // is included.
        shadowOf(Looper.getMainLooper()).idle();
        return posted;
    }

    @Test
    public void writesTheWholeFileAndPostsItsProgress() throws Exception {
        byte[] content = new byte[2500];
        // The cast wraps every 256 bytes, so a chunk written at the wrong offset shows up in the
        // array comparison.
        for (int i = 0; i < content.length; i++) content[i] = (byte) i;
        Buffer sink = new Buffer();
        // The values fit 1024-byte reads with truncated percentages: 1024*100/2500 = 40,
        // 2048*100/2500 = 81, and the final 452 bytes bring it to 100.
        assertEquals(List.of(40, 81, 100), write(content, sink));
        assertArrayEquals(content, sink.readByteArray());
    }

    @Test
    public void anEmptyFilePostsNothing() throws Exception {
        Buffer sink = new Buffer();
        // With zero bytes to copy, no percentage is reported at all.
        assertEquals(List.of(), write(new byte[0], sink));
        assertEquals(0, sink.size());
    }
}
