package com.zensania.interface_

/**
 * Receives the position chosen on the address screen.
 */
interface MapInterface {
    fun getLocation(lat: Double, lng: Double)
}
