/*
 * Handles the swipe-to-refresh gesture on the download list: it reloads the audio files, then
 * turns the refresh spinner off.
 */
package app.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vocal.remover.karaoke.instrumental.app.activities.DownloadListActivity;

public final class DownloadRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DownloadListActivity activity;

    public DownloadRefreshListener(DownloadListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        DownloadListActivity activity = this.activity;
        activity.loadAudioFiles();
        // The spinner stays visible until refreshing is set to false, so it is cleared as soon as
        // loadAudioFiles returns.
        activity.binding.refreshLayout.setRefreshing(false);
    }
}
