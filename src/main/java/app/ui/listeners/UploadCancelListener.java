package app.ui.listeners;

import android.view.View;

import q.a0.c.l;
import q.a0.c.y;
import retrofit2.Call;

import vocal.remover.karaoke.instrumental.app.fragments.HomeFragment;

public final class UploadCancelListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final y uploadRequest;

    public UploadCancelListener(HomeFragment fragment, y uploadRequest) {
        this.fragment = fragment;
        this.uploadRequest = uploadRequest;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        y uploadRequest = this.uploadRequest;
        int INITIAL_STATE = HomeFragment.INITIAL_STATE;
        l.g(fragment, "this$0");
        l.g(uploadRequest, "$uploadRequest");
        // Hides the dialog before cancelling, so the dialog closes even when no call has started
        // yet.
        fragment.progressDialog.dismiss();
        Call call = (Call) uploadRequest.b;
        // The call is null if the upload has not been enqueued yet.
        if (call != null) {
            call.cancel();
        }
    }
}
