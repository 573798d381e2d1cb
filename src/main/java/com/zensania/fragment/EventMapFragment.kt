/*
 * Shows one event location on a Google map and offers directions to it in an external maps app.
 * newInstance stores two doubles in the arguments bundle, and onCreate copies them into mParam1
 * and mParam2, which serve as the destination's latitude and longitude. Once the view exists,
 * initializeMap forwards lifecycle calls to the MapView, and the async map callback configures the
 * map and places the marker. Tapping that marker picks a start point from PrefsManager and asks,
 * through a dialog, whether to open a route from there to the destination.
 */
package com.zensania.fragment

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.zensania.R
import com.zensania.activities.EventMapActivity
import com.zensania.utils.PrefsManager
import timber.log.Timber

class EventMapFragment : Fragment(), GoogleMap.OnMarkerClickListener {

    /**
     * These defaults stay in place only when no arguments bundle is supplied; otherwise onCreate
     * overwrites both.
     */
    private var mParam1: Double = 23.4241
    private var mParam2: Double = 53.8478
    /**
     * Assigned only inside the getMapAsync callback, so setDestination must not run before the map
     * is ready.
     */
    private lateinit var mGoogleMap: GoogleMap
    /**
     * Holds the destination marker so onMarkerClick can tell it apart from any other marker.
     */
    private var myMarker: Marker? = null
    lateinit var location: Location
    var name: String = ""

    companion object {

        val ARG_PARAM1 = "param1"
        val ARG_PARAM2 = "param2"

        fun newInstance(param1: Double?, param2: Double?): EventMapFragment {
            val fragment = EventMapFragment()
            val args = Bundle()
            // Both values are unwrapped with !!, so passing null for either throws
            // NullPointerException instead of storing a default.
            args.putDouble(ARG_PARAM1, param1!!)
            args.putDouble(ARG_PARAM2, param2!!)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // "0.0" is the default for every key read here, so a missing "currentlat" counts as
        // absent, and a missing saved address also yields "0.0".
        if (marker == myMarker) {
            // Without a stored current location, start the route from the saved address
            if (PrefsManager[activity as EventMapActivity].getString("currentlat", "0.0").equals("0.0", false)) {
                signIn(
                    PrefsManager[activity as EventMapActivity].getString("addresslat", "0.0").toString(),
                    PrefsManager[activity as EventMapActivity].getString("addresslong", "0.0").toString()
                )
            } else {
                signIn(
                    PrefsManager[activity as EventMapActivity].getString("currentlat", "0.0").toString(),
                    PrefsManager[activity as EventMapActivity].getString("currentlong", "0.0").toString()
                )
            }
        }
        // Returning false lets the map also run its default marker-click behaviour, centring on
        // the marker, alongside the dialog.
        return false
    }

    /**
     * Only the positive button builds the route intent, with strlat,strlon as the start and
     * mParam1,mParam2 as the destination.
     */
    fun signIn(strlat: String, strlon: String) {
        AlertDialog.Builder(activity as EventMapActivity)
            .setTitle(requireActivity().getString(R.string.get_directions))
            .setMessage(R.string.str_openMap)
            .setNegativeButton(requireActivity().getString(R.string.no)) { dialog, whichButton ->
                dialog.dismiss()
            }
            .setPositiveButton(requireActivity().getString(R.string.yes)) { dialog, whichButton ->
                dialog.dismiss()

                val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=$strlat,$strlon&daddr=$mParam1,$mParam2"))
                // resolveActivity returns null when no installed app handles the view intent, in
                // which case a toast is shown instead of calling startActivity.
                if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(mapIntent)
                    Timber.d("googleMapOpen --------------from built in mobile App----")
                    Timber.d("urlcreatedx ---- http://maps.google.com/maps?saddr=$strlat,$strlon&daddr=$mParam1,$mParam2")
                } else {
                    Toast.makeText(activity, getString(R.string.warning_msg_no_map_app), Toast.LENGTH_SHORT).show()
                }
            }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getDouble(ARG_PARAM1)
            mParam2 = requireArguments().getDouble(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeMap(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_event_map, container, false)
    }

    private fun initializeMap(savedInstanceState: Bundle?) {
        // MapView needs the host's lifecycle calls forwarded to it, and it only exists after
        // onCreateView, which is why this runs from onViewCreated.
        requireView().findViewById<MapView>(com.zensania.activities.R.id.mapView).onCreate(savedInstanceState)
        requireView().findViewById<MapView>(com.zensania.activities.R.id.mapView).onResume()
        // A failure here is only printed, and initMap still runs.
        try {
            MapsInitializer.initialize(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initMap()
    }

    private fun initMap() {
        // Once the map is ready, this disables the my-location layer, compass and toolbar,
        // registers the fragment for marker clicks, then places the marker.
        requireView().findViewById<MapView>(com.zensania.activities.R.id.mapView).getMapAsync { googleMap ->
            mGoogleMap = googleMap
            mGoogleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            mGoogleMap.isMyLocationEnabled = false
            val mUiSettings: UiSettings = mGoogleMap.uiSettings
            mUiSettings.isCompassEnabled = false
            mUiSettings.isMapToolbarEnabled = false
            mGoogleMap.setOnMarkerClickListener(this@EventMapFragment)
            setDestination()
        }
    }

    private fun setDestination() {
        // A latitude of exactly 0.0 leaves the map empty and the camera unmoved, so there is no
        // marker to click.
        if (mParam1 == 0.0)
            return
        mGoogleMap.clear()
        val latLng = LatLng(mParam1, mParam2)
        myMarker = mGoogleMap.addMarker(
            MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.event_map_pin))
        )
        // The camera centres on the destination at zoom 12 with an animated move.
        val cameraPosition = CameraPosition.Builder().target(latLng).zoom(12f).build()
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    override fun onResume() {
        // This and the following overrides forward each fragment lifecycle event to the MapView;
        // those using view?. do nothing once the view is gone.
        requireView().findViewById<MapView>(com.zensania.activities.R.id.mapView).onResume()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        view?.findViewById<MapView>(com.zensania.activities.R.id.mapView)?.onPause()
    }

    override fun onDestroyView() {
        view?.findViewById<MapView>(com.zensania.activities.R.id.mapView)?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        view?.findViewById<MapView>(com.zensania.activities.R.id.mapView)?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        view?.findViewById<MapView>(com.zensania.activities.R.id.mapView)?.onLowMemory()
    }
}
