package app.ui.listeners

import android.Manifest
import android.view.View
import app.util.PermissionUtilsKt.hasPermission
import app.util.PermissionUtilsKt.showPermissionDialogWithDefaults
import premium.PremiumHelper
import vocal.remover.karaoke.instrumental.app.activities.DashboardActivity
import vocal.remover.karaoke.instrumental.app.fragments.HomeFragment

/**
 * Audio Click Listener handles the button clicks on the home screen.
 * It checks the permissions status and handles the actions accordingly.
 * @property fragment -  Home fragment instance
 *
 */
class HomeAudioClickListener(private val fragment: HomeFragment) : View.OnClickListener {

    /**
     * It uses the permission helper to either launch the audio picker or show the permission dialog
     */
    override fun onClick(v: View?) {
        // The fragment may be detached when the click arrives, and then activity is null.
        val activity = fragment.activity

        // With no activity there is nothing to check permissions against, so the click is ignored.
        if (activity != null) {

            // Check if the permission for the writing external storage is granted or not
            if (hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // Track the audio picker click
                PremiumHelper.getInstance().trackPickerLaunch()

                // Launch the audio picker
                fragment.audioPickerLauncher.launch("audio/*")
            } else {

                // Show the permissions dialog using permissions helper if the permissions are not accepted
                val permissionRequester = (fragment.activity as DashboardActivity).permissionRequester
                // The cast assumes the fragment is hosted by DashboardActivity and throws
                // ClassCastException otherwise. A null permissionRequester means the click does
                // nothing.
                if (permissionRequester != null)
                    // The picker is not launched here; the user has to click again after granting
                    // access.
                    showPermissionDialogWithDefaults(activity, permissionRequester, null, 4)
            }
        }
    }
}
