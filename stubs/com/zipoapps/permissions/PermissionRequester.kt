// Stand-in for the premium helper SDK's PermissionRequester (not served by any registry here): one
// runtime permission asked through Android's ActivityResult RequestPermission contract.
package com.zipoapps.permissions

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import permissions.PermissionChecks

/** Build it while the activity is created: the result launcher is registered here. */
class PermissionRequester(@JvmField val activity: AppCompatActivity, @JvmField val permission: String) {
    @JvmField var onGranted: ((PermissionRequester) -> Unit)? = null
    @JvmField var onRationale: ((PermissionRequester) -> Unit)? = null
    /** The second argument is true when the user denied for good (no rationale may be shown). */
    @JvmField var onDenied: ((PermissionRequester, Boolean) -> Unit)? = null

    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onGranted?.invoke(this)
        } else {
            onDenied?.invoke(this, !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
        }
    }

    /** Granted: onGranted; a rationale is due: onRationale; else the system request. */
    fun request() {
        if (PermissionChecks.isGranted(activity, permission)) {
            onGranted?.invoke(this)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            onRationale?.invoke(this)
        } else {
            launchSystemRequest()
        }
    }

    fun launchSystemRequest() = launcher.launch(permission)
}
