/*
 * Click handler that asks HomeFragment to refresh its player, the same call UploadResultCallback
 * makes after a file is picked; the clicked view is ignored.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vocal.remover.karaoke.instrumental.app.fragments.HomeFragment;

public final class HomeRefreshClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public HomeRefreshClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment1 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment1, "this$0");
        fragment1.refreshPlayer();
    }
}
