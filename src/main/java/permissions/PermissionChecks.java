/*
 * Answers whether one runtime permission is currently granted by comparing
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED; any other result gives false.
 */
package permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks.
 */
public final class PermissionChecks {

    private PermissionChecks() {
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
