package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import q.a0.c.l;
import vocal.remover.karaoke.instrumental.app.fragments.HomeFragment;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses the dialog captured when the listener was created.
     */
    @Override
    public final void onClick(View view) {
        int INITIAL_STATE = HomeFragment.INITIAL_STATE;
        l.g(this.dialog, "$dialog");
        this.dialog.dismiss();
    }
}
