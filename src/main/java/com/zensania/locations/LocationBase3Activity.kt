/*
 * Gets location permission, checks the device location settings through Play services, and then
 * streams high-accuracy fused location fixes to a listener. onCreate registers the activity as its
 * own listener and builds the GoogleApiClient, and onStart connects it. onConnected starts the
 * permission check; a grant leads to displayLocationSettingsRequest, and a SUCCESS there seeds the
 * position from preferences and requests updates. Refusals show a PermissionDialog, save
 * "locationSetting" as false and call onAllowed.onDisAllowed. onResume and onPause resume and stop
 * updates, and each fix also starts LocationService.
 */
package com.zensania.locations

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.zensania.R
import com.zensania.interface_.onAllowListener
import com.zensania.services.LocationService
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import timber.log.Timber

 /**
  * Subclasses inherit the whole permission and settings flow; onLocationUpdated has an empty body
  * here, so a subclass overrides it to receive fixes.
  */
 abstract class LocationBase3Activity: AppCompatActivity(),LocationListener,GoogleApiClient.ConnectionCallbacks,
    OnLocationUpdatedListener {

    /**
     * Built once in onCreate and reused; it is connected in onStart and disconnected in onStop.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Rebuilt on every settings check, or built in startLocationUpdates if it is still null, with
     * the same values in both places.
     */
    private var locationRequest: LocationRequest? = null
    private var locationUpdatedListener: OnLocationUpdatedListener? = null
    private var permissionDialog: PermissionDialog? = null
    private var isPermissionOk = false
    /**
     * Set either from saved preferences in setCurrentLocation or from a live fix in
     * onLocationChanged; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var latLongCurrentLocation: LatLng;
    private var show = 1
    /**
     * Set just before the app details page opens and cleared at the start of onActivityResult, so
     * that only the next result is treated as a return from that page.
     */
    private var openedAppSettings = false
    var onAllowed: onAllowListener? = null


    /**
     * Only builds the client here; nothing touches location until onStart connects it and
     * onConnected fires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocationUpdateListener(this)
        setGoogleApiClient()
        Utility.setAPIClient(this)
    }

    fun setListener(onAllowed: onAllowListener) {
        this.onAllowed = onAllowed
    }

    /**
     * The null check keeps one client for the activity's lifetime.
     */
    private fun setGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addApi(LocationServices.API)
                    .build()
        }
    }

    /**
     * The settings check calls mGoogleApiClient!! and needs a connected client, so the flow starts
     * here; it runs again after every onStop/onStart reconnect.
     */
    override fun onConnected(bundle: Bundle?) {
        checkForLocationPermissions()
    }

    override fun onConnectionSuspended(i: Int) {}

    /**
     * Each fix restarts LocationService, stores the position and forwards it to the current
     * listener.
     */
    override fun onLocationChanged(location: Location) {
        startLocationService()
        latLongCurrentLocation = LatLng(location.latitude, location.longitude)
        locationUpdatedListener?.onLocationUpdated(latLongCurrentLocation)
    }

    /**
     * Only fine location is tested, but both coarse and fine are requested together; the answer
     * comes back in onRequestPermissionsResult under CODE_REQUEST_LOCATION.
     */
    fun checkForLocationPermissions() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION),
                    CODE_REQUEST_LOCATION)
        } else {
            onCLick()
        }
    }
    fun onCLick() {
        displayLocationSettingsRequest()
    }
    /**
     * Only index 0 is read, which for the request above is ACCESS_COARSE_LOCATION. An empty array
     * from an interrupted request does nothing. On denial, a true rationale flag means the system
     * can still prompt, so onLocation offers a retry; otherwise onLocationRDialog points to app
     * settings.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CODE_REQUEST_LOCATION) {
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onCLick()
            } else {
                if (permissions.size != 0) {
                    if (ActivityCompat
                            .shouldShowRequestPermissionRationale(this,
                                    permissions[0])) onLocation() else onLocationRDialog()
                }
            }
        }
    }

    /**
     * The allow button repeats the permission request through checkForLocationPermissions;
     * declining saves "locationSetting" as false and notifies onAllowed if it is set.
     */
    public fun onLocation() {
        permissionDialog = PermissionDialog(this,
                getString(R.string.str_permission_location),
                false, object : PermissionDialog.OnAllowClickListener {


            override fun onAllowClicked() {
                checkForLocationPermissions()
            }

            override fun onDisAllowClicked() {
                PrefsManager.get(this@LocationBase3Activity).save("locationSetting", false)
                if (onAllowed != null) {
                    this@LocationBase3Activity.onAllowed!!.onDisAllowed()
                }
            }
        })
    }

    /**
     * Used once the system will no longer prompt: the message gains the open-settings text, and
     * allow sends the user to the app details page instead.
     */
    fun onLocationRDialog() {

        permissionDialog = PermissionDialog(this,
                getString(R.string.str_permission_location) + " "
                        + getString(R.string.str_open_setting_location),
                true, object : PermissionDialog.OnAllowClickListener {


            override fun onAllowClicked() {
                openAppSettings()
            }

            override fun onDisAllowClicked() {
                PrefsManager.get(this@LocationBase3Activity).save("locationSetting", false)
                if (onAllowed != null) {
                    this@LocationBase3Activity.onAllowed!!.onDisAllowed()
                }
            }
        })
    }

    /**
     * Opens this package's details page and reuses REQUEST_CHECK_SETTINGS, so openedAppSettings is
     * what tells this return apart from the settings resolution dialog.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        openedAppSettings = true
        startActivityForResult(intent, REQUEST_CHECK_SETTINGS)
    }

    /**
     * Saves "locationDialog" as 1 and then asks Play services whether the settings meet a
     * high-accuracy request: 3000 ms interval and fastest interval, and a 0.25 m minimum
     * displacement.
     */
    private fun displayLocationSettingsRequest() {
        PrefsManager.get(this).save("locationDialog", 1)
        locationRequest = LocationRequest.create()
        locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest!!.interval = (3 * 1000).toLong() // 3 seconds, in milliseconds
        locationRequest!!.fastestInterval = (3 * 1000).toLong() // 3 seconds, in milliseconds
        locationRequest!!.smallestDisplacement = .25f
        locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)
        builder.setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(
                mGoogleApiClient!!, builder.build())
        // Status codes other than the four handled below are ignored.
        result.setResultCallback { resultValue ->
            val status = resultValue.status
            when (status.statusCode) {
                LocationSettingsStatusCodes.SUCCESS -> {
                    isPermissionOk = true
                    PrefsManager.get(this).save("locationSetting", true)
                    // The position is seeded from preferences before updates start, so
                    // latLongCurrentLocation holds a value before the first fix arrives.
                    setCurrentLocation()
                    startLocationUpdates()
                }
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    // Show the settings dialog; the result comes back in onActivityResult().
                    status.startResolutionForResult(this@LocationBase3Activity,
                            REQUEST_CHECK_SETTINGS)
                } catch (e: IntentSender.SendIntentException) {
                    // If the resolution intent cannot be sent, only the stack trace is printed,
                    // and onAllowed is not notified.
                    e.printStackTrace()
                }

                LocationSettingsStatusCodes.CANCELED -> {
                    isPermissionOk = false
                    PrefsManager.get(this).save("locationSetting", false)
                    if (onAllowed != null) {
                        this@LocationBase3Activity.onAllowed!!.onDisAllowed()
                    }
                }
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Toast.makeText(this, getString(R.string.not_changed), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * With RESULT_OK for REQUEST_CHECK_SETTINGS, the settings check runs again and updates are
     * requested directly too. startLocationUpdates returns without doing anything while permission
     * is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The flag is copied and cleared before anything else so it cannot carry over to a later
        // result.
        val fromAppSettings = openedAppSettings
        openedAppSettings = false
        // Any non-OK result, whatever its request code, records location as disallowed and
        // notifies onAllowed if one is set, unless the app settings page returns with the
        // permission granted.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CHECK_SETTINGS) {
                displayLocationSettingsRequest()
                startLocationUpdates()
            } else {
                // locationUpdatedListener is set in onCreate through a non-null parameter, so the
                // !! holds unless onCreate was skipped.
                locationUpdatedListener!!.onLocationUpdateFailure(LatLng(0.0, 0.0))
            }
        } else if (!fromAppSettings || ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PrefsManager.get(this).save("locationSetting", false)
            if (onAllowed != null) {
                this@LocationBase3Activity.onAllowed!!.onDisAllowed()
            }
        }
    }

    /**
     * Reads the last saved coordinates from the "new_location_update" preferences, with 24.986559
     * and 55.163 used when nothing is saved. They are stored as Float, so a value near 25 keeps
     * about six decimal places when widened to Double.
     */
    private fun setCurrentLocation() {
        startLocationService()
        val locSharedPref = getSharedPreferences("new_location_update", Context.MODE_PRIVATE)
        val latSaved = locSharedPref.getFloat("new_location_lat", 24.986559.toFloat()).toDouble()
        val lonSaved = locSharedPref.getFloat("new_location_lon", 55.163.toFloat()).toDouble()
        latLongCurrentLocation = LatLng(latSaved, lonSaved)
        Timber.d("45-95-3 $lonSaved")
        Timber.d("45-95-3 $latSaved")
    }

    /**
     * Returns when neither fine nor coarse permission is granted. If the client is not connected
     * no request is made, and nothing retries until onResume or the settings flow calls again.
     */
    protected fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        if (locationRequest == null) {
            locationRequest = LocationRequest.create()
            locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            locationRequest!!.interval = (3 * 1000).toLong() // 3 seconds, in milliseconds
            locationRequest!!.fastestInterval = (3 * 1000).toLong() // 3 seconds, in milliseconds
            locationRequest!!.smallestDisplacement = .25f
            locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        if (mGoogleApiClient!!.isConnected)
            LocationServices.FusedLocationApi
                    .requestLocationUpdates(mGoogleApiClient!!, locationRequest!!, this)
    }

    /**
     * Removal is keyed by this activity as the LocationListener and happens only while connected.
     */
    protected fun stopLocationUpdates() {
        if (mGoogleApiClient!!.isConnected)
            LocationServices.FusedLocationApi
                    .removeLocationUpdates(mGoogleApiClient!!, this)
    }

    /**
     * Replaces the receiver of fixes and failures; by default it is the activity itself.
     */
    fun setLocationUpdateListener(locationUpdatedListener: OnLocationUpdatedListener) {
        this.locationUpdatedListener = locationUpdatedListener
    }

    /**
     * Each connect leads to onConnected, which restarts the permission and settings flow.
     */
    override fun onStart() {
        super.onStart()
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.connect()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.disconnect()
        }
    }

    /**
     * Updates resume only when the client is already connected; otherwise the onConnected path
     * starts them. LocationService is started on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient!!.isConnected) {
                startLocationUpdates()
            }
        }
        startLocationService()
    }

    /**
     * The permission dialog is dismissed here so it does not stay attached to a paused activity.
     */
    override fun onPause() {
        super.onPause()
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient!!.isConnected) {
                stopLocationUpdates()
            }
        }
        if (permissionDialog != null) {
            if (permissionDialog!!.isShowing) {
                permissionDialog!!.dismiss()
            }
        }
    }

    /**
     * Empty default; subclasses override it to use each new position.
     */
    override fun onLocationUpdated(latLongCurrentLocation: LatLng) {

    }

    /**
     * Empty default; it receives LatLng(0.0, 0.0) when an OK activity result arrives with an
     * unrecognised request code.
     */
    override fun onLocationUpdateFailure(latLongCurrentLocation: LatLng) {

    }

    /**
     * startService is called on every fix, resume and settings success, so an already running
     * LocationService receives repeated start commands.
     */
    private fun startLocationService() {

        val serviceIntent = Intent(applicationContext, LocationService::class.java)
        startService(serviceIntent)
    }

    /**
     * REQUEST_CHECK_SETTINGS is shared by the resolution dialog and the app details page.
     */
    companion object {
        private const val CODE_REQUEST_LOCATION = 1
        private const val REQUEST_CHECK_SETTINGS = 2
    }
}
