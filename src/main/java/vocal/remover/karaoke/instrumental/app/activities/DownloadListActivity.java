/*
 * Lists audio files from the device media store in a swipe-to-refresh RecyclerView, keeping only
 * entries whose path contains ".mp3" and whose filename contains the string form of the
 * INSTRUMENTAL or VOCAL audio type. onCreate picks the read permission by API level, binds the
 * views by hand and loads the list at once if that permission is granted. Otherwise it shows the
 * permission dialog with a DownloadListAction. loadAudioFiles rebuilds the list on every call and
 * sets a new adapter. The refresh layout gets a DownloadRefreshListener, and the toolbar's up
 * button routes through exitWithCallback.
 */
package vocal.remover.karaoke.instrumental.app.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BackExitActivity;
import app.base.DownloadListAction;
import app.base.DownloadRefreshListener;
import app.ui.adapters.AudioListAdapter;
import app.ui.bindings.DownloadListBinding;
import app.util.PermissionUtilsKt;

import permissions.PermissionChecks;

import com.zipoapps.ads.PhShimmerBannerAdView;
import com.zipoapps.permissions.PermissionRequester;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vocal.remover.karaoke.instrumental.app.R;
import vocal.remover.karaoke.instrumental.app.models.AudioModel;
import vocal.remover.karaoke.instrumental.app.models.AudioType;

public class DownloadListActivity extends BackExitActivity {

    public DownloadListBinding binding;

    public List<AudioModel> audioModels = new ArrayList<>();

    public PermissionRequester permissionRequester;

    @SuppressLint("InlinedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtilsKt.showPremiumDialog(this);
        // Android 13 (TIRAMISU) and later need READ_MEDIA_AUDIO; earlier versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.permissionRequester = new PermissionRequester(this, Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            this.permissionRequester = new PermissionRequester(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        View view = getLayoutInflater().inflate(R.layout.activity_download_list, null, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // absent view. For example, if the banner is found but recyclerView is not, it names
        // recyclerView.
        int missingId = R.id.banner;
        PhShimmerBannerAdView banner = (PhShimmerBannerAdView) view.findViewById(R.id.banner);
        if (banner != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.refreshLayout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
                if (refreshLayout != null) {
                    // The layout's root view must be a ConstraintLayout for this cast to succeed.
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new DownloadListBinding(root, banner, recyclerView, refreshLayout);
                    setContentView(root);

                    this.getSupportActionBar().setTitle(getString(R.string.downloads));

                    final ActionBar actionBar = this.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        actionBar.setDisplayShowHomeEnabled(true);
                    }

                    this.binding.refreshLayout.setOnRefreshListener(new DownloadRefreshListener(this));

                    // Grant status is checked against the same activity and permission the
                    // requester was built with.
                    if (PermissionChecks.isGranted(this.permissionRequester.activity, this.permissionRequester.permission)) {
                        this.loadAudioFiles();
                    } else {
                        PermissionUtilsKt.showPermissionDialog(this, this.permissionRequester, new DownloadListAction(this));
                    }
                    // Returning here is the only way past the exception, and it needs all three
                    // views.
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up button runs the same exit flow as back, then still falls through to the
            // superclass handler.
            exitWithCallback();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadAudioFiles() {
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This empties the list the previous adapter was given before a new list replaces the
        // field below.
        this.audioModels.clear();

        // The column order fixes the cursor indices used below: 0 is the file path, 1 the album, 2
        // the artist.
        String[] projection = new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ARTIST};
        Uri sourceUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        List<AudioModel> tempAudioList = new ArrayList<>();
        Cursor c = getContentResolver().query(sourceUri, projection, null, null, null);
        if (c != null) {
            while (c.moveToNext()) {
                // This is a substring test anywhere in the path, not only at the end.
                if (c.getString(0).contains(".mp3")) {
                    AudioModel audioModel = new AudioModel();
                    String path = c.getString(0);
                    String album = c.getString(1);
                    String artist = c.getString(2);
                    // For "/storage/Music/a_VOCAL.mp3" this takes everything after the last slash.
                    // A path without a slash gives index -1 + 1 = 0, so the whole string is kept.
                    String filename = path.substring(path.lastIndexOf("/") + 1);
                    if (filename.contains(AudioType.INSTRUMENTAL.toString()) || filename.contains(AudioType.VOCAL.toString())) {
                        audioModel.setaName(filename);
                        audioModel.setaAlbum(album);
                        audioModel.setaArtist(artist);
                        audioModel.setaPath(path);
                        tempAudioList.add(audioModel);
                    }
                }
            }
            // The cursor is closed only when the query returned one; a null cursor leaves the list
            // empty.
            c.close();
        }

        this.audioModels = tempAudioList;
        // The query passed no sort order, so this simply reverses whatever order the provider
        // returned.
        Collections.reverse(this.audioModels);

        AudioListAdapter audioListAdapter = new AudioListAdapter(this, this.audioModels);
        this.binding.recyclerView.setAdapter(audioListAdapter);
    }
}
