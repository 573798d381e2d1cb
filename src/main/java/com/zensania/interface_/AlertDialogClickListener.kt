package com.zensania.interface_

import android.content.DialogInterface

/**
 * The buttons of a Utility.showAlertDialog dialog; requestCode is the one the dialog was shown
 * with, so one listener can serve several dialogs.
 */
interface AlertDialogClickListener {
    fun onPositiveClick(dialog: DialogInterface, requestCode: Int)

    fun onNegativeClick(dialog: DialogInterface, requestCode: Int)
}
