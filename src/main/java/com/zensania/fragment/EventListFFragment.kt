/*
 * Shows experiences as markers on a Google map, with a swipeable card pager that stays in sync
 * with the highlighted marker, and loads them from the server around an origin point. onCreate
 * reads the origin and query parameters from the arguments, and onViewCreated starts the MapView.
 * When the map is ready, getMapAsync configures it, builds the pager and sends the first request.
 * Each response goes through loadData, which adds only unseen experiences to mapPojoList, adds
 * their markers and draws an invisible circle whose radius marks the loaded range; a user drag
 * that starts outside that circle moves the origin and loads again. Bookmark taps flip the card's
 * flag first, then call the wishlist API, undo the flag on failure and mirror the server wishlist
 * in PrefsManager under "wishlist".
 */
package com.zensania.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveCanceledListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.zensania.R
import com.zensania.activities.EventDetailsActivity
import com.zensania.activities.FirstActivity
import com.zensania.activities.MapUtil
import com.zensania.adapter.ExperienceMapViewPager
import com.zensania.api.Retrofit
import com.zensania.api.models.ClsMapPojo
import com.zensania.api.models.ListModel
import com.zensania.api.models.LocationList
import com.zensania.api.models.PojoList
import com.zensania.api.models.PojoRemoved
import com.zensania.api.models.experiences.MapListResponse
import com.zensania.api.requests.WishlistRequest
import com.zensania.helper.CleverTapHelper
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.utils.AdapterUtils
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import kotlinx.android.synthetic.main.fragment_event_map.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.ArrayList
import java.util.HashMap

/**
 * A simple [Fragment] subclass.
 * Use the [EventListFFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class EventListFFragment : Fragment(),
    OnMarkerClickListener,
    RecyclerViewItemClickListener,
    OnCameraIdleListener,
    OnCameraMoveStartedListener,
    OnCameraMoveCanceledListener,
    OnCameraMoveListener {
    /**
     * Chooses the endpoint in getMapExperienceRequest: "experiences" when true,
     * "experiences/curated-list" otherwise. newInstance sets it directly on the instance.
     */
    var fromFilterFrag = false
    /**
     * Zoom used when animating to a selected marker. onCameraIdle copies the user's current zoom
     * here once data exists, so page changes keep the zoom the user chose.
     */
    private var zoomLevel = 14f
    /**
     * Zero means no page_size parameter is sent. loadData sets it to 50 after the first load that
     * adds new items, so every later reload asks for 50.
     */
    private var pageSize = 0
    /**
     * Experience on the current pager page. The bookmark and detail actions in onItemClick act on
     * this, not on the clicked position.
     */
    private var selectedPojo: ClsMapPojo? = null
    private lateinit var mGoogleMap: GoogleMap
    /**
     * Marker currently drawn with the pin icon. It is reset to the gray balloon when the selection
     * changes.
     */
    private var currentMarker: Marker? = null
    private lateinit var experienceMapViewPager: ExperienceMapViewPager
    /**
     * Pending calls are kept so callCancel can cancel them before a new request or when the
     * fragment stops.
     */
    private var callDeleteMark: Call<PojoRemoved>? = null
    private var callBookMark: Call<PojoList>? = null
    private var callGetMap: Call<MapListResponse>? = null
    /**
     * Query parameters passed in through the arguments. getMapExperienceRequest overwrites its
     * location and ordering keys in place on every request.
     */
    private var mapParams: HashMap<String, String> = HashMap()
    /**
     * Query fragments appended after "&" as they stand, when Utility.isValueNull reports them as
     * set.
     */
    private var selectedAges = ""
    private var selectedAreas = ""
    lateinit var location: Location
    /**
     * Fallback latitude and longitude. onCreate replaces them with the argument values when
     * arguments exist.
     */
    private var mParam1 = 25.34625
    private var mParam2 = 55.420931
    /**
     * Centre of the current search. It is null only when the fragment has no arguments, and it
     * moves to the camera target when a drag starts outside mapCircle.
     */
    private var mapOrigin: LatLng? = null
    /**
     * Invisible circle whose radius is the distance to the farthest loaded result. Only its radius
     * is read, in onCameraMoveStarted.
     */
    private var mapCircle: Circle? = null
    /**
     * Every experience loaded so far, deduplicated by id across requests. A position here is used
     * as the pager's index; markers follow the same order, skipping items without a location.
     */
    private var mapPojoList: MutableList<ClsMapPojo> = ArrayList()
    var name = ""
    /**
     * Markers in the same order as the entries of mapPojoList that have a location. Neither list
     * is ever cleared, so actionOnPageChanged can map a pager position to a marker by counting.
     */
    private val marker: MutableList<Marker> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mapOrigin is only set when arguments exist. Otherwise initMap shows a toast and makes no
        // request.
        arguments?.let {
            mapParams =
                it.getSerializable("MAP_PARAMS") as HashMap<String, String>
            mParam1 = it.getDouble(ARG_PARAM1)
            mParam2 = it.getDouble(ARG_PARAM2)
            mapOrigin = LatLng(mParam1, mParam2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is started here and not in onCreateView, because the synthetic mapView view can
        // only be looked up once the inflated view has been attached.
        initializeMap(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_event_map, container, false)
    }


    private fun initializeMap(savedInstanceState: Bundle?) {
        // A MapView needs its lifecycle forwarded by hand. Calling onResume right after onCreate
        // makes it render without waiting for the fragment's own onResume.
        mapView.onCreate(savedInstanceState)
        mapView.onResume()

        try {
            // An initialisation failure is only printed, and setup continues into initMap
            // regardless.
            MapsInitializer.initialize(context!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initMap()
    }

    private fun initMap() {
        // All map-dependent setup, including the first request, runs inside this callback, so
        // mGoogleMap is assigned before progress or loadData touch it.
        mapView.getMapAsync { googleMap: GoogleMap ->
            mGoogleMap = googleMap
            mGoogleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            mGoogleMap.uiSettings.isCompassEnabled = false
            mGoogleMap.uiSettings.isMapToolbarEnabled = false
            mGoogleMap.uiSettings.isMyLocationButtonEnabled = false
            mGoogleMap.setOnMarkerClickListener(this)
            mGoogleMap.setOnCameraIdleListener(this)
            mGoogleMap.setOnCameraMoveStartedListener(this)
            mGoogleMap.setOnCameraMoveListener(this)
            mGoogleMap.setOnCameraMoveCanceledListener(this)
            zoomLevel = 14f
            // Location permission is checked at runtime only on API 23 and above. Below that it is
            // granted at install, so the my-location layer is enabled without a check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (activity != null && ContextCompat.checkSelfPermission(
                        activity as Context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    mGoogleMap.isMyLocationEnabled = true
                }
            } else {
                mGoogleMap.isMyLocationEnabled = true
            }
            // With no origin there is nothing to search around. The pager is left unset and no
            // request is sent.
            if (mapOrigin == null && activity != null) {
                Toast.makeText(activity as Context, getString(R.string.location_cant_found), Toast.LENGTH_SHORT).show()
                return@getMapAsync
            }
            if(activity!=null){
                // The adapter starts empty and the fragment is its click listener. loadData
                // supplies the experiences later.
                experienceMapViewPager = ExperienceMapViewPager(activity as Activity, ArrayList(), this)
                experienceViewPager.adapter = experienceMapViewPager
                pageIndicators.attachToPager(experienceViewPager)
                // Swiping to a page highlights that experience's marker and moves the camera to
                // it.
                experienceViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        actionOnPageChanged(position)
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageScrollStateChanged(state: Int) {}
                })
            }

            callGetMapEvents()
        }
    }

    /**
     * Shows the spinner and cancels every pending call, including wishlist calls, before sending
     * the new one. This way only the latest map request can deliver a response.
     */
    private fun callGetMapEvents() {
        progress(true)
        callCancel()
        callGetMap = Retrofit.api.getMapExperiencesNew(getMapExperienceRequest())
        callGetMap?.enqueue(object : Callback<MapListResponse?> {
            override fun onResponse(call: Call<MapListResponse?>, response: Response<MapListResponse?>) {
                if (context == null) {
                    return
                }
                progress(false)
                if (response.isSuccessful) {
                    val response1 = response.body()
                     // A missing body or missing results is treated as an empty list, so loadData
                     // still runs and simply adds nothing.
                     var mapList : List<ClsMapPojo> ? = response1?.results
                    if(mapList==null)
                        mapList = ArrayList()
                    loadData(mapList!!)
                }
            }

            override fun onFailure(call: Call<MapListResponse?>, t: Throwable) {
                if (context == null) {
                    return
                }
                // The spinner is switched on before the canceled check. A canceled call therefore
                // leaves it showing, and onResume uses that state to resend the request.
                progress(true)
                if (!call.isCanceled) {
                    Toast.makeText(
                        activity as Context, (getString(R.string.something_went_wrong) + "! " + getString(
                            R.string.try_again
                        )), Toast.LENGTH_SHORT
                    ).show()
                    progress(false)
                }
            }
        })
    }

    /**
     * While loading, the pager and indicators are hidden and all map gestures are disabled. This
     * keeps a drag from starting another reload while a request is running.
     */
    private fun progress(start: Boolean) {
        if (context == null) {
            return
        }
        if (start) {
            mapProgressBar.visibility = View.VISIBLE
            maptransparentView.visibility = View.GONE
            relMapParent.isEnabled = false
            experienceViewPager.isEnabled = false
            experienceViewPager.visibility = View.GONE
            pageIndicators.visibility = View.GONE
            mGoogleMap.uiSettings.isAllGesturesEnabled = false
        } else {
            mapProgressBar.visibility = View.GONE
            maptransparentView.visibility = View.GONE
            relMapParent.isEnabled = true
            experienceViewPager.isEnabled = true
            experienceViewPager.visibility = View.VISIBLE
            pageIndicators.visibility = View.VISIBLE
            mGoogleMap.uiSettings.isAllGesturesEnabled = true
        }
    }

    /**
     * Builds the relative request URL around mapOrigin, which must be non-null. For example, an
     * origin of 25.34625, 55.420931 gives lat=25.34625, lng=55.420931 and
     * ordering=location__25.34625__55.420931__km__plane. These are joined by MapUtil and appended
     * to the endpoint after "?".
     */
    private fun getMapExperienceRequest(): String {
        mapParams["mode"] = "map"
        mapParams["lat"] = mapOrigin!!.latitude.toString()
        mapParams["lng"] = mapOrigin!!.longitude.toString()
        mapParams["ordering"] = "location__" + mapOrigin!!.latitude + "__" + mapOrigin!!.longitude + "__km__plane"
        mapParams["order_by"] = "distance"
        // Once pageSize is non-zero the page_size key stays in mapParams for every later request.
        if (pageSize != 0) {
            mapParams["page_size"] = pageSize.toString()
        }
        val params = MapUtil().mapToString(mapParams)
        var url = (if (fromFilterFrag) "experiences" else "experiences/curated-list") + "?" + params
        if (!Utility.isValueNull(selectedAges)) {
            url = "$url&$selectedAges"
        }
        if (!Utility.isValueNull(selectedAreas)) {
            url = "$url&$selectedAreas"
        }
        return url
    }

    private fun loadData(mapList: List<ClsMapPojo>) {
        // The old range circle is removed first. If the new response has no located last item, no
        // circle exists afterwards and dragging cannot trigger a reload.
        mapCircle?.remove()
        mapCircle = null
        val list = filterList(mapList)
        if (list.isNotEmpty()) {
            pageSize = 50
            // The stored wishlist marks which new experiences show as bookmarked before they reach
            // the pager.
            val mapWishListModel: ListModel? = PrefsManager.get(requireActivity()).getObject("wishlist", ListModel::class.java)
            for (i in list) {
                AdapterUtils.setDataItemWishlistUpdated(i,mapWishListModel?.mCategory)
            }
            experienceMapViewPager.setExeperiences(list)
            // Add a marker for each new experience that has a location.
            for (experienceList in list) {
                // Experiences without a location get no marker. This is why marker indices differ
                // from pager positions.
                val location = experienceList.location ?: continue
                val latLng = LatLng(location.lat, location.lon)
                marker.add(mGoogleMap.addMarker(MarkerOptions().position(latLng).zIndex(1.0f).icon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.ic_gray_balloon
                    )
                )))
            }
            // filterList has already appended the new items, so this index is the count of items
            // loaded before. For example, 10 old and 5 new gives 10. Only the marker and camera
            // follow this; the pager's currentItem is not changed here.
            val position = mapPojoList.indexOf(list[0])
            actionOnPageChanged(position)
        }
        if (mapList.isNotEmpty()) {
            // The request asks for distance order, so the last result of the full response is
            // taken as the farthest one and sets the circle's radius.
            val locationList = mapList[mapList.size - 1].location
            if (locationList != null) {
                setRangeCircle(mapOrigin!!, locationList)
            }
        }
    }

    /**
     * Keeps only items whose id is not yet in mapPojoList and appends them to it as a side effect.
     * Two items sharing an id within one response are both kept, because each is checked only
     * against earlier responses.
     */
    private fun filterList(mapList: List<ClsMapPojo>): List<ClsMapPojo> {
        val newList: MutableList<ClsMapPojo> = ArrayList()
        for (item in mapList) {
            if (mapPojoList.none { it.id == item.id }) {
                newList.add(item)
            }
        }
        mapPojoList.addAll(newList)
        return newList
    }

    private fun setRangeCircle(centerLatLng: LatLng, lastLocation: LocationList) {
        // distanceBetween writes the distance in metres to results[0]. For example, a last result
        // 3 km away gives a 3000 m radius.
        val results = FloatArray(2)
        Location.distanceBetween(
            centerLatLng.latitude,
            centerLatLng.longitude,
            lastLocation.lat,
            lastLocation.lon,
            results
        )
        // A zero distance draws no circle. mapCircle stays null, and onCameraMoveStarted ignores
        // drags until a later load draws one.
        if (results[0] > 0) {
            val circleOptions = CircleOptions()
            circleOptions.center(centerLatLng)
            circleOptions.strokeColor(R.color.transparent)
            // No stroke and a transparent fill make the circle invisible; it only records the
            // loaded range.
            circleOptions.strokeWidth(0.0f)
            circleOptions.fillColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            circleOptions.radius(results[0].toDouble())
            mapCircle = mGoogleMap.addCircle(circleOptions)
        }
    }

    /**
     * The marker for a position is found by counting located items before it. For example, with [A
     * located, B unlocated, C located], position 2 counts one, so it picks marker[1], which
     * belongs to C.
     */
    private fun actionOnPageChanged(position: Int) {
        Timber.e("view pager >>>  Current Page Position : $position")
        selectedPojo = mapPojoList[position]
        currentMarker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_gray_balloon))
        // For an experience without a location, the previous pin is already grayed, currentMarker
        // keeps pointing at it and the camera stays put.
        if (mapPojoList[position].location == null) return
        val markerIndex = mapPojoList.subList(0, position).count { it.location != null }
        marker[markerIndex].setIcon(BitmapDescriptorFactory.fromResource(R.drawable.pin_icon))
        currentMarker = marker[markerIndex]
        val markerOptions = marker[markerIndex].position
        changeCameraPosition(markerOptions)
    }

    private fun changeCameraPosition(latLng: LatLng) {
        val cameraPosition = CameraPosition.Builder().target(latLng).zoom(zoomLevel).build()
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    override fun onResume() {
        mapView.onResume()
        super.onResume()
        // Resends the map request when onStop canceled it while the spinner was still showing,
        // that is, when the user left mid-load.
        if (callGetMap?.isCanceled == true && mapProgressBar.visibility == View.VISIBLE) {
            callGetMapEvents()
        }
    }

    override fun onCameraIdle() {
        Timber.e("Camera Idle")
        // Zoom changes before any data has loaded do not replace the default 14.
        if (mapPojoList.isNotEmpty()) {
            zoomLevel = mGoogleMap.cameraPosition.zoom
        }
    }

override fun onCameraMoveStarted(reason: Int) {
        // Reacts only to user gestures, using the camera target at the moment the drag starts. For
        // example, with a 3000 m radius and a target 3500 m from the origin, the origin moves to
        // the target and the experiences are loaded again.
        if (reason == OnCameraMoveStartedListener.REASON_GESTURE) {
            if (mapCircle != null) {
                Timber.e("Camera move " + mapCircle!!.center)
                val target = mGoogleMap.cameraPosition.target
                val results = FloatArray(2)
                Location.distanceBetween(
                    target.latitude,
                    target.longitude,
                    mapOrigin!!.latitude,
                    mapOrigin!!.longitude,
                    results
                )
                if (results[0] > 0) {
                    if (results[0] > mapCircle!!.radius) {
                        Timber.e("Update >> Center of the map is outside the region.")
                        mapOrigin = target
                        callGetMapEvents()
                    }
                }
            }
        }
    }

override fun onCameraMoveCanceled() {
}

override fun onCameraMove() {
         Timber.e("Camera Move")
}

/**
 * Matches the tapped marker to an experience by latitude alone, and the last match in the list
 * wins. Setting currentItem fires onPageSelected, which highlights the marker. Returning true
 * consumes the tap, so the map's default marker behaviour does not run.
 */
override fun onMarkerClick(p0: Marker): Boolean {
        if (experienceViewPager.visibility == View.VISIBLE) {
            val size: Int = mapPojoList.size
            if (size > 0) {
                var i = 0
                while (i < size) {
                    val locationList = mapPojoList[i].location
                    if (locationList != null) {
                        if (p0.position.latitude == locationList.lat) experienceViewPager.currentItem = i
                    }
                    i++
                }
            }
        }
        return true
    }

override fun onItemClick(view: View, position: Int) {
    when (view.id) {
        R.id.block_det_img_bookmark -> {
            // A stored API token counts as being signed in. callCancel also cancels any pending
            // map load, not just earlier wishlist calls.
            if (PrefsManager.get(requireActivity()).getString("PREF_API_TOKEN", "")!!.isNotEmpty()) {
                callCancel()
                val pojo = selectedPojo
                if (pojo != null) {
                    // The card's flag is changed before the request and undone if it fails. The
                    // remove path looks up the index in mapPojoList, while the add path passes on
                    // the adapter's position.
                    if (pojo.bookmark) {
                        Timber.e("WishList Remove BookMark")
                        val currentPos = mapPojoList.indexOf(pojo)
                        removeFromWishList(pojo, currentPos)
                        deleteMark(pojo, currentPos)
                    } else {
                        Timber.e("WishList BookMark")
                        addToWishList(pojo, position)
                        bookMarkApi(pojo, position)
                    }
                }
            } else {
                signIn()
            }
        }
        R.id.cardWish -> {
            // Opens the details screen with request code 2011. onActivityResult then refreshes the
            // bookmark flag through updatePojo.
            val intent = Intent(activity as Context, EventDetailsActivity::class.java)
            intent.putExtra("homee",requireActivity().intent.getBooleanExtra("home",false))
            intent.putExtra("LANDING_EVENT_DETAIL", true)
            intent.putExtra("event", selectedPojo?.id.toString())
            intent.putExtra("list","list")
            startActivityForResult(intent, 2011)
        }
    }
}

    /**
     * Deletes the wishlist entry on the server by id, with the stored token as a Bearer header. On
     * success the stored copy is removed; on an error response or a failure that was not a
     * cancellation, the bookmark flag is restored.
     */
    private fun deleteMark(
         pojo: ClsMapPojo,
         position: Int
    ) {
        val url = "user/wishlist/" + pojo.id
        val auth = "Bearer " + PrefsManager.get(
            requireActivity()
        ).getString("PREF_API_TOKEN", "")
        callDeleteMark = Retrofit.api.userDeleteWishlist(url, auth)
        callDeleteMark?.enqueue(object : Callback<PojoRemoved?> {
            override fun onResponse(call: Call<PojoRemoved?>, response: Response<PojoRemoved?>) {
                Timber.e("WishList Remove BookMark -> success")
                if (response.isSuccessful) {
                    removeDataFromDb(pojo)
                } else {
                    addToWishList(pojo, position)
                }
            }

            override fun onFailure(call: Call<PojoRemoved?>, t: Throwable) {
                if (context == null) {
                    return
                }
                if (!call.isCanceled) {
                    Timber.e("WishList Remove BookMark -> failure")
                    Toast.makeText(
                        context,
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                    addToWishList(pojo, position)
                } else {
                    Timber.e("WishList Remove BookMark -> cancel")
                }
            }
        })
    }

    /**
     * Adds the experience to the server wishlist. A successful response must carry a body, which
     * is appended to the stored wishlist and reported through CleverTapHelper. An error response
     * or a failure that was not a cancellation clears the flag again.
     */
    private fun bookMarkApi(
         pojo: ClsMapPojo,
         position: Int
    ) {
        val wishlistRequest = WishlistRequest()
        wishlistRequest.experience_id = pojo.id
        val auth = "Bearer " + PrefsManager.get(
            requireActivity()
        ).getString("PREF_API_TOKEN", "")
        callBookMark = Retrofit.api.useraddWishlist(auth, wishlistRequest)
        callBookMark?.enqueue(object : Callback<PojoList?> {
            override fun onResponse(call: Call<PojoList?>, response: Response<PojoList?>) {
                Timber.e("WishList BookMark -> success")
                if (response.isSuccessful) {
                    saveDataToDb(response.body()!!)
                   CleverTapHelper.getObject().addToWishList (pojo)
                } else {
                    removeFromWishList(pojo, position)
                }
            }

            override fun onFailure(call: Call<PojoList?>, t: Throwable) {
                if (context == null) {
                    return
                }
                if (!call.isCanceled) {
                    Timber.e("WishList BookMark -> failure")
                    Toast.makeText(
                        activity as Context,
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                    removeFromWishList(pojo, position)
                } else {
                    Timber.e("WishList BookMark -> cancel")
                }
            }
        })
    }

    /**
     * Sets the flag on the mapPojoList entry at position, not on the pojo argument, and then
     * redraws the pager.
     */
    private fun addToWishList(
        pojo: ClsMapPojo,
        position: Int
    ) {
        mapPojoList[position].bookmark = true
        experienceMapViewPager.notifyDataSetChanged()
    }

    private fun removeFromWishList(pojo: ClsMapPojo, position: Int) {
        mapPojoList[position].bookmark = false
        experienceMapViewPager.notifyDataSetChanged()
    }

    /**
     * Asks the user to sign in. Confirming starts FirstActivity with "log" set, then finishes
     * every activity in the task's affinity.
     */
    fun signIn() {
        val builder = AlertDialog.Builder(activity as Context)
        builder.setTitle(getString(R.string.sign_in_required))
        builder.setMessage(R.string.str_signIn)
        builder.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        builder.setPositiveButton(getString(R.string.sign_in)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            startActivityForResult(
                Intent(
                    activity as Context?, FirstActivity::class.java
                ).putExtra("log", true), Utility.REQUEST_CODE_SIGN_IN
            )
            ActivityCompat.finishAffinity(
                requireActivity()
            )
        }
        builder.show()
    }

    override fun onStop() {
        // Cancelling here lets onResume spot a load that was cut off and send it again.
        callCancel()
        super.onStop()
    }

    private fun callCancel() {
        if (callBookMark != null && !callBookMark!!.isCanceled) {
            callBookMark!!.cancel()
        }
        if (callDeleteMark != null && !callDeleteMark!!.isCanceled) {
            callDeleteMark!!.cancel()
        }
        if (callGetMap != null && !callGetMap!!.isCanceled) {
            callGetMap!!.cancel()
        }
    }

    override fun onPause() {
        super.onPause()
        // The synthetic mapView lookup can return null once the view is gone, so each forwarded
        // lifecycle call checks for null first.
        if (mapView != null) {
            mapView.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mapView != null) {
            mapView.onDestroy()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (mapView != null) {
            mapView.onLowMemory()
        }
    }

    /**
     * Takes the experience stored under "PREF_EVENT_DETAILS" and sets the bookmark flag of the
     * matching mapPojoList entry to whether its id appears in the stored wishlist. If no entry
     * matches, nothing changes.
     */
    private fun updatePojo() {
        val pojo =
            PrefsManager.get(requireActivity()).getObject("PREF_EVENT_DETAILS", PojoList::class.java)
        if (pojo != null) {
            val experiencePojo = mapPojoList.firstOrNull { it.id == pojo.id }
            val wishListModel: ListModel? = PrefsManager.get(requireActivity()).getObject("wishlist", ListModel::class.java)
            val isFav: Boolean =
                wishListModel?.mCategory?.any { it.id == pojo.id } ?: false
            if(experiencePojo!=null){
                experiencePojo.bookmark = isFav
                Timber.e("Refresh Data >>")
                experienceMapViewPager.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.e("Request Code $requestCode")
        if (requestCode == 2011 && resultCode == Activity.RESULT_OK) {
            updatePojo()
        }
    }

    /**
     * Creates an empty ListModel when nothing is stored yet, then appends the server's entry
     * without checking for an existing one with the same id.
     */
    private fun saveDataToDb(pojoList: PojoList) {
        var wishlist: ListModel? = PrefsManager.get(requireActivity()).getObject("wishlist", ListModel::class.java)
        if (wishlist == null) {
            wishlist = ListModel()
        }
        wishlist.mCategory.add(pojoList)
        PrefsManager.get(requireActivity()).save("wishlist", wishlist)
    }

    // get, edit and save wishlist
    private fun removeDataFromDb(clsMapPojo: ClsMapPojo) {
        val wishlist: ListModel? = PrefsManager.get(activity as Activity).getObject("wishlist", ListModel::class.java)
        val categoryList = wishlist?.mCategory
        var listItem   : PojoList? = null
        if (categoryList != null) {
            for (i in categoryList) {
                if (i.id == clsMapPojo.id) {
                    listItem = i
                    break
                }
            }
        }
        if (listItem == null) {
            return
        }
        wishlist!!.mCategory.remove(listItem)
        PrefsManager.get(activity as Activity).save("wishlist", wishlist)
    }
    companion object {
        /**
         * Argument keys for the origin latitude and longitude read in onCreate.
         */
        val ARG_PARAM1 = "param1"
        val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment EventListFFragment.
         */
        fun newInstance(
            param1: Double,
            param2: Double,
            fromFilterFrag: Boolean,
            map: HashMap<String, String>,
            selectedAges: String,
            selectedAreas: String
        ): EventListFFragment {
            val fragment = EventListFFragment()
            // Only the coordinates and map parameters go into the arguments bundle.
            // fromFilterFrag, selectedAges and selectedAreas are set as plain properties on this
            // instance.
            val args = Bundle()
            args.putDouble(ARG_PARAM1, param1)
            args.putDouble(ARG_PARAM2, param2)
            args.putSerializable("MAP_PARAMS", map)
            fragment.arguments = args
            fragment.fromFilterFrag = fromFilterFrag
            fragment.selectedAges = selectedAges
            fragment.selectedAreas = selectedAreas
            return fragment
        }
    }
}
