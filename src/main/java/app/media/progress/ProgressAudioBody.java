/*
 * Uploads a file as an audio/mpeg request body and reports upload progress as whole percentages on
 * the main thread. writeTo copies the file to the sink in chunks of up to 1024 bytes and, after
 * each chunk, posts a ProgressNotifier holding the running byte count and the file length. The
 * notifier turns those into a percentage and passes it to the callback.
 */
package app.media.progress;

import android.os.Handler;
import android.os.Looper;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import okio.BufferedSink;

public final class ProgressAudioBody extends RequestBody {

    /**
     * Called with percentages on the main looper, possibly after writeTo has returned, since the
     * posts are queued.
     */
    public final Function1<Integer, Unit> progressCallback;
    public final File file;

    public ProgressAudioBody(File file, Function1<? super Integer, Unit> progressCallback) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(progressCallback, "callback");
        this.file = file;
        this.progressCallback = (Function1<Integer, Unit>) progressCallback;
    }

    @Override
    public long contentLength() {
        return this.file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("audio/mpeg");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // Read once, so every notifier in this upload divides by the same total.
        long totalBytes = this.file.length();
        byte[] buffer = new byte[1024];
        // Opened before the try, so a failure to open propagates without going through
        // closeFinally.
        FileInputStream stream = new FileInputStream(this.file);
        Throwable failure = null;

        try {
            long bytesSent = 0L;
            // Binds delivery to the main thread, whatever thread calls writeTo.
            Handler handler = new Handler(Looper.getMainLooper());

            int bytesRead;
            while((bytesRead = stream.read(buffer)) != -1) {
                bytesSent += (long)bytesRead;
                sink.write(buffer, 0, bytesRead);
                // Progress is reported on the main thread after each chunk is written, that chunk
                // counted, so the last report is 100.
                handler.post(new  ProgressNotifier(bytesSent, totalBytes));
            }
        } catch (Throwable e) {
            // Kept so closeFinally can add any close failure as suppressed to this one rather than
            // hide it.
            failure = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(stream, failure);
        }

    }

    /**
     * Each instance holds its own snapshot, so later chunks don't change reports already queued.
     */
    public final class ProgressNotifier implements Runnable {
        public final long bytesSent;
        public final long totalBytes;

        public ProgressNotifier(long bytesSent, long totalBytes) {
            this.bytesSent = bytesSent;
            this.totalBytes = totalBytes;
        }

        @Override
        public void run() {
            // Multiplying by 100 before dividing keeps integer precision. For a 2500-byte file the
            // posts are 40, 81 and 100. An empty file posts nothing, so this never divides by zero
            // there.
            int percent = (int)(100L * this.bytesSent / this.totalBytes);
            ProgressAudioBody.this.progressCallback.invoke(percent);
        }
    }
}
