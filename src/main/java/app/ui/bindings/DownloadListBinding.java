/*
 * Holds the views of the download list screen for DownloadListActivity: the root ConstraintLayout,
 * the RecyclerView of files and the SwipeRefreshLayout that DownloadRefreshListener resets.
 */
package app.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zipoapps.ads.PhShimmerBannerAdView;

public final class DownloadListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The banner ad view is accepted as a parameter but not stored, so no field exposes it.
     */
    public DownloadListBinding(@NonNull ConstraintLayout rootView, @NonNull PhShimmerBannerAdView banner, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
