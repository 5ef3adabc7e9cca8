/*
 * Drives PlayerFragment by navigating from the home destination of DashboardActivity with a bundle
 * holding the vocal URL, the instrumental URL and the song name. The checks cover the two players
 * as the play icons toggle them, how the seek bars move them, the coin count, the ad container,
 * DownloadManager requests, and the PremiumHelper log lines. Each test starts from a fresh coin
 * store holding 3 coins and media that lasts 60,000 ms.
 */
package vocal.remover.karaoke.instrumental.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.util.CoinStore;
import premium.PremiumHelper;
import vocal.remover.karaoke.instrumental.app.activities.DashboardActivity;
import vocal.remover.karaoke.instrumental.app.fragments.PlayerFragment;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private DashboardActivity activity;
    private NavController nav;

    @Before
    public void openDashboard() {
        // Every media file is set to last 60,000 ms, which becomes the maximum of both seek bars.
        TestSupport.allMediaLasts(60_000);
        CoinStore.instance = null;
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The count is written after the activity is built; it still shows as "3" because the
        // player opens later.
        CoinStore.getInstance().prefs.edit().putInt("COINS", 3).commit();
        nav = NavHostFragment.findNavController(shown());
    }

    /**
     * Returns the nav host's current fragment, which is home in setup and PlayerFragment after
     * navigating.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The bundle keys match the ones the upload flow in HomeTest passes to the player.
     */
    private PlayerFragment open(String vocal, String instrumental) {
        Bundle bundle = new Bundle();
        bundle.putString("vocal", vocal);
        bundle.putString("instrumental", instrumental);
        bundle.putString("mp3_name", "song.wav");
        nav.navigate(R.id.action_homeFragment_to_playerFragment, bundle);
        // Idling completes the navigation, so the current fragment is the player.
        idle();
        return (PlayerFragment) shown();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PlayerFragment open() {
        return open("http://localhost/vocal.wav", "http://localhost/instrumental.wav");
    }

    @Test
    public void playsTogglesSeeksAndShowsCoins() throws Exception {
        PlayerFragment player = open();
        var b = player.binding;
        // The vocal track starts playing when the player opens, and the instrumental track does
        // not.
        playing(player, true, false);
        assertEquals(60_000, b.progressSeekBar.getMax());
        assertEquals(60_000, b.volumeSeekBar.getMax());
        // This view shows the coin count set up earlier.
        assertEquals("3", b.timeView.getText().toString());
        assertEquals(View.VISIBLE, b.containerLayout.getVisibility());
        TestSupport.idleUntil(() -> b.progressSeekBar.getProgress() > 0);

        // The icon switches playback from the vocal player to the instrumental player.
        b.iconView.performClick();
        playing(player, false, true);
        TestSupport.idleUntil(() -> b.volumeSeekBar.getProgress() > 0);
        // From instrumental-only playback, this icon moves playback back to the vocal player; the
        // next three clicks leave neither player running.
        b.playPauseIcon.performClick();
        playing(player, true, false);
        b.playPauseIcon.performClick();
        b.iconView.performClick();
        b.iconView.performClick();
        playing(player, false, false);

        // Only changes made by the user move a player: the progress bar sets the vocal position
        // and the volume bar sets the instrumental position, and the two calls with 40,000 are
        // ignored.
        seek(b.progressSeekBar, 30_000, true);
        seek(b.volumeSeekBar, 20_000, true);
        seek(b.progressSeekBar, 40_000, false);
        seek(b.volumeSeekBar, 40_000, false);
        idle();
        assertEquals(30_000, player.vocalPlayer.getCurrentPosition());
        assertEquals(20_000, player.instrumentalPlayer.getCurrentPosition());
    }

    private static void playing(PlayerFragment player, boolean vocal, boolean instrumental) {
        assertEquals(vocal, player.vocalPlayer.isPlaying());
        assertEquals(instrumental, player.instrumentalPlayer.isPlaying());
    }

    private static void seek(SeekBar bar, int position, boolean fromUser) {
        // Calls the listener directly, the way a user drag would, without calling setProgress.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, position, fromUser);
    }

    @Test
    public void premiumHidesTheAdContainer() {
        PremiumHelper.getInstance().activePurchase = true;
        // Premium hides the ad container completely, so it takes up no space.
        assertEquals(View.GONE, open().binding.containerLayout.getVisibility());
    }

    @Test
    public void downloadsEitherTrackAndShowsTheSuccessDialog() {
        // Granting write access first means the download starts without a permission request.
        grantWrite();
        PlayerFragment player = open();
        // This button downloads one track and shows the success dialog; the action button then
        // downloads the other track.
        player.binding.secondaryButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dismiss).performClick();
        assertFalse(dialog.isShowing());
        player.binding.actionButton.performClick();

        var downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(2, downloads.getRequestCount());
        // Each file is saved under the downloads folder as the track prefix, then the song name,
        // then ".mp3".
        assertDownload(downloads.getRequest(0), "http://localhost/instrumental.wav", "INSTRUMENTAL_song.wav.mp3");
        assertDownload(downloads.getRequest(1), "http://localhost/vocal.wav", "VOCAL_song.wav.mp3");
    }

    private static void assertDownload(DownloadManager.Request request, String url, String name) {
        assertEquals(url, shadowOf(request).getUri().toString());
        // Doubled slashes in the destination path are collapsed before the suffix is checked.
        String path = shadowOf(request).getDestination().getPath().replace("//", "/");
        assertTrue(path, path.endsWith("/Download/aivocalremover/" + name));
    }

    private void grantWrite() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void emptyUrlGivesTheErrorToast() {
        grantWrite();
        // With empty URLs there is nothing to download, and an error toast is shown.
        open("", "").binding.actionButton.performClick();
        assertEquals(activity.getString(R.string.error_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOrBackButtonPopsHomeOfferingPremiumAndContainerCallsInterstitial() {
        open().binding.containerLayout.performClick();
        // Clicking the container asks for an interstitial, which is logged as not shown with the
        // player as its source.
        assertEquals(1, logs("interstitial not shown: DashboardActivity source=player_fragment"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        // The play button also returns to the home destination.
        open().binding.playFab.performClick();
        idle();
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        // The count covers every matching line since the test began, including any logged when the
        // dashboard started up.
        assertEquals(3, logs("premium offering not shown: DashboardActivity source=null"));
    }

    /**
     * Counts the "PremiumHelper" log lines that start with the given text.
     */
    private static long logs(String message) {
        return ShadowLog.getLogsForTag("PremiumHelper").stream().filter(l -> l.msg.startsWith(message)).count();
    }
}
