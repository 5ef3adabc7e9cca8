/*
 * View-click counterpart of HomeDialogConfirmListener: it stops HomeFragment playback, then shows
 * the "dialog" interstitial through the host activity.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.PermissionUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import vocal.remover.karaoke.instrumental.app.fragments.HomeFragment;

public final class HomeDialogOpenListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public HomeDialogOpenListener(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        HomeFragment fragment1 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment1, "this$0");
        fragment1.stopPlayback();
        // Show interstitial ad
        FragmentActivity activity = fragment1.getActivity();
        // The ad is skipped when the fragment has no activity, but playback has already been
        // stopped by then.
        if (activity != null) {
            PermissionUtilsKt.showInterstitialAd(activity, "dialog");
        }
    }
}
