package com.zensania.interface_

import com.google.android.gms.maps.model.LatLng

/**
 * Hands a location update from a screen on to the page it hosts.
 */
interface LocationUpdatedInterface {
    fun onLocationUpdated(latLongCurrentLocation: LatLng)
}
