package com.zensania.interface_

/**
 * Tells the screen that a category selection changed, so that it reloads its list.
 */
interface ApiInterface {
    fun onApiClick()
}
