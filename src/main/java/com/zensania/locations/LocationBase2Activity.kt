/*
 * An abstract activity base that walks the user from a stored "locationAllow" choice through
 * runtime location permission and the device location-settings check, then reads the current
 * coordinates from shared preferences written by a started LocationService. Control starts in
 * onConnected once the Google API client connects in onStart, and comes back through
 * onRequestPermissionsResult and onActivityResult, which loop into checkForLocationPermissions or
 * displayLocationSettingsRequest again. Outcomes reach subclasses through onAllowed and through
 * locationUpdatedListener, which onCreate points at the activity itself. The client, location
 * updates and the network receiver are attached and detached in matching lifecycle pairs.
 */
package com.zensania.locations

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status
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
import com.zensania.services.LocationService
import com.zensania.utils.NetworkChangeReceiver
import com.zensania.utils.NetworkManager
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import timber.log.Timber

/**
 * Registers itself as connection callback and fused location listener; onLocationChanged ignores
 * the delivered Location and re-reads the stored coordinates instead.
 */
abstract class LocationBase2Activity : MainBaseActivity(), GoogleApiClient.ConnectionCallbacks, LocationListener, OnLocationUpdatedListener {

    /**
     * Built once in onCreate; later methods dereference it with !!, so none of them may run before
     * onCreate.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    private var locationRequest: LocationRequest? = null
    private var permissionDialog: PermissionDialog? = null
    private var isPermissionOk = false
    /**
     * Must be set by the subclass before the client connects, because onConnected reads it only at
     * that moment.
     */
    private var childScreenIsNearMeNow = false
    /**
     * Keeps registerReceiver and unregisterReceiver paired across onResume and onPause, so the
     * receiver is registered at most once at a time.
     */
    private var isReceiverRegistered = false
    private val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")


    /**
     * Assigned only inside setCurrentLocation; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var latLongCurrentLocation: LatLng

    private var show = 1

    var receiver: NetworkChangeReceiver? = null

     lateinit var nM: NetworkManager


    companion object {
        /**
         * Used both for the permission request and for returning from the app details screen; the
         * first result arrives in onRequestPermissionsResult and the second in onActivityResult.
         */
        private val CODE_REQUEST_LOCATION = 1
        private val REQUEST_CHECK_SETTINGS = 2
    }

    private var locationUpdatedListener: OnLocationUpdatedListener? = null
     var onAllowed : onAllowListener? = null

    /**
     * The client must exist here because onStart, which runs next, connects it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocationUpdateListener(this)
        setGoogleApiClient()
        receiver = NetworkChangeReceiver(this)
        nM = NetworkManager(this)
        Utility.setAPIClient(this)
    }


    fun setListener( onAllowListener : onAllowListener ){
        this.onAllowed = onAllowListener
    }

    private fun setGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build()
        }
    }


    /**
     * Acts only when the intent has no "curated" extra or its value equals the just_out string,
     * ignoring case. Example on a near-me screen after a fresh install: locationAllow is false, so
     * onDisAllowed fires; the popup flag is also false, so it is saved as true and the permission
     * flow starts. On every later connection the saved flag leaves only the onDisAllowed call.
     */
    override fun onConnected(bundle: Bundle?) {
        if (!intent.hasExtra("curated") || intent.getStringExtra("curated").equals(getString(
                R.string.just_out),
                true)
        ) {
            if (PrefsManager.get(this).getBoolean("locationAllow", false)){
                checkForLocationPermissions()
            }else{
                onAllowed?.onDisAllowed()
            }


            if (childScreenIsNearMeNow && !PrefsManager.get(this).getBoolean(
                    "PREF_LOCATION_POPUP_PRESENT",
                    false
                )
                &&   !PrefsManager.get(this).getBoolean("locationAllow", false) ) {
                // Saved before the check so the first-time prompt is offered just once, even if
                // the user then declines.
                PrefsManager.get(this).save("PREF_LOCATION_POPUP_PRESENT", true)
                checkForLocationPermissions()
            }
        }
    }

    fun setChildScreenIsNearMeNow(isNearMeNow: Boolean) {
        this.childScreenIsNearMeNow = isNearMeNow
    }



    private var enableDialog = true

    override fun onLocationChanged(location: Location) {
        setCurrentLocation()
    }


    /**
     * The enableDialog guard is reset synchronously at the end, so it only blocks calls nested
     * inside this one. Permission is requested only when both fine and coarse are missing; either
     * one granted counts as allowed. Below Android M permissions are granted at install, so it
     * goes straight to the settings check.
     */
    fun checkForLocationPermissions() {
        if (enableDialog) {
            enableDialog = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ), CODE_REQUEST_LOCATION
                    )
                } else {
                    PrefsManager.get(this).save("locationAllow", true)
                    onCLick()
                }
            } else {
                PrefsManager.get(this).save("locationAllow", true)
                onCLick()
            }
            enableDialog = true
        }
    }

    fun onCLick() {
        displayLocationSettingsRequest()
    }

    /**
     * Only the first grant result is examined, which is coarse location because of the order
     * passed to requestPermissions. After a denial, a true rationale result leads to a retry
     * dialog; a false one leads to a dialog that opens app settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CODE_REQUEST_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PrefsManager.get(this).save("locationAllow", true)
                displayLocationSettingsRequest()
            } else {
                if (permissions.isNotEmpty()) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this, permissions[0]
                        )
                    ) {



                        onLocation()
                    } else {
                        onLocationRDialog()
                    }
                }
            }
        }
    }

    /**
     * Allow restarts the permission flow; Disallow stores false and notifies onAllowed, which is
     * the same handling as the settings dialog below except for the Allow action.
     */
    fun onLocation() {
        permissionDialog = PermissionDialog(
            this,
            getString(R.string.str_permission_location),
            false,
            object : PermissionDialog.OnAllowClickListener {
                override fun onAllowClicked() {
                    checkForLocationPermissions()
                }

                override fun onDisAllowClicked() {
                    PrefsManager.get(this@LocationBase2Activity).save("locationAllow", false)
                    onAllowed?.onDisAllowed( )

                }
            })
    }

    fun onLocationRDialog() {
        permissionDialog = PermissionDialog(
            this,
            getString(R.string.str_permission_location) + " ",
            true,
            object : PermissionDialog.OnAllowClickListener {
                override fun onAllowClicked() {
                    openAppSettings()
                }

                override fun onDisAllowClicked() {
                    PrefsManager.get(this@LocationBase2Activity).save("locationAllow", false)
                    onAllowed?.onDisAllowed( )

                }
            })
    }

    fun openAppSettings() {
        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        settingsIntent.data = Uri.fromParts("package", packageName, null)
        // This uses CODE_REQUEST_LOCATION, so on return onActivityResult checks the permission
        // itself rather than the result code of the settings screen.
        startActivityForResult(settingsIntent, CODE_REQUEST_LOCATION)
    }

    /**
     * Builds a high-accuracy request with a 3000 ms interval and fastest interval (30 * 100) and a
     * 0.25 m minimum displacement, then asks the settings API whether the device satisfies it.
     * setAlwaysShow asks for the resolution dialog to be offered. The answer arrives
     * asynchronously in the callback.
     */
    private fun displayLocationSettingsRequest() {
        PrefsManager.get(this).save("locationDialog", 1)
        locationRequest = LocationRequest.create()
        locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest!!.interval = (30 * 100).toLong()
        locationRequest!!.fastestInterval = (30 * 100).toLong()
        locationRequest!!.smallestDisplacement= 0.25f
        locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest!!)

        builder.setAlwaysShow(true)
        val result: PendingResult<LocationSettingsResult> = LocationServices.SettingsApi
            .checkLocationSettings(mGoogleApiClient!!, builder.build())
        result.setResultCallback { result ->
            val status: Status = result.status
            when (status.statusCode) {
                // Resets "open" to 0, reads the stored coordinates, hands them to the listener and
                // then tells onAllowed.
                LocationSettingsStatusCodes.SUCCESS -> {
                    isPermissionOk = true
                    PrefsManager.get(applicationContext).save("open", 0)
                    Timber.e("150 2 onRequestPermissionsResult")
                    setCurrentLocation()
                    locationUpdatedListener?.onLocationUpdated(latLongCurrentLocation)
                    onAllowed?.onAllowed( )
                }
                // The system resolution dialog is launched only while "open" is 0; otherwise this
                // counts as a refusal. The user's answer comes back to onActivityResult under
                // REQUEST_CHECK_SETTINGS.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> if (PrefsManager.get(
                        applicationContext
                    ).getInt("open", 0) == 0
                ) {
                    try {
                        status.startResolutionForResult(
                            this@LocationBase2Activity,
                            REQUEST_CHECK_SETTINGS
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                } else {
                    onAllowed?.onDisAllowed( )
                }
                // Only a toast is shown here; onAllowed gets no callback on this path.
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Toast.makeText(
                    this@LocationBase2Activity.applicationContext,
                    "changed",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * RESULT_OK re-runs the settings check, which should now succeed, and starts updates.
     * RESULT_CANCELED stores the refusal. Any other code reports failure with LatLng(0.0, 0.0)
     * through the listener set in onCreate. After the app settings screen, the permission is
     * checked directly and the flow restarts if either permission is now held.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    displayLocationSettingsRequest()
                    startLocationUpdates()
                }
                Activity.RESULT_CANCELED -> {
                    PrefsManager.get(this).save("locationAllow", false)
                    PrefsManager.get(applicationContext).save("open", 0)
                    onAllowed?.onDisAllowed( )
                }
                else -> locationUpdatedListener!!.onLocationUpdateFailure(LatLng(0.0,0.0))
            }
        } else if (requestCode == CODE_REQUEST_LOCATION) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                checkForLocationPermissions()
            } else {
                PrefsManager.get(this).save("locationAllow", false)
                onAllowed?.onDisAllowed( )
            }
        }
    }


    /**
     * Starts LocationService on every call, then reads the last coordinates from the
     * "new_location_update" preferences, using the fallback defaults when nothing is stored yet.
     * The values are mirrored as strings under "latt" and "longg". Any exception is printed and
     * swallowed, so the field may stay unassigned.
     */
    fun setCurrentLocation() {
        try {
            startLocationService()
            val sharedPreferences = getSharedPreferences("new_location_update", MODE_PRIVATE)
            val latitude = sharedPreferences.getFloat(
                "new_location_lat", 24.986559f
            )
                .toDouble()

            val longitude = sharedPreferences.getFloat(
                "new_location_lon",  55.163f
            ).toDouble()
            latLongCurrentLocation = LatLng(latitude, longitude)


            PrefsManager.get(applicationContext).save("latt", latitude.toString())
            PrefsManager.get(applicationContext).save("longg", longitude.toString())

            Timber.d("45-95-2 $longitude")
            Timber.d("45-95-2 $latitude")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns silently without either permission. Builds the same request as
     * displayLocationSettingsRequest if that method has not run yet. Updates are requested only
     * while the client is connected; onConnected does not call this, so updates begin from
     * onResume or after a RESULT_OK settings resolution.
     */
    protected fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (locationRequest == null) {
            locationRequest = LocationRequest.create()
            locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            locationRequest?.interval = (30 * 100).toLong()
            locationRequest?.fastestInterval = (30 * 100).toLong()
            locationRequest?.smallestDisplacement= 0.25f
            locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        if (mGoogleApiClient!!.isConnected) {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient!!,
                locationRequest!!,
                this
            )
        }
    }

    /**
     * The cast selects the LocationListener overload of removeLocationUpdates.
     */
    protected fun stopLocationUpdates() {
        if (mGoogleApiClient!!.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                mGoogleApiClient!!,
                this as LocationListener
            )
        }
    }

    fun setLocationUpdateListener(locationUpdatedListener: OnLocationUpdatedListener) {
        this.locationUpdatedListener = locationUpdatedListener
    }

    override fun onConnectionSuspended(i: Int) {}

    /**
     * Connecting here triggers onConnected, which starts the whole permission flow each time the
     * activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        mGoogleApiClient?.connect()
    }

    override fun onStop() {
        super.onStop()
        mGoogleApiClient?.disconnect()
    }

    /**
     * The service is started on every resume, whether or not the client is connected.
     */
    override fun onResume() {
        super.onResume()
        if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected) {
            startLocationUpdates()
        }
        Timber.e("Here")
        startLocationService()

        if (!isReceiverRegistered) {
            registerReceiver(receiver, filter)
            isReceiverRegistered = true;
        }
    }


    private fun startLocationService( ) {
        startService(Intent(applicationContext, LocationService::class.java))
    }

    /**
     * The permission dialog is dismissed so it is not left attached to a paused window.
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * that case is ignored and the flag is cleared anyway.
     */
    override fun onPause() {
        super.onPause()
        if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected) {
            stopLocationUpdates()
        }
        if ( permissionDialog != null && permissionDialog!!.isShowing){
            permissionDialog!!.dismiss()
        }

        if ( isReceiverRegistered ) {
            try {
                unregisterReceiver(receiver);
            } catch (e: IllegalArgumentException) {

            }
            isReceiverRegistered = false;
        }
    }

    /**
     * Relies on the client built in onCreate; disconnecting again after onStop is harmless for
     * GoogleApiClient.
     */
    override fun onDestroy() {
        super.onDestroy()
        mGoogleApiClient!!.disconnect()
    }


    /**
     * Left empty; subclasses override it to receive coordinates, because onCreate registers the
     * activity as its own listener.
     */
    override fun onLocationUpdated(latLongCurrentLocation: LatLng) {

    }

    /**
     * Left empty; subclasses override it to receive the LatLng(0.0, 0.0) failure reported from
     * onActivityResult.
     */
    override fun onLocationUpdateFailure(latLongCurrentLocation: LatLng) {

    }
}
