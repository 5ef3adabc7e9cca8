package vocal.remover.karaoke.instrumental.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import app.ui.adapters.AudioItemClickListener;
import vocal.remover.karaoke.instrumental.app.activities.DownloadListActivity;

@RunWith(RobolectricTestRunner.class)
public class DownloadListTest {
    /**
     * Static so that the provider instance Robolectric creates can read the same list the test
     * changes.
     */
    static final List<String> FILES = new ArrayList<>();
    static final String DIR = "/sdcard/Download/aivocalremover/";

    /**
     * Each row puts the path, "album" and "artist" into the requested columns by position, so the
     * activity's projection must have exactly three columns or MatrixCursor.addRow throws.
     */
    public static class MediaStoreProvider extends ContentProvider {
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            FILES.forEach(file -> cursor.addRow(new Object[] {file, "album", "artist"}));
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void mediaStore() {
        // The list is static and outlives each test, so it is cleared before being filled again.
        FILES.clear();
        // Of these four paths, only VOCAL_a.mp3 and INSTRUMENTAL_a.mp3 are expected in the list.
        FILES.addAll(List.of(DIR + "INSTRUMENTAL_a.mp3", "/sdcard/VOCAL/a.mp3", DIR + "VOCAL_a.wav", DIR + "VOCAL_a.mp3"));
        // Registering under "media", the MediaStore authority, sends the activity's audio queries
        // to this provider.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
        TestSupport.allMediaLasts(1000);
    }

    private static DownloadListActivity open() {
        return Robolectric.buildActivity(DownloadListActivity.class).setup().get();
    }

    /**
     * Measuring and laying out at exactly 800x800 makes the RecyclerView create and bind its child
     * views; without this, getChildAt finds no rows.
     */
    private static RecyclerView rows(DownloadListActivity activity) {
        RecyclerView list = activity.binding.recyclerView;
        int size = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 800, 800);
        return list;
    }

    /**
     * Reads the text of one view inside the laid-out row at the given position.
     */
    private static String row(RecyclerView list, int index, int view) {
        return ((TextView) list.getChildAt(index).findViewById(view)).getText().toString();
    }

    @Test
    public void listsTheTracksLastFirstRefreshesAndPlaysATappedOne() {
        // The permission is granted before the activity opens, so the list loads during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        DownloadListActivity activity = open();
        RecyclerView list = rows(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        // The rows run newest first: VOCAL_a.mp3 came after INSTRUMENTAL_a.mp3 in the provider's
        // rows, yet it is listed first.
        assertEquals("VOCAL_a.mp3", row(list, 0, R.id.audio_name));
        assertEquals("artist", row(list, 0, R.id.audio_artist));
        assertEquals("INSTRUMENTAL_a.mp3", row(list, 1, R.id.audio_name));

        View second = list.getChildAt(1);
        second.performClick();
        // The row's listener holds the player, which lets the test check that the player is
        // playing the tapped file.
        AudioItemClickListener tap = (AudioItemClickListener) shadowOf(second).getOnClickListener();
        assertTrue(tap.player.isPlaying());
        assertEquals(DataSource.toDataSource(DIR + "INSTRUMENTAL_a.mp3"), shadowOf(tap.player).getDataSource());

        // The new path is added at the end of the provider's rows, so after the refresh it should
        // appear at the top.
        FILES.add(DIR + "INSTRUMENTAL_b.mp3");
        SwipeRefreshLayout refresh = activity.binding.refreshLayout;
        // Setting refreshing first lets the assertion below show that the refresh turned it off.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        assertFalse(refresh.isRefreshing());
        list = rows(activity);
        // Building the list again picks up the rebuilt adapter with three rows.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("INSTRUMENTAL_b.mp3", row(list, 0, R.id.audio_name));
    }

    @Test
    public void withoutPermissionItIsAskedForAndNothingListed() {
        DownloadListActivity activity = open();
        // When the permission is missing, the activity asks for the audio read permission and
        // nothing else.
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_AUDIO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // No adapter is attached until the permission is granted.
        assertNull(activity.binding.recyclerView.getAdapter());
    }
}
