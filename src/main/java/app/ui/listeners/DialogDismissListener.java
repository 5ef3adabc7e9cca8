/*
 * Click handler that dismisses the Dialog given at construction, whichever view is clicked; a null
 * dialog throws before anything is dismissed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
        this.dialog.dismiss();
    }
}
