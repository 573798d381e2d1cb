package com.zensania.utils

/**
 * Told by RequestPermission once every permission asked for with requestCode type is granted.
 */
interface RequestPermissionInterface {
    fun performAction(type: Int)
}
