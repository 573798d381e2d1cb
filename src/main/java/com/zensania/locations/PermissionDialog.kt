package com.zensania.locations

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import com.zensania.R

/**
 * Explains why location access is needed and shows itself at once. The positive button reads
 * "Settings" when openSettings is set (the system will not ask again, so the caller opens the
 * app's settings page) and "OK" otherwise; either button dismisses the dialog, and the listener
 * decides what follows.
 */
class PermissionDialog(
    context: Context,
    message: String,
    openSettings: Boolean,
    listener: OnAllowClickListener
) : AlertDialog(context) {

    interface OnAllowClickListener {
        fun onAllowClicked()

        fun onDisAllowClicked()
    }

    init {
        setTitle(context.getString(R.string.app_name))
        setMessage(message)
        setCancelable(false)
        setButton(
            DialogInterface.BUTTON_POSITIVE,
            context.getString(if (openSettings) R.string.settings else R.string.ok)
        ) { _, _ -> listener.onAllowClicked() }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.dont_allow)) { _, _ ->
            listener.onDisAllowClicked()
        }
        show()
    }
}
