package app.ui.listeners

import android.Manifest
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.util.PermissionUtilsKt.hasPermission
import app.util.PermissionUtilsKt.requestPermissions
import app.util.PermissionUtilsKt.showPermissionDialogWithDefaults
import vocal.remover.karaoke.instrumental.app.activities.DashboardActivity
import vocal.remover.karaoke.instrumental.app.fragments.PlayerFragment
import vocal.remover.karaoke.instrumental.app.models.AudioType

/**
 * A Click Listener which is attached with the vocal button click.
 * It checks the status for the storage permission and handles the action by
 * showing the permission dialog or downloading the track.
 * @property fragment -  Player fragment instance
 *
 */
class VocalClickListener(private val fragment: PlayerFragment): View.OnClickListener {

    /**
     * If the vocal url is present, the listener uses the permission helper to check the status
     * of the WRITE_EXTERNAL_STORAGE permission.
     * If it is granted, it downloads the url with respect to the audio type provided.
     * @param view -  View instance which holds the click
     *
     */
    override fun onClick(view: View?) {

        // Check if the vocal url is present
        if (fragment.vocalUrl != null) {

            // Get the activity from the fragment
            val activity = fragment.activity

            // Without an attached activity the click is dropped even if vocalUrl is set.
            if (activity != null) {

                // Check if the permission for the writing external storage is granted or not
                if (hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)){

                   // Download the track with respect to the audio type
                    fragment.downloadTrack(fragment.vocalUrl!!, AudioType.VOCAL)
                } else {

                    // Show the permissions dialog using permissions helper
                    val permissionRequester = (fragment.activity as DashboardActivity).permissionRequester
                    // The cast assumes DashboardActivity is the host. A null requester leaves the
                    // plain request below, with no dialog and no download.
                    if (permissionRequester != null)
                        showPermissionDialogWithDefaults(activity, permissionRequester, null, 4)
                    // Request code 1000 is shared with InstrumentalClickListener, so a result
                    // handler cannot tell which button triggered it.
                    else fragment.activity?.let {
                        // The cast throws if the host is not an AppCompatActivity.
                        requestPermissions(
                            it as AppCompatActivity,
                            1000, 0, 4
                        )
                    }
                }
            }
        }
    }
}
