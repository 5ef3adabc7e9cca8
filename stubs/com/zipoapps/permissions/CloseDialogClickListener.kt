// Stand-in for the premium helper SDK's cancel dialog button (not served by any registry here):
// closes the dialog.
package com.zipoapps.permissions

import android.content.DialogInterface

object CloseDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
