package com.zensania.locations

import com.google.android.gms.maps.model.LatLng

/**
 * The location base activities report to this listener; they pass (0,0) when they have no fix.
 */
interface OnLocationUpdatedListener {
    fun onLocationUpdated(latLongCurrentLocation: LatLng)

    fun onLocationUpdateFailure(latLongCurrentLocation: LatLng)
}
