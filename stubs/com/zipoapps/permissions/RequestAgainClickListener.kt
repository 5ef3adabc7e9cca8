// Stand-in for the premium helper SDK's rationale dialog button (not served by any registry here):
// asks the system for the permission again.
package com.zipoapps.permissions

import android.content.DialogInterface

class RequestAgainClickListener(private val requester: PermissionRequester) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = requester.launchSystemRequest()
}
