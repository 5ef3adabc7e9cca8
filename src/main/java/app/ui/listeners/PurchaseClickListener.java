/*
 * Gates HomeFragment processing on premium status or coins. Premium users start processing at
 * once; others need a non-zero coin balance. At zero, an out-of-coins alert is shown, and its
 * button runs HomeDialogConfirmListener.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.ui.coins.CoinsManager;
import app.util.PermissionUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import vocal.remover.karaoke.instrumental.app.R;
import vocal.remover.karaoke.instrumental.app.fragments.HomeFragment;

public final class PurchaseClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public PurchaseClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment1 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment1, "this$0");
        if (PermissionUtilsKt.isPremium()) {
            fragment1.startProcessing();
        } else {
            // coinsManager must already be set on the fragment; otherwise this throws the
            // uninitialized-property exception and nothing is shown.
            CoinsManager coinsManager = fragment1.coinsManager;
            if (coinsManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coinsManager");
                throw null;
            }
            // Only a balance of exactly zero blocks; any other value proceeds. No coin is deducted
            // here.
            if (coinsManager.sessionManager.getCoins() == 0) {
                Context context = fragment1.getActivity();
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                alertBuilder.setTitle(fragment1.getString(R.string.out_of_coins_title));
                alertBuilder.setMessage(fragment1.getString(R.string.out_of_coins_message));
                // The alert has a single, negative button; choosing it stops playback and may show
                // an interstitial ad.
                alertBuilder.setNegativeButton(fragment1.getString(R.string.out_of_coins_button), new HomeDialogConfirmListener(fragment1));
                AlertDialog alertDialog = alertBuilder.create();
                Intrinsics.checkNotNullExpressionValue(alertDialog, "alertBuilder.create()");
                alertDialog.show();
            } else {
                fragment1.startProcessing();
            }
        }
    }
}
