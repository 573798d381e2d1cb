package com.zensania.services

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.os.Looper

import androidx.core.content.ContextCompat

/**
 * Started by the location base activities on every resume. It writes the device's position to the
 * "new_location_update" preferences (floats "new_location_lat" and "new_location_lon"), which
 * those activities read back: first the last known fix, then the next fresh one, after which it
 * stops. Without a location permission it stops at once and leaves the stored position as it is.
 */
class LocationService : Service(), LocationListener {
    private var locationManager: LocationManager? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            stopSelf()
            return START_NOT_STICKY
        }
        // A start while an update is pending only waits for that update.
        if (locationManager != null) return START_NOT_STICKY
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            val providers = manager.getProviders(true)
            providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { save(it) }
            if (providers.isEmpty()) {
                stopSelf()
                return START_NOT_STICKY
            }
            locationManager = manager
            providers.forEach { manager.requestLocationUpdates(it, 0L, 0f, this, Looper.getMainLooper()) }
        } catch (e: SecurityException) {
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onLocationChanged(location: Location) {
        save(location)
        stopSelf()
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    override fun onDestroy() {
        locationManager?.removeUpdates(this)
        locationManager = null
        super.onDestroy()
    }

    private fun save(location: Location) {
        getSharedPreferences("new_location_update", Context.MODE_PRIVATE).edit()
            .putFloat("new_location_lat", location.latitude.toFloat())
            .putFloat("new_location_lon", location.longitude.toFloat())
            .apply()
    }
}
