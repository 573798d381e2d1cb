/*
 * Base activity that drives location access: it connects a Google API client, takes the user
 * through the runtime location permission and the system location-settings check, and then loads
 * coordinates from the "new_location_update" preferences into latLongCurrentLocation. Control runs
 * from onStart's connect to onConnected, then checkForLocationPermissions, then either
 * onRequestPermissionsResult or displayLocationSettingsRequest, whose system dialog answers in
 * onActivityResult. State is shared across these steps through the preference flags
 * "locationAllow" and "open". The lifecycle methods pair up: onResume starts updates and registers
 * the connectivity receiver, and onPause reverses both.
 */
package com.zensania.locations

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.zensania.R
import com.zensania.activities.MainBaseActivity
import com.zensania.interface_.onAllowListener
import com.zensania.interface_.onLocationFailureListner
import com.zensania.services.LocationService
import com.zensania.utils.NetworkChangeReceiver
import com.zensania.utils.NetworkManager
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import timber.log.Timber

/**
 * The class implements OnLocationUpdatedListener with empty bodies and registers itself as the
 * listener in onCreate, so a subclass overrides onLocationUpdated and onLocationUpdateFailure to
 * receive the country-choice and settings-failure callbacks.
 */
abstract class LocationBaseActivity : MainBaseActivity(), GoogleApiClient.ConnectionCallbacks, LocationListener,
    OnLocationUpdatedListener {
    /**
     * Called by the country dialog buttons and by onActivityResult; it is set to this in onCreate
     * before any of those can run.
     */
    private var locationUpdatedListener: OnLocationUpdatedListener? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var show = 1
    /**
     * Keeps the last permission dialog so that onPause can dismiss it while it is showing.
     */
    private var permissionDialog: PermissionDialog? = null
    /**
     * Null until displayLocationSettingsRequest or startLocationUpdates creates it; both build it
     * with the same settings.
     */
    private var locationRequest: LocationRequest? = null
    private var isPermissionOk = false
    lateinit var nM: NetworkManager
    var receiver: NetworkChangeReceiver? = null
    /**
     * Used together with receiver in onResume to listen for connectivity broadcasts.
     */
    private val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
    /**
     * Guards registration so that registerReceiver and unregisterReceiver each run at most once
     * per resume/pause pair.
     */
    private var isReceiverRegistered = false
    /**
     * Assigned only through setListenerX; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onLocationfalure : onLocationFailureListner
    /**
     * Told through onDisAllowed when the user declines either permission dialog; if it is null,
     * nobody is told.
     */
    var onAllowed: onAllowListener? = null
   

    /**
     * Assigned only by setCurrentLocation; reading it earlier throws.
     */
    protected lateinit var latLongCurrentLocation : LatLng



    /**
     * The listener is set before the client is built, so callbacks reach subclass overrides; the
     * client is only connected later, in onStart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocationUpdateListener(this)
        setGoogleApiClient()
        receiver =  NetworkChangeReceiver(this)
        nM = NetworkManager(this)
        Utility.setAPIClient(this)
    }

    public fun setListener(onAllowListener : onAllowListener)
    {
        onAllowed = onAllowListener
    }
     fun setListenerX(onLocationfalurex:onLocationFailureListner)
    {
        onLocationfalure = onLocationfalurex
    }

    private fun setGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build()
        }
    }
    override fun onLocationUpdated(latLongCurrentLocation: LatLng) {
    }

    override fun onLocationUpdateFailure(latLongCurrentLocation :LatLng) {

    }

    /**
     * The permission check runs again automatically only if "locationAllow" was stored true, so
     * the first prompt needs an explicit call to checkForLocationPermissions.
     */
    override fun onConnected(bundle: Bundle?) {
        if (PrefsManager.get(this).getBoolean("locationAllow", false)) {
            checkForLocationPermissions()
        }
    }

    /**
     * The delivered Location is ignored; coordinates are reloaded from preferences, and that
     * reload also starts the service again.
     */
    override fun onLocationChanged(location: Location) {
        setCurrentLocation()
    }

    override fun onConnectionSuspended(i: Int) {
    }

    /**
     * If fine location is not granted, both coarse and fine are requested under
     * CODE_REQUEST_LOCATION and the answer comes to onRequestPermissionsResult; if it is granted,
     * the flow goes straight to the settings check.
     */
    fun checkForLocationPermissions() {
        var locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), CODE_REQUEST_LOCATION
            )
        } else {
            displayLocationSettingsRequest()
        }
    }

    /**
     * Success is judged from grantResults[0], the coarse-location entry of the pair that was
     * requested. On denial, a true rationale flag means the user can still be asked, so Allow asks
     * again; false means only app settings can grant it, so Allow opens them. An empty permissions
     * array does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CODE_REQUEST_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PrefsManager.get(this).save("locationAllow", true)
                displayLocationSettingsRequest()
            } else if (permissions.isNotEmpty()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    permissionDialog = PermissionDialog(
                        this, getString(R.string.str_permission_location), false,
                        object : PermissionDialog.OnAllowClickListener {
                            override fun onAllowClicked() {
                                checkForLocationPermissions()
                            }

                            // Storing false stops onConnected from checking automatically; if
                            // "isAreaMark" is set, the user picks a country by hand instead.
                            override fun onDisAllowClicked() {
                                PrefsManager.get(this@LocationBaseActivity).save("locationAllow", false)
                                onAllowed?.onDisAllowed()
                                if (PrefsManager.get(this@LocationBaseActivity).getBoolean("isAreaMark", false))
                                    openCountryDialog()
                            }
                        }
                    )
                } else {
                    permissionDialog = PermissionDialog(
                        this,
                        getString(R.string.str_permission_location) + " ",
                        true,
                        object : PermissionDialog.OnAllowClickListener {
                            override fun onAllowClicked() {
                                openAppSettings()
                            }

                            override fun onDisAllowClicked() {
                                PrefsManager.get(this@LocationBaseActivity).save("locationAllow", false)
                                onAllowed?.onDisAllowed()
                                if (PrefsManager.get(this@LocationBaseActivity).getBoolean("isAreaMark", false))
                                    openCountryDialog()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so one button must be chosen. The "Egypt" and "UAE" buttons
     * store "eg" or "ae" under PREF_COUNTRY_CODE and then call onLocationUpdated with the fixed
     * point LatLng(0.0, 0.0).
     */
    fun openCountryDialog() {
        val b = AlertDialog.Builder(this)
        b.setTitle(Utility.fromHtml(getString(R.string.choose_country)))
            .setMessage(getString(R.string.dialogue_country_desc))
            .setCancelable(false)
            .setPositiveButton(
                "Egypt"
            ) { dialogInterface, i ->
                PrefsManager.get(this).save("PREF_COUNTRY_CODE", "eg")
                locationUpdatedListener?.onLocationUpdated(LatLng(0.0,0.0))
            }
            .setNegativeButton(
                "UAE"
            ) { dialogInterface, i ->
                PrefsManager.get(this).save("PREF_COUNTRY_CODE", "ae")
                locationUpdatedListener?.onLocationUpdated(LatLng(0.0,0.0))
            }
        b.create().show()
    }

    /**
     * Opens this app's details screen through a package: URI under REQUEST_CHECK_SETTINGS, so its
     * return passes through the same onActivityResult branch as the settings resolution.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, REQUEST_CHECK_SETTINGS)
    }

    /**
     * Builds a high-accuracy request that asks for a fix every 3000 ms with at least 0.25 m of
     * movement, then asks SettingsApi whether the device settings satisfy it. The answer arrives
     * asynchronously in the callback. mGoogleApiClient must be non-null, which onCreate ensures.
     */
    private fun displayLocationSettingsRequest() {
        locationRequest = LocationRequest.create()
        locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest!!.interval = 3000
        locationRequest!!.fastestInterval = (3000).toLong()
        locationRequest!!.smallestDisplacement = 0.25f
        locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest!!)
            .setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient!!, builder.build())
        result.setResultCallback(ResultCallback<LocationSettingsResult> { result1 ->
            val status = result1.status
            // SUCCESS and RESOLUTION_REQUIRED are the only codes handled; any other status code
            // leaves the flow stalled with no callback.
            when (status.statusCode) {
                LocationSettingsStatusCodes.SUCCESS -> {
                    isPermissionOk = true
                    PrefsManager.get(applicationContext).save("open", 0)
                    Timber.e("150 onRequestPermissionsResult")
                    setCurrentLocation()
                }
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    // "open" gates the system dialog. After the user accepts, onActivityResult
                    // stores 1, so the re-check it starts cannot show the dialog again; the next
                    // SUCCESS resets "open" to 0.
                    if (PrefsManager.get(this).getInt("open", 0) == 0) {
                        status.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                    }
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * RESULT_OK marks location as allowed, re-runs the settings check and starts updates.
     * RESULT_CANCELED only logs. Any other code reports failure with LatLng(0.0, 0.0); this relies
     * on the listener set in onCreate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Timber.e("175 onRequestPermissionsResult")
                    PrefsManager.get(this).save("locationAllow", true)
                    PrefsManager.get(applicationContext).save("open", 1)
                    displayLocationSettingsRequest()
                    startLocationUpdates()
                }
                Activity.RESULT_CANCELED -> {
                    Timber.e("182 onRequestPermissionsResult")
                }
                else -> locationUpdatedListener!!.onLocationUpdateFailure(LatLng(0.0,0.0))
            }
        }
    }

    /**
     * Starts the service, then reads floats with hard-coded defaults that apply when the keys are
     * absent. The floats are widened to Double, so only about seven significant digits come
     * through.
     */
    private fun setCurrentLocation() {
        startLocationService()
        val pref = getSharedPreferences("new_location_update", MODE_PRIVATE)
        val lat = pref.getFloat("new_location_lat", 24.986559f).toDouble()
        val lon = pref.getFloat("new_location_lon", 55.1630000f).toDouble()
        Timber.d("45-95-1 $lon")
        Timber.d("45-95-1 $lat")

        // "addresslat" and "addresslong" are written only while either one is empty, so the first
        // coordinates are kept and later ones do not overwrite them.
        if (PrefsManager.get(this).getString("addresslat", "") == "" || PrefsManager.get(this).getString(
                "addresslong",
                ""
            ) == ""
        ) {
            PrefsManager.get(this).save("addresslat", lat.toString())
            PrefsManager.get(this).save("addresslong", lon.toString())
        }
        latLongCurrentLocation = (LatLng(lat,lon))
    }


    /**
     * Returns silently when neither fine nor coarse permission is granted. It creates the request
     * if the settings check has not yet done so, and registers this as the listener only while
     * connected; otherwise nothing is requested until onResume calls it again.
     */
    fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (locationRequest == null) {
            this.locationRequest = LocationRequest.create()
            this.locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            this.locationRequest!!.interval = 3000
            this.locationRequest!!.fastestInterval = (3000).toLong()
            this.locationRequest!!.smallestDisplacement = 0.25f
            this.locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        if (this.mGoogleApiClient!!.isConnected) {
            LocationServices.FusedLocationApi.requestLocationUpdates(this.mGoogleApiClient!!, this.locationRequest!!, this)
        }
    }

    /**
     * Assumes mGoogleApiClient is non-null; onPause checks that before calling.
     */
    protected fun stopLocationUpdates() {
        if (mGoogleApiClient!!.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient!!, this)
        }
    }

    fun setLocationUpdateListener(locationUpdatedListener: OnLocationUpdatedListener) {
        this.locationUpdatedListener = locationUpdatedListener
    }

    /**
     * Every connect leads to onConnected, so the permission flow can run again each time the
     * activity starts.
     */
    override fun onStart() {
        super.onStart()
        mGoogleApiClient?.connect()
    }

    /**
     * Disconnecting here pairs with the connect in onStart.
     */
    override fun onStop() {
        super.onStop()
        mGoogleApiClient?.disconnect()
    }

    /**
     * Updates are requested only if the client is already connected. The service and receiver are
     * handled on every resume, the receiver only when it is not yet registered.
     */
    override fun onResume() {
        super.onResume()
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient!!.isConnected) {
                startLocationUpdates()
            }
        }
        startLocationService()
        if (!isReceiverRegistered) {
            registerReceiver(receiver, filter)
            isReceiverRegistered = true
        }
    }

    /**
     * Stops updates, dismisses any permission dialog that is showing, and unregisters the
     * receiver. The IllegalArgumentException from unregistering a receiver that is not registered
     * is swallowed, and the flag is cleared so that the next onResume registers again.
     */
    override fun onPause() {
        super.onPause()
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient!!.isConnected) {
                stopLocationUpdates()
            }
        }
        if (permissionDialog != null && permissionDialog!!.isShowing) {
            permissionDialog!!.dismiss()
        }
        if (isReceiverRegistered) {
            try {
                unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
            }
            isReceiverRegistered = false
        }
    }

    /**
     * Called from onResume and from every setCurrentLocation; repeated startService calls reach
     * the already running service instead of creating a new one.
     */
    private fun startLocationService() {
        val service = Intent(applicationContext, LocationService::class.java)
        startService(service)
    }

    /**
     * The two request codes keep the permission result apart from the settings and app-details
     * results in the callbacks.
     */
    companion object {
        private const val CODE_REQUEST_LOCATION = 1
        private const val REQUEST_CHECK_SETTINGS = 2
    }
}
