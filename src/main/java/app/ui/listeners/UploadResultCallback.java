/*
 * Receives the Uri from an activity result for HomeFragment. When a file name can be resolved, the
 * Uri becomes the selected audio: the name is shown along with the upload button, status text and
 * controls, and the player is prepared and refreshed. A null Uri or an unresolvable name ends in a
 * file_problem toast instead.
 */
package app.ui.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.button.MaterialButton;

import app.ui.bindings.HomeFragmentBinding;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import vocal.remover.karaoke.instrumental.app.R;
import vocal.remover.karaoke.instrumental.app.fragments.HomeFragment;

public final class UploadResultCallback implements ActivityResultCallback {

    public final HomeFragment fragment;

    public UploadResultCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        HomeFragment fragment1 = this.fragment;
        Uri uri = (Uri) result;
        Intrinsics.checkNotNullParameter(fragment1, "this$0");
        boolean uploaded = false;
        String fileName = null;
        // A null Uri skips straight to the toast.
        if (uri != null) {
            fileName = fragment1.getFileName(uri);
            if (fileName != null) {
                fragment1.selectedAudioUri = uri;
                HomeFragmentBinding fragmentBinding = fragment1.getBinding();
                TextView textView = fragmentBinding.fileNameView;
                textView.setText(fileName);
                MaterialButton uploadButton = fragmentBinding.uploadButton;
                // Each of these views is shown once a file has been
                // picked.
                uploadButton.setVisibility(View.VISIBLE);
                textView = fragmentBinding.fileNameView;
                textView.setVisibility(View.VISIBLE);
                textView = fragmentBinding.statusView;
                textView.setVisibility(View.VISIBLE);
                LinearLayout controlsLayout = fragmentBinding.controlsLayout;
                controlsLayout.setVisibility(View.VISIBLE);
                // A failure while preparing the player is wrapped and discarded. refreshPlayer
                // still runs and the pick counts as successful, so no toast appears.
                try {
                    fragment1.preparePlayer(uri);
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                fragment1.refreshPlayer();
                uploaded = true;
            }
        }
        // uploaded is true only when both the Uri and its file name were present.
        if (!uploaded) {
            Context context = fragment1.requireContext();
            Toast.makeText(context, R.string.file_problem, Toast.LENGTH_SHORT).show();
        }

    }
}
