/*
 * Drives the home screen: onCreateView binds the layout and gives each clickable view a listener
 * object holding this fragment, while the picker's result goes to UploadResultCallback.
 * preparePlayer builds one MediaPlayer for the picked file and starts a thread running
 * HomeProgressRunnable, whose messages reach the seek bar through progressHandler on the main
 * looper. startProcessing copies the picked Uri into the cache directory, shows a non-cancelable
 * dialog and enqueues a multipart upload whose progress callback fills that dialog's bar. binding,
 * mediaPlayer, selectedAudioUri and loadingDialog are public state shared by these methods and the
 * external callbacks.
 */
package vocal.remover.karaoke.instrumental.app.fragments;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.media.progress.ProgressAudioBody;
import app.ui.bindings.HomeFragmentBinding;
import app.ui.coins.CoinsManager;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.HomeAudioClickListener;
import app.ui.listeners.HomeDialogOpenListener;
import app.ui.listeners.HomeProgressRunnable;
import app.ui.listeners.HomeRefreshClickListener;
import app.ui.listeners.PurchaseClickListener;
import app.ui.listeners.SettingsOpenListener;
import app.ui.listeners.UploadCancelListener;
import app.ui.listeners.UploadResponseCallback;
import app.ui.listeners.UploadResultCallback;
import app.util.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import okhttp3.MultipartBody;
import retrofit2.Call;
import vocal.remover.karaoke.instrumental.app.R;
import vocal.remover.karaoke.instrumental.app.models.AudioResultResponse;
import vocal.remover.karaoke.instrumental.app.utils.Utils;
import vocal.remover.karaoke.instrumental.app.web_services.MyAPI;

/**
 * The home screen: pick a song, preview it, and send it to the separation server.
 */
public class HomeFragment extends Fragment {

    public HomeFragmentBinding binding;
    public NavController navController;
    public CoinsManager coinsManager;
    /**
     * One holder reused by every upload: startProcessing overwrites its dialog and views each
     * time, and other callbacks reach the current dialog through it.
     */
    public DialogHolder loadingDialog = new DialogHolder();

    // The picked file and its preview player
    public Uri selectedAudioUri;
    /**
     * The single preview player. stopPreview sets it to null before releasing, so code reading it
     * sees either a usable player or null.
     */
    public MediaPlayer mediaPlayer;
    public Runnable previewRunnable;

    // Receives the preview position (msg.what, in milliseconds) from the progress thread
    public final Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Skips updates while no view is bound.
            if (binding != null) {
                binding.progressSeekBar.setProgress(msg.what);
            }
        }
    };

    /**
     * Set up as a field initializer because activity-result launchers must be registered before
     * the fragment reaches the CREATED state.
     */
    public final ActivityResultLauncher<String> audioPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new UploadResultCallback(this));

    public HomeFragmentBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = HomeFragmentBinding.bind(inflater.inflate(R.layout.fragment_home, container, false));
        coinsManager = new CoinsManager();
        binding.titleView.setText(coinsManager.coinCount);
        binding.titleView.setOnClickListener(view -> showCoinsDialog());
        binding.secondaryButton.setOnClickListener(new HomeAudioClickListener(this));
        binding.iconView.setOnClickListener(new HomeRefreshClickListener(this));
        binding.uploadButton.setOnClickListener(new PurchaseClickListener(this));
        binding.fabButton.setOnClickListener(new SettingsOpenListener(this));
        binding.editorContainer.setOnClickListener(new HomeDialogOpenListener(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = NavHostFragment.findNavController(this);
    }

    /**
     * Returns the picked file's display name, or null when it has none.
     */
    public String getFileName(Uri uri) {
        String name = Utils.getDisplayName(requireContext().getContentResolver(), uri);
        // Whitespace-only names count as missing too: "  " gives null, while " song.mp3" is
        // returned untrimmed.
        return name.trim().isEmpty() ? null : name;
    }

    /**
     * Prepares the preview of the picked file and starts polling its position.
     */
    public void preparePlayer(Uri uri) throws IOException {
        // Releasing any earlier player first keeps at most one preview alive from this fragment.
        stopPreview();
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(requireContext(), uri);
        // If setDataSource or prepare throws, the new player is never stored and mediaPlayer stays
        // null from stopPreview.
        player.prepare();
        mediaPlayer = player;
        // The seek bar's range is the track length in milliseconds, the same unit the progress
        // messages carry.
        binding.progressSeekBar.setMax(player.getDuration());
        previewRunnable = new HomeProgressRunnable(this);
        new Thread(previewRunnable).start();
    }

    /**
     * Plays or pauses the preview and shows the matching icon.
     */
    public void refreshPlayer() {
        MediaPlayer player = mediaPlayer;
        // The else branch covers both a playing player and no player at all; with none,
        // stopPlayback only resets the icon.
        if (player != null && !player.isPlaying()) {
            player.start();
            binding.iconView.setImageResource(R.drawable.pause_icon);
        } else {
            stopPlayback();
        }
    }

    /**
     * Pauses the preview.
     */
    public void stopPlayback() {
        MediaPlayer player = mediaPlayer;
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        if (binding != null) {
            binding.iconView.setImageResource(R.drawable.play_icon);
        }
    }

    /**
     * Copies the picked file to the cache and uploads it with a progress dialog; UploadResponseCallback
     * takes the server's answer.
     */
    public void startProcessing() {
        stopPlayback();
        File file;
        try (InputStream in = requireContext().getContentResolver().openInputStream(selectedAudioUri)) {
            // A null name from getFileName makes the File constructor throw NullPointerException,
            // which the catch below turns into the file-problem toast.
            file = new File(requireContext().getCacheDir(), getFileName(selectedAudioUri));
            // REPLACE_EXISTING lets a later upload of a same-named file overwrite the cached copy
            // instead of failing with FileAlreadyExistsException.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            // Any failure returns here, before a dialog or request exists.
            Utils.showToast(getActivity(), getString(R.string.file_problem));
            return;
        }
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps leave it open; the action button with
        // UploadCancelListener is the dialog's own way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.upload_dialog);
        loadingDialog.dialog = dialog;
        loadingDialog.primaryProgress = dialog.findViewById(R.id.primaryProgress);
        loadingDialog.secondaryProgress = dialog.findViewById(R.id.secondaryProgress);
        loadingDialog.actionButton = dialog.findViewById(R.id.actionButton);
        // A mutable box lets the cancel listener be built before the call exists. element is
        // filled at the end of this method, and because both run on the main thread, a tap cannot
        // be handled before then.
        Ref.ObjectRef<Call<AudioResultResponse>> uploadRequest = new Ref.ObjectRef<>();
        loadingDialog.actionButton.setOnClickListener(new UploadCancelListener(this, uploadRequest));
        dialog.show();

        // Captured locally, so the progress lambda keeps updating this dialog's bar even if a
        // later upload refills loadingDialog.
        ProgressBar progress = loadingDialog.primaryProgress;
        ProgressAudioBody body = new ProgressAudioBody(file, percent -> {
            progress.setProgress(percent);
            // The callback is a Kotlin function type, so Java must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // "file" is the multipart field name. MyAPI.create builds a new OkHttp client and Retrofit
        // instance for each upload.
        uploadRequest.element = MyAPI.Companion.create().uploadAudio(MultipartBody.Part.createFormData("file", file.getName(), body));
        // Runs asynchronously; MyAPI delivers the result on the main thread, where
        // UploadResponseCallback can work with this fragment's views.
        uploadRequest.element.enqueue(new UploadResponseCallback(this));
    }

    private void showCoinsDialog() {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.coins_dialog);
        dialog.findViewById(R.id.dismiss).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }

    private void stopPreview() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the preview together with the view; binding itself stays set after this.
        stopPreview();
    }
}
