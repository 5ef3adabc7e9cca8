package vocal.remover.karaoke.instrumental.app.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import app.ui.SnackbarDismissListener;
import vocal.remover.karaoke.instrumental.app.R;

/**
 * Small UI helpers shared by the home screen's callbacks.
 */
public final class Utils {

    /**
     * Toasts the message, unless the activity is already gone.
     */
    public static void showToast(Activity activity, String message) {
        // getActivity() returns null once the fragment is detached. The toast is then skipped.
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The display name of a content Uri, or "" when it has none.
     */
    public static String getDisplayName(ContentResolver contentResolver, Uri uri) {
        String name = "";
        // A single-column projection, so index 0 is DISPLAY_NAME. A null cursor is allowed:
        // try-with-resources skips closing a null resource.
        try (Cursor cursor = contentResolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // An empty cursor or a null name leaves the result "".
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        return name;
    }

    /**
     * Shows the message in a Snackbar on the view until its action dismisses it.
     */
    public static void showSnackbar(View view, String message) {
        // LENGTH_INDEFINITE keeps the Snackbar up until its action or code dismisses it.
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.dismiss, new SnackbarDismissListener(snackbar));
        snackbar.show();
    }
}
