package com.zensania.interface_

/**
 * The outcome of the location permission and settings flow.
 */
interface onAllowListener {
    fun onAllowed()

    fun onDisAllowed()
}
