package com.zensania.utils

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions for activity. Once all of them are granted, the listener given to
 * askForPermission is told through performAction(requestCode) when it is a
 * RequestPermissionInterface; the activity forwards its onRequestPermissionsResult here.
 */
class RequestPermission(private val activity: Activity) {
    private var listener: Any? = null

    fun askForPermission(permissions: Array<String>, requestCode: Int, listener: Any) {
        this.listener = listener
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            (listener as? RequestPermissionInterface)?.performAction(requestCode)
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    /**
     * listener, when not null, is told instead of the one given to askForPermission.
     */
    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        listener: Any?
    ) {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            ((listener ?: this.listener) as? RequestPermissionInterface)?.performAction(requestCode)
        }
    }
}
