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
 * A Click Listener which is attached with the instrumental button click.
 * It checks the status for the storage permission and handles the action by
 * showing the permission dialog or downloading the track.
 * @property fragment -  Player fragment instance
 *
 */
 class InstrumentalClickListener(private val fragment: PlayerFragment): View.OnClickListener {

    /**
     * If the instrumental url is present, the listener uses the permission helper to check the status
     * of the WRITE_EXTERNAL_STORAGE permission.
     * If it is granted, it downloads the url with respect to the audio type provided.
     * @param view -  View instance which holds the click
     *
     */
    override fun onClick(view: View?){

        // Check if the instrumental url is present
        if (fragment.instrumentalUrl != null) {

            // Get the activity from the fragment
            val activity = fragment.activity

            // A detached fragment has no activity, so the click does nothing even when the URL is
            // set.
            if (activity != null) {

                // Check if the permission for the writing external storage is granted or not
                if (hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)){

                    // Download the track with respect to the audio type
                    fragment.downloadTrack(fragment.instrumentalUrl!!, AudioType.INSTRUMENTAL)

                } else {

                    // Show the permissions dialog using permissions helper
                    val permissionRequester = (fragment.activity as DashboardActivity).permissionRequester

                    // The cast throws unless the host is DashboardActivity. A null requester
                    // leaves the plain request below, and no download starts until a later click.
                    if (permissionRequester != null)
                        showPermissionDialogWithDefaults(activity, permissionRequester, null, 4)
                    // Request code 1000 is the same one VocalClickListener uses, so results from
                    // both arrive under one code.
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
