/*
 * Click handler for PlayerFragment that shows an interstitial ad tagged "player_fragment" through
 * the host activity. Nothing else happens on the click, and no ad is shown if the fragment has no
 * activity.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.PermissionUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import vocal.remover.karaoke.instrumental.app.fragments.PlayerFragment;

public final class PlayerBackClickListener implements View.OnClickListener {

    public final PlayerFragment fragment;

    public PlayerBackClickListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment fragment1 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment1, "this$0");

        FragmentActivity activity = fragment1.getActivity();
        if (activity != null) {
            PermissionUtilsKt.showInterstitialAd(activity, "player_fragment");
        }
    }
}
