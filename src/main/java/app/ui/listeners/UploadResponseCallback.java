/*
 * Handles the server's answer to an audio-processing upload for the home screen. A clean result
 * pulls the vocal and instrumental paths from the body and chains a file-presence check whose
 * answer goes to CheckFileCallback. Any other answer shows the server message if there is one,
 * dismisses the loading dialog and records a Crashlytics exception. Answers that arrive after the
 * fragment is detached are dropped entirely, leaving the dialog as it is.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vocal.remover.karaoke.instrumental.app.fragments.HomeFragment;
import vocal.remover.karaoke.instrumental.app.models.AudioResultResponse;
import vocal.remover.karaoke.instrumental.app.utils.Utils;
import vocal.remover.karaoke.instrumental.app.web_services.MyAPI;

public final class UploadResponseCallback implements Callback<AudioResultResponse> {
    public final HomeFragment fragment;

    public UploadResponseCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<AudioResultResponse> call, Throwable t) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            // StringBuilder appends a null message as "null", so a throwable without a message
            // gives "Failed; null" in both the toast and the logged exception.
            Toast.makeText(activity, new StringBuilder("Failed; ").append(t.getMessage()).toString(), Toast.LENGTH_LONG).show();
        }
        this.fragment.loadingDialog.dismissDialog();
        FirebaseCrashlytics.getInstance().recordException(new Throwable(new StringBuilder("Error while processing mp3: ").append(t.getMessage()).toString()));
    }

    @Override
    public void onResponse(Call<AudioResultResponse> call, Response<AudioResultResponse> response) {
        String errorMessage;
        // A 2xx answer can still carry the error flag, and then it takes the error path below.
        if (this.fragment.isAdded()) {
            // A successful answer still carries the server's error flag; a flagged one takes the
            // error path below.
            if (response.isSuccessful() && response.body() != null && !response.body().getError()) {
                HomeFragment homeFragment = this.fragment;
                AudioResultResponse body = response.body();
                // String.valueOf turns a missing path into the literal text "null", which is then
                // passed on as if it were a path.
                String vocalPath = String.valueOf(body != null ? body.getVocal_path() : null);
                AudioResultResponse body2 = response.body();
                String instrumentalPath = String.valueOf(body2 != null ? body2.getInstrumental_path() : null);
                // Only the instrumental path is checked on the server; the vocal path rides along
                // to the next callback unchecked.
                MyAPI.Companion.create().checkIfFilePresent(instrumentalPath).enqueue(new CheckFileCallback(homeFragment, vocalPath, instrumentalPath));
                return;
            }
            AudioResultResponse body3 = response.body();
            String message = body3 != null ? body3.getMessage() : null;
            // For a non-2xx answer Retrofit leaves body() null, so no snackbar appears and the
            // logged text is just the prefix.
            if (message != null) {
                ConstraintLayout constraintLayout = this.fragment.getBinding().rootView;
                Utils.showSnackbar(constraintLayout, message);
            }
            this.fragment.loadingDialog.dismissDialog();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            StringBuilder builder = new StringBuilder("Error occurred on response while processing mp3: ");
            AudioResultResponse body4 = response.body();
            // An empty fallback keeps the logged message to the fixed prefix rather than appending
            // "null".
            if (body4 == null || (errorMessage = body4.getMessage()) == null) {
                errorMessage = "";
            }
            crashlytics.recordException(new Throwable(builder.append(errorMessage).toString()));
        }
    }
}
