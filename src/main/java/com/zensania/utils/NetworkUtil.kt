/*
 * Turns the active network into one of three codes and then into a localized status string.
 * NetworkChangeReceiver compares that string against the same resources to decide whether the
 * device is online.
 */
package com.zensania.utils

import android.content.Context
import android.net.ConnectivityManager

import com.zensania.R

object NetworkUtil {
    var TYPE_WIFI = 1
    var TYPE_MOBILE = 2
    var TYPE_NOT_CONNECTED = 0

    private fun getConnectivityStatus(context: Context): Int {
        val cm = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = cm.activeNetworkInfo
        if (null != activeNetwork) {
            // Any other active network type falls through to TYPE_NOT_CONNECTED, just as a missing
            // network does.
            if (activeNetwork.type == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI

            if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE)
                return TYPE_MOBILE
        }
        return TYPE_NOT_CONNECTED
    }

    fun getConnectivityStatusString(context: Context): String? {
        val conn = getConnectivityStatus(context)
        // getConnectivityStatus returns only one of the three codes, so one of the branches below
        // assigns a string.
        var status: String? = null
        if (conn == TYPE_WIFI)
            status = context.getString(R.string.wifi_enabled)
        else if (conn == TYPE_MOBILE) {
            status = context.getString(R.string.mobile_data_enabled)
        } else if (conn == TYPE_NOT_CONNECTED) {
            status = context.getString(R.string.not_connected_to_internet)
        }

        return status
    }
}
