/*
 * Adapts DownloadListActivity.loadAudioFiles to a Kotlin no-argument function, so code that
 * expects a Function0 can trigger a reload of the list. invoke always returns null as its result.
 */
package app.base;

import kotlin.jvm.functions.Function0;
import vocal.remover.karaoke.instrumental.app.activities.DownloadListActivity;

public final class DownloadListAction implements Function0 {
    public final DownloadListActivity activity;

    public DownloadListAction(DownloadListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.loadAudioFiles();
        return null;
    }
}
