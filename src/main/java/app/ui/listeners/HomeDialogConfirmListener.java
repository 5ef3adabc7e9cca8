/*
 * Handles the button of a HomeFragment dialog, such as the out-of-coins alert built by
 * PurchaseClickListener. It stops playback first, then shows an interstitial ad tagged "dialog" if
 * the fragment still has an activity.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.util.PermissionUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import vocal.remover.karaoke.instrumental.app.fragments.HomeFragment;

public final class HomeDialogConfirmListener implements DialogInterface.OnClickListener {

    public final HomeFragment fragment;

    public HomeDialogConfirmListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HomeFragment fragment1 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment1, "this$0");
        fragment1.stopPlayback();
        FragmentActivity activity = fragment1.getActivity();
        // getActivity is null once the fragment is detached; in that case only playback is
        // stopped.
        if (activity != null) {
            PermissionUtilsKt.showInterstitialAd(activity, "dialog");
        }
    }
}
