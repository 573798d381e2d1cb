package com.zensania.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.zensania.R
import com.zensania.activities.LocationAddressActivity
import com.zensania.activities.databinding.FragmentLocationBinding
import com.zensania.interface_.MapInterface
import com.zensania.utils.PrefsManager

/**
 * LocationAddressActivity's map. The pin stays in the middle while the map moves under it; where
 * the map comes to rest is the chosen place: its coordinates go to "addresslat"/"addresslong" and
 * its address, shown in the activity's field, to "locationName", which the activity confirms.
 * Arguments: param1/param2, the stored position (0, 0 for none: the map then goes to the current
 * location), and isAreaMark (a neighbourhood rather than the home address).
 */
class MapsFragment : Fragment(), OnMapReadyCallback, MapInterface {
    /** True while the map still waits for the current location (see LocationAddressActivity). */
    var shouldSetCurrentLoc = false
    private var binding: FragmentLocationBinding? = null
    private var map: GoogleMap? = null
    private var pending: LatLng? = null
    private var isAreaMark = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lat = arguments?.getDouble("param1") ?: 0.0
        val lng = arguments?.getDouble("param2") ?: 0.0
        isAreaMark = arguments?.getBoolean("isAreaMark") ?: false
        if (lat != 0.0 || lng != 0.0) pending = LatLng(lat, lng) else shouldSetCurrentLoc = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLocationBinding.inflate(inflater, container, false)
        binding!!.mapView.onCreate(savedInstanceState)
        binding!!.mapView.getMapAsync(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeLocationMark(isAreaMark)
        binding!!.current.setOnClickListener { checkLocationAndSetCurrent() }
        (activity as? LocationAddressActivity)?.setMapListener(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setOnCameraIdleListener { onPlaceChosen(googleMap.cameraPosition.target) }
        val start = pending
        if (start != null) updateMap(start) else checkLocationAndSetCurrent()
    }

    /** Moves the map to latLng (once the map is ready). */
    fun updateMap(latLng: LatLng) {
        val googleMap = map
        if (googleMap == null) pending = latLng
        else googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, ZOOM)))
    }

    /** A place picked in the activity's suggestions. */
    override fun getLocation(lat: Double, lng: Double) = updateMap(LatLng(lat, lng))

    /**
     * Goes to the device's last known location; without the location permission it asks for it and
     * waits (shouldSetCurrentLoc) for the activity's next location update.
     */
    fun checkLocationAndSetCurrent() {
        val host = activity as? LocationAddressActivity ?: return
        if (ContextCompat.checkSelfPermission(host, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(host, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            shouldSetCurrentLoc = true
            host.checkForLocationPermissions()
            return
        }
        LocationServices.getFusedLocationProviderClient(host).lastLocation.addOnCompleteListener(host) { task ->
            val location = if (task.isSuccessful) task.result else null
            shouldSetCurrentLoc = location == null
            if (location != null) updateMap(LatLng(location.latitude, location.longitude))
        }
    }

    /** The pin shows a neighbourhood (isAreaMark) or the exact home address; the field follows. */
    fun changeLocationMark(isAreaMark: Boolean) {
        this.isAreaMark = isAreaMark
        binding?.ivMark?.setImageResource(if (isAreaMark) R.drawable.ic_gray_balloon else R.drawable.pin_icon)
        map?.let { onPlaceChosen(it.cameraPosition.target) }
    }

    private fun onPlaceChosen(target: LatLng) {
        val host = activity as? LocationAddressActivity ?: return
        val prefs = PrefsManager.get(host)
        prefs.save("addresslat", target.latitude.toString())
        prefs.save("addresslong", target.longitude.toString())
        // A place picked from the suggestions ("google") keeps its name; else the field shows the
        // address found at the pin.
        if (prefs.getBoolean("google", false)) prefs.save("google", false)
        else host.changeText(target.latitude, target.longitude)
        prefs.save("locationName", host.findViewById<AutoCompleteTextView>(R.id.enter_place).text.toString())
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        binding?.mapView?.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapView?.onLowMemory()
    }

    override fun onDestroyView() {
        binding?.mapView?.onDestroy()
        map = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ZOOM = 15f
    }
}
