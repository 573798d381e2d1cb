/*
 * Shows a non-cancelable no-internet dialog whenever a connectivity broadcast reports neither
 * Wi-Fi nor mobile data, and hides it again when either comes back. The dialog is built once
 * during construction. Each broadcast asks NetworkUtil for a status string and compares it with
 * the same string resources to decide which case applies. After every broadcast a SplashActivity
 * host is told to update its connection state. The dialog's Settings button opens the system
 * settings screen, and its Exit button closes the host activity's task with finishAffinity.
 */
package com.zensania.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings

import com.zensania.R
import com.zensania.activities.SplashActivity

class NetworkChangeReceiver(internal var context: Context) : BroadcastReceiver() {
    private var isConnected = true
    private var status = ""
    /**
     * Assigned by initDialog from the init block, so it is ready before any broadcast can reach
     * onReceive.
     */
    private lateinit var alert: AlertDialog

    init {
        initDialog()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A null status becomes an empty string, which matches neither resource string, so it is
        // handled as disconnected and the dialog is shown.
        status = NetworkUtil.getConnectivityStatusString(context) ?: ""
        returnStatus(status)
    }

    private fun returnStatus(status: String) {
        val connected =
            status == this.context.getString(R.string.mobile_data_enabled)
        if (connected) {
            isConnected = true
            alert.dismiss()
        } else if (status == this.context.getString(R.string.wifi_enabled)) {
            isConnected = true
            alert.dismiss()
        } else {
            isConnected = false
            alert.show()
        }
        // The host is notified on every status, connected or not, but only when the constructor
        // context is a SplashActivity.
        if (this.context is SplashActivity) {
            (this.context as SplashActivity).changeConnectionState()
        }
    }

    interface NetworkStateListener {
        fun changeConnectionState()
    }

    private fun initDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.no_internet_connection))
            .setMessage(
                context.getString(R.string.it_looks_like_your_network_connection_is_off_please_check_your_network_setting)
            )
            .setCancelable(false)
            .setPositiveButton(
                context.getString(R.string.settings)
            ) { dialog, _ ->
                try {
                    // An Activity context uses startActivityForResult with request code 0; any
                    // other context falls back to a plain startActivity.
                    if (context is Activity) {
                        (context as Activity).startActivityForResult(
                            Intent(
                                Settings.ACTION_SETTINGS
                            ),
                            0
                        )
                    } else {
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {
                    // The dialog is dismissed only when launching settings throws; otherwise it
                    // stays up until a later broadcast reports a connection.
                    e.printStackTrace()
                    dialog?.dismiss()
                }
            }
            .setNegativeButton(
                context.getString(R.string.exit)
            ) { dialog, _ ->
                try {
                    (context as Activity).finishAffinity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialog.dismiss()
            }
        alert = builder.create()
    }
}
