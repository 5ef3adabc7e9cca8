/*
 * Holds a dialog together with its progress bars and button. dismissDialog dismisses the current
 * dialog once and clears the field, so repeated calls do nothing until a new dialog is assigned.
 */
package app.util;

import android.app.Dialog;
import android.widget.Button;
import android.widget.ProgressBar;

public class DialogHolder {

    public Dialog dialog;
    public static DialogHolder instance;
    public ProgressBar primaryProgress;

    public ProgressBar secondaryProgress;

    public Button actionButton;



    public void dismissDialog() {
        Dialog current = dialog;
        if (current != null) {
            current.dismiss();
            dialog = null;
        }
    }
}
