/*
 * Carries on after the upload callback once the server has answered whether the instrumental file
 * exists. Both a network failure and a non-2xx answer dismiss the loading dialog and show the
 * file-problem toast. A success spends one coin and stamps the spend time in preferences. It then
 * dismisses the loading dialog and tears down the home screen's preview playback. It also packs
 * the two paths and an optional file name into a bundle and moves to the player screen, but only
 * if navigation still sits on the home destination.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.io.File;

import app.ui.coins.CoinsManager;
import app.util.CoinStore;
import kotlin.text.StringsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vocal.remover.karaoke.instrumental.app.R;
import vocal.remover.karaoke.instrumental.app.fragments.HomeFragment;
import vocal.remover.karaoke.instrumental.app.utils.Utils;

public final class CheckFileCallback implements Callback<Void> {
    public final HomeFragment fragment;
    public final String instrumentalPath;
    public final String vocalPath;

    public CheckFileCallback(HomeFragment fragment, String vocalPath, String instrumentalPath) {
        this.fragment = fragment;
        this.vocalPath = vocalPath;
        this.instrumentalPath = instrumentalPath;
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        this.fragment.loadingDialog.dismissDialog();
        Utils.showToast(this.fragment.getActivity(), this.fragment.getString(R.string.file_problem));
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        String name;
        Activity activity;
        if (response.isSuccessful()) {
            CoinsManager coinsManager = this.fragment.coinsManager;
            CoinStore coinStore = coinsManager.sessionManager;
            // The balance is read through getCoins, which gives 0 when no "COINS" key exists, and
            // no lower bound is applied here, so a stored balance of 3 becomes 2 and an absent one
            // becomes -1.
            int remainingCoins = coinStore.getCoins() - 1;
            coinStore.prefs.edit().putInt("COINS", remainingCoins).apply();
            this.fragment.getBinding().titleView.setText(this.fragment.coinsManager.coinCount);
            CoinStore timestampStore = this.fragment.coinsManager.sessionManager;
            SharedPreferences.Editor editor = timestampStore.prefs.edit();
            // The spend time is written with a separate editor, so the coin count and the
            // timestamp are two independent apply() calls rather than one atomic edit.
            editor.putLong("LAST_COIN_SPENT_TIMESTAMP", System.currentTimeMillis());
            editor.apply();
            this.fragment.loadingDialog.dismissDialog();
            final HomeFragment homeFragment = this.fragment;
            final String vocal = this.vocalPath;
            final String instrumental = this.instrumentalPath;
            // Pending preview callbacks are removed and the preview player is stopped, released
            // and nulled before leaving the screen, so no preview playback is left running behind
            // the player screen.
            final Runnable runnable = homeFragment.previewRunnable;
            if (runnable != null) {
                homeFragment.progressHandler.removeCallbacks(runnable);
            }
            MediaPlayer mediaPlayer = homeFragment.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            homeFragment.mediaPlayer = null;
            Bundle bundle = new Bundle();
            bundle.putString("instrumental", instrumental);
            bundle.putString("vocal", vocal);
            // The name stays null unless an audio URI is selected, the fragment still has an
            // activity and the display name is not blank. Wrapping it in a File and taking getName
            // keeps only its last path segment, so "music/song.mp3" yields "song.mp3".
            name = null;
            if (!(homeFragment.selectedAudioUri == null || (activity = homeFragment.getActivity()) == null)) {
                ContentResolver contentResolver = activity.getContentResolver();
                String displayName = Utils.getDisplayName(contentResolver, homeFragment.selectedAudioUri);
                if (!StringsKt.isBlank(displayName)) {
                    name = new File(activity.getCacheDir(), displayName).getName();
                }
            }
            bundle.putString("mp3_name", name);
            boolean atExpectedDestination;
            NavController navController = homeFragment.navController;
            NavDestination currentDestination = navController.getCurrentDestination();
            // The action id belongs to the home destination. If the user has already left it, or
            // there is no current destination, navigation is skipped and the bundle is dropped.
            if (currentDestination == null || currentDestination.getId() != R.id.homeFragment) {
                atExpectedDestination = false;
            } else {
                atExpectedDestination = true;
            }
            if (atExpectedDestination) {
                NavController navController2 = homeFragment.navController;
                navController2.navigate(R.id.action_homeFragment_to_playerFragment, bundle);
            }
        } else {
            // A non-2xx answer takes the same path as a network failure.
            this.fragment.loadingDialog.dismissDialog();
            Utils.showToast(this.fragment.getActivity(), this.fragment.getString(R.string.file_problem));
        }
    }
}
