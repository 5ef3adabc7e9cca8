/*
 * Drives the home screen of DashboardActivity with real clicks, using a local SeparationServer and
 * a Songs provider that serves picked file names. Setup resets the coin store, points the
 * "server.url" property at the server, and finds HomeFragment inside the nav host. The helpers
 * pick a file through the picker result, press dialog buttons, and answer the app's permission
 * request. Teardown destroys the activity, stops the server, and clears the property.
 */
package vocal.remover.karaoke.instrumental.app;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.util.CoinStore;
import premium.PremiumHelper;
import separation.server.SeparationServer;
import vocal.remover.karaoke.instrumental.app.activities.DashboardActivity;
import vocal.remover.karaoke.instrumental.app.fragments.HomeFragment;

/** Jobs 2, 3, 4 and 11: the home screen of DashboardActivity, clicked through its real views. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** Answers content://songs/NAME with NAME as its display name, blank for "-". */
    public static class Songs extends ContentProvider {
        /**
         * Returning true lets Robolectric register this provider.
         */
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // The projection is ignored; only the display-name column is returned.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            // A name of "-" becomes a single space, which the app treats as having no name.
            cursor.addRow(new Object[]{uri.getLastPathSegment().replace("-", " ")});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A 16-bit PCM stereo WAV of two frames. */
    private static final byte[] WAV = ByteBuffer.allocate(52).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(44)
            .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 2).putInt(8000).putInt(32000)
            .putShort((short) 4).putShort((short) 16).put("data".getBytes()).putInt(8).putLong(0x0001_0005_0003_0009L).array();

    /**
     * Kept so that teardown can take the activity through pause, stop and destroy.
     */
    private ActivityController<DashboardActivity> controller;
    private DashboardActivity activity;
    private HomeFragment home;
    private SeparationServer server;

    @Before
    public void start() throws Exception {
        CoinStore.instance = null;
        Robolectric.setupContentProvider(Songs.class, "songs");
        // With 60,000 passed here, the preview seek bar is expected to get a maximum of 60,000.
        TestSupport.allMediaLasts(60_000);
        server = SeparationServer.start(0);
        // The failure test changes this property partway through, and the next upload goes to the
        // new address.
        System.setProperty("server.url", server.baseUrl());
        controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        activity = controller.get();
        // The first primary navigation fragment is the nav host, and its own primary navigation
        // fragment is HomeFragment.
        home = (HomeFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @After
    public void stop() {
        // Destroying the activity before stopping the server lets the screen's work end before the
        // server goes away.
        controller.pause().stop().destroy();
        server.stop();
        // Clearing the property keeps this test's server address from leaking into other test
        // classes.
        System.clearProperty("server.url");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** Clicks an alert's button (button1 positive, button2 negative), whose listener runs on the main looper. */
    private static void press(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks content://songs/NAME (null: nothing) with the pick button and the system picker. */
    private void pick(String name) {
        // Granting the permission first means the click goes straight to the picker, without any
        // request.
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        click(R.id.secondaryButton);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("audio/*", picker.getType());
        Uri uri = Uri.parse("content://songs/" + name);
        // String.valueOf turns null into "null", so the check works with no file; only names
        // ending in .wav get the WAV bytes.
        byte[] bytes = String.valueOf(name).endsWith(".wav") ? WAV : "not audio".getBytes();
        // The resolver reads the picked URI through this supplier, so each read gets a fresh
        // stream.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        // A null name sends RESULT_OK with no data intent, as a picker would when nothing was
        // chosen.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, name == null ? null : new Intent().setData(uri));
    }

    @Test
    public void pickShowsTheNameAndPreparesThePreview() {
        pick("song.wav");
        assertEquals("song.wav", ((TextView) activity.findViewById(R.id.fileNameView)).getText().toString());
        assertTrue(activity.findViewById(R.id.uploadButton).isShown());
        // The maximum equals the duration that setup gave to all media.
        assertEquals(60_000, home.binding.progressSeekBar.getMax());
    }

    @Test
    public void noFileOrNoNameGivesTheFileProblemToast() {
        pick(null);
        assertEquals(activity.getString(R.string.file_problem), ShadowToast.getTextOfLatestToast());
        // The toast record is reset so the next check sees only the toast from picking "-".
        ShadowToast.reset();
        // "-" gives a display name that is blank, which leads to the same toast.
        pick("-");
        assertEquals(activity.getString(R.string.file_problem), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.uploadButton).isShown());
    }

    @Test
    public void previewPlaysPausesAndShowsProgress() throws Exception {
        pick("song.wav");
        // After a pick the preview starts playing on its own, and the icon toggles it.
        assertTrue(home.mediaPlayer.isPlaying());
        click(R.id.iconView);
        assertFalse(home.mediaPlayer.isPlaying());
        click(R.id.iconView);
        assertTrue(home.mediaPlayer.isPlaying());
        // Waits for the seek bar to move, which shows that playback progress is reaching the UI.
        TestSupport.idleUntil(() -> home.binding.progressSeekBar.getProgress() > 0);
    }

    @Test
    public void processSpendsACoinAndOpensThePlayer() throws Exception {
        pick("song.wav");
        click(R.id.uploadButton);
        Dialog upload = ShadowDialog.getLatestDialog();
        assertTrue(upload.isShowing());
        // The upload dialog stays until the server has answered and the player destination opens.
        TestSupport.idleUntil(() -> home.navController.getCurrentDestination().getId() == R.id.playerFragment);
        assertFalse(upload.isShowing());
        Bundle args = home.navController.getCurrentBackStackEntry().getArguments();
        // The track URLs handed to the player come from the local server's files path.
        assertTrue(args.getString("instrumental").startsWith(server.baseUrl() + "files/"));
        assertTrue(args.getString("vocal").endsWith("_vocal.wav"));
        assertEquals("song.wav", args.getString("mp3_name"));
        // The fresh store's single daily coin is spent, and the spend time is recorded.
        assertEquals(0, CoinStore.instance.getCoins());
        assertTrue(CoinStore.instance.prefs.getLong("LAST_COIN_SPENT_TIMESTAMP", 0) > 0);
    }

    @Test
    public void noCoinsShowsTheAdDialogPremiumUploadsAndCancelCloses() throws Exception {
        // With no coins, the upload opens the out-of-coins dialog in place of an upload.
        CoinStore.instance.prefs.edit().putInt("COINS", 0).apply();
        pick("song.wav");
        click(R.id.uploadButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.out_of_coins_title), shadowOf(dialog).getTitle().toString());
        press(dialog, android.R.id.button2);
        // Pressing the negative button stops the preview and logs an interstitial request.
        assertFalse(home.mediaPlayer.isPlaying());
        assertTrue(ShadowLog.getLogsForTag("PremiumHelper").stream().anyMatch(l -> l.msg.startsWith("interstitial")));

        // With the premium flag set, the upload goes ahead without coins.
        PremiumHelper.getInstance().activePurchase = true;
        click(R.id.uploadButton);
        Dialog upload = ShadowDialog.getLatestDialog();
        assertTrue(upload.isShowing());
        // The dialog's action button closes it, and only a toast follows; the screen stays on
        // home.
        upload.findViewById(R.id.actionButton).performClick();
        assertFalse(upload.isShowing());
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(R.id.homeFragment, home.navController.getCurrentDestination().getId());
    }

    @Test
    public void failedUploadsAreReportedAndSpendNothing() throws Exception {
        // The picked file is not audio, so the server refuses it, and its message starts with
        // "Only WAV".
        pick("notes.txt");
        click(R.id.uploadButton);
        int snackbar = com.google.android.material.R.id.snackbar_text;
        TestSupport.idleUntil(() -> activity.findViewById(snackbar) != null);
        assertTrue(((TextView) activity.findViewById(snackbar)).getText().toString().startsWith("Only WAV"));
        // Each failed upload is logged once under the "FirebaseCrashlytics" tag.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseCrashlytics").size());

        // Port 1 on the loopback address is used for a connection that fails.
        System.setProperty("server.url", "http://127.0.0.1:1/");
        click(R.id.uploadButton);
        TestSupport.idleUntil(() -> ShadowLog.getLogsForTag("FirebaseCrashlytics").size() == 2);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed; "));
        // Neither failure spends the coin, so the count stays at 1.
        assertEquals(1, CoinStore.instance.getCoins());
    }

    /** The latest dialog, checked to show the message. */
    private Dialog shown(int message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    /** Denies the system permission request the app made. */
    private void deny() {
        // The app's permission request shows up as a started activity that carries the requested
        // names.
        Intent request = shadowOf(activity).getNextStartedActivity();
        String names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.getStringArrayExtra(names));
        // The result is sent back through the same extras, with the permission marked as denied.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(names, new String[]{WRITE_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
    }

    @Test
    public void rationaleDialogAsksAgain() {
        // When a rationale is due, the click shows the rationale dialog and makes no request yet.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        click(R.id.secondaryButton);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = shown(R.string.permission_rationale);
        // The positive button asks for the permission again.
        press(dialog, android.R.id.button1);
        deny();
        // Denying after the rationale opens no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void permanentDenialOffersTheSettings() {
        // Without a rationale flag, a denial leads to the dialog that offers the app's settings.
        click(R.id.secondaryButton);
        deny();
        // Its positive button opens the app details screen in the system settings.
        press(shown(R.string.permission_settings_message), android.R.id.button1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        click(R.id.secondaryButton);
        deny();
        Dialog dialog = shown(R.string.permission_settings_message);
        // The negative button only closes the dialog.
        press(dialog, android.R.id.button2);
        assertFalse(dialog.isShowing());
    }
}
