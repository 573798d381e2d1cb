package com.zensania.utils

import android.app.Activity

import com.google.android.gms.maps.model.LatLng
import com.zensania.api.models.ClsMapPojo
import com.zensania.api.models.PojoList

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Distances and wishlist flags for the experience lists and maps.
 */
object AdapterUtils {
    private const val EARTH_RADIUS_KM = 6371.0

    /** One decimal and "km", e.g. 2.345 gives "2.3 km". */
    fun getDistanceFormatInKM(distance: Double): String =
        DecimalFormat("#0.#", DecimalFormatSymbols(Locale.ENGLISH)).format(distance) + " km"

    /** The great-circle distance in km between two points given in degrees. */
    fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2)
        return EARTH_RADIUS_KM * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    /**
     * The position that distances are measured from: the saved home address ("addresslat",
     * "addresslong") when preferHome is set, else the last device position ("currentlat",
     * "currentlong"); the other one when the first is not stored, and the default position when
     * neither is.
     */
    fun getAvailableLocation(activity: Activity, preferHome: Boolean): LatLng {
        val prefs = PrefsManager.get(activity)
        val home = readLatLng(prefs, "addresslat", "addresslong")
        val current = readLatLng(prefs, "currentlat", "currentlong")
        return (if (preferHome) home ?: current else current ?: home) ?: Constants.DEFAULT_LAT_LNG
    }

    /** The distance from latLng to the experience, or "" when it has no location. */
    fun getDistance(data: PojoList, latLng: LatLng): String {
        val location = data.location ?: return ""
        return getDistanceFormatInKM(distance(location.lat, location.lon, latLng.latitude, latLng.longitude))
    }

    /** Marks item as bookmarked when the wishlist holds an experience with its id. */
    fun setDataItemWishlistUpdated(item: ClsMapPojo, wishlist: List<PojoList>?) {
        item.bookmark = wishlist?.any { it.id == item.id } ?: false
    }

    private fun readLatLng(prefs: PrefsManager, latKey: String, lngKey: String): LatLng? {
        val lat = prefs.getString(latKey, "")?.toDoubleOrNull() ?: return null
        val lng = prefs.getString(lngKey, "")?.toDoubleOrNull() ?: return null
        return if (lat == 0.0 && lng == 0.0) null else LatLng(lat, lng)
    }
}
