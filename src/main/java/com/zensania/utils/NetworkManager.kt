/*
 * Checks connectivity once when constructed and builds a no-internet dialog on request. The
 * secondary constructor stores the context and calls init, which records in status whether the
 * active network is connected. With the no-argument constructor, context is never set, so init's
 * access throws inside its try and status stays false. networkDialog shows the dialog at once
 * through showAlertDialog4, then replaces the positive button's click handling. Because of that,
 * Settings opens the system settings without closing the dialog, while Exit finishes the
 * activity's task and dismisses it.
 */
package com.zensania.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.text.TextUtils

import com.zensania.R

class NetworkManager() {
    lateinit var context: Context
    var dialog: AlertDialog? = null
    var status: Boolean = false

    constructor(context: Context) : this() {
        this.context = context
        init()
    }

    fun init() {
        try {
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            // False when there is no active network or it is not connected.
            status = netInfo != null && netInfo.isConnected

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun networkDialog(context: Context?): AlertDialog? {
        if (context != null)
            // A null context skips the rebuild, so whatever dialog an earlier call stored is wired
            // and returned again.
            dialog = showAlertDialog4(context,
                context.getString(R.string.no_internet_connection),
                context.getString(R.string.it_looks_like_your_network_connection_is_off_please_check_your_network_setting),
                context.getString(R.string.settings),
                context.getString(R.string.exit),
                DialogInterface.OnClickListener { dialog, which -> },
                DialogInterface.OnClickListener { dialog, which ->
                    try {
                        (context as Activity).finishAffinity()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dialog.dismiss()
                })
        if (dialog != null)
            // getButton only returns a button after the dialog is shown, which showAlertDialog4
            // already did. Setting the view listener directly bypasses AlertDialog's automatic
            // dismiss, so the dialog stays open while the user is in settings.
            dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                try {
                    if (context is Activity) {
                        context.startActivityForResult(
                            Intent(
                                Settings.ACTION_SETTINGS
                            ), 0
                        )
                    } else {
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        context?.startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Dismisses only when starting the settings screen throws.
                    dialog!!.dismiss()
                }
            }
        return dialog
    }

    private fun showAlertDialog4(
        context: Context,
        title: String,
        body: String,
        btn_okname: String, btn_neg_name: String,
        ok_Listener: DialogInterface.OnClickListener?,
        neg_Listener: DialogInterface.OnClickListener
    ): AlertDialog? {
        try {
            // A null positive listener falls back to one that cancels the dialog.
            val ok_listener = ok_Listener ?: DialogInterface.OnClickListener { dialog, which ->
                dialog.cancel()
            }

            val builder = AlertDialog.Builder(context)
                .setMessage(body)
                .setPositiveButton(btn_okname, ok_listener)
                .setNegativeButton(btn_neg_name, neg_Listener)
                .setCancelable(false)
            // The title is set only when it is non-empty; otherwise the dialog shows only the
            // message.
            if (!TextUtils.isEmpty(title))
                builder.setTitle(title)
            // show creates and displays the dialog in one step. Any failure returns null, and
            // networkDialog then skips the button wiring.
            return builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
