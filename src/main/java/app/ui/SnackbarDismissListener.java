/*
 * Click handler that dismisses the Snackbar given at construction, whichever view it is attached
 * to; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarDismissListener implements View.OnClickListener {
    public final Snackbar snackbar;

    public SnackbarDismissListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        Snackbar snackbar = this.snackbar;
        // A null snackbar throws here instead of at dismiss.
        Intrinsics.checkNotNullParameter(snackbar, "$snackbar");
        snackbar.dismiss();
    }
}
