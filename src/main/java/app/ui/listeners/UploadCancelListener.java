/*
 * Cancels an upload from HomeFragment's loading dialog: it closes the dialog, then cancels the
 * Retrofit Call held in a shared Kotlin reference cell.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import retrofit2.Call;

import vocal.remover.karaoke.instrumental.app.fragments.HomeFragment;

public final class UploadCancelListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final Ref.ObjectRef uploadRequest;

    public UploadCancelListener(HomeFragment fragment, Ref.ObjectRef uploadRequest) {
        this.fragment = fragment;
        this.uploadRequest = uploadRequest;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        Ref.ObjectRef uploadRequest = this.uploadRequest;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(uploadRequest, "$uploadRequest");
        fragment.loadingDialog.dismissDialog();
        // The Call is read from the cell at click time, so a request stored after this listener
        // was created is still cancelled. A null element means no request is held, and only the
        // dialog closes.
        Call call = (Call) uploadRequest.element;
        if (call != null) {
            call.cancel();
        }
    }
}
