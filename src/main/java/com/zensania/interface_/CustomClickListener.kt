package com.zensania.interface_

/**
 * Single no-argument click callback of the QR code dialogs.
 */
interface CustomClickListener {
    fun onClick()
}
