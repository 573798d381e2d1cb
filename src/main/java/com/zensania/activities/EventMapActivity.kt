/*
 * Shows one event on a map and logs an analytics screen view for it. onCreate inflates the layout
 * and calls initControls. initControls registers this activity as the allow listener and reads the
 * event from the pojo extra as JSON. It then works out the user's distance to the event, builds
 * and logs the analytics bundle, and places an EventMapFragment in the map container.
 * onLocationUpdated overrides the base class and stores each location fix in preferences under
 * currentlat and currentlong.
 */
package com.zensania.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.zensania.R
import com.zensania.api.FirebaseAnalyticsCustoms
import com.zensania.api.models.LocationList
import com.zensania.api.models.PojoList
import com.zensania.fragment.EventMapFragment
import com.zensania.interface_.onAllowListener
import com.zensania.locations.LocationBase2Activity
import com.zensania.utils.AdapterUtils
import com.zensania.utils.Constants
import com.zensania.utils.CustomTextView
import com.zensania.utils.PrefsManager
import timber.log.Timber

class EventMapActivity : LocationBase2Activity(), onAllowListener {

    /**
     * Set only when the launching intent carries the pojo extra, so later reads are guarded with
     * isInitialized.
     */
    private lateinit var pojo: PojoList
    private lateinit var firebaseAnalyticsCustoms: FirebaseAnalyticsCustoms

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_map)
        initControls()
    }

    private fun initControls() {

        setListener(this)

        //Firebase initialization
        firebaseAnalyticsCustoms = FirebaseAnalyticsCustoms(this)

        // The extra holds the event as a JSON string. Without it the title keeps its layout value
        // and no analytics are logged.
        if (intent.hasExtra("pojo")) {
            pojo =
                Gson().fromJson(intent.getStringExtra("pojo"), PojoList::class.java)
            findViewById<CustomTextView>(R.id.action_bar_tv_title).text = pojo.title
        }

        // This position is used as the user's location for the distance. It is turned into strings
        // here and parsed back to doubles for getDistance.
        val latLongCurrent = AdapterUtils.getAvailableLocation(this, false)


        val latCurrent = latLongCurrent.latitude.toString()
        val lngCurrent = latLongCurrent.longitude.toString()

        if (::pojo.isInitialized) {
            val location: LocationList? = pojo.location

            var distFromUser: Double?
            var mDistance: String? = null
            // An event without a location skips the distance step, so ac_distance_from_user is
            // written as null.
            if(location != null) {

                distFromUser = firebaseAnalyticsCustoms.getDistance(location.lat, location.lon, latCurrent.toDouble(), lngCurrent.toDouble())
                mDistance = AdapterUtils.getDistanceFormatInKM(distFromUser)

                Timber.d("latlng ----at source---- " + location.lat.toString() + " ---- " + location.lon.toString())
            }

            val analyticsBundle = Bundle()

            // These keys describe the detail-page route. The else branch below overwrites several
            // of them for the list route.
            analyticsBundle.putString("/user/termsAndConditions", "Home/eventDetails/SingleEventMap")
            analyticsBundle.putString("Home - Page", "SingelEventMap")

            if (firebaseAnalyticsCustoms.userDetails != null) {
                analyticsBundle.putString("usr_id", firebaseAnalyticsCustoms.userDetails?.id.toString())
            }
            analyticsBundle.putString("ref_page", "EventDetails-page")
            analyticsBundle.putString("ac_title", pojo.title.toString())
            analyticsBundle.putString("ac_time", pojo.time_slot.toString())
            analyticsBundle.putString("ac_place", pojo.google_place_id.toString())
            analyticsBundle.putString("ac_distance_from_user",mDistance)
            analyticsBundle.putString("ac_type", pojo.type.toString())
            analyticsBundle.putString("ac_price_category","p"+ pojo.price_range.toString())
            analyticsBundle.putString("screenView", "eventdetails_singeleventmap")

            // If the getMinMaxAge value contains a dash, it is split there: "18-65" gives
            // ac_min_age 18 and ac_max_age 65. A value without a dash, such as "18", is stored as
            // both.
            if (firebaseAnalyticsCustoms.getMinMaxAge(pojo).contains("-")){
                analyticsBundle.putString(
                    "ac_min_age",
                    firebaseAnalyticsCustoms.getMinMaxAge(pojo).split("-")[0]
                )
                analyticsBundle.putString(
                    "ac_max_age",
                    firebaseAnalyticsCustoms.getMinMaxAge(pojo).split("-")[1]
                )
            }else{
                analyticsBundle.putString("ac_min_age", firebaseAnalyticsCustoms.getMinMaxAge(pojo))
                analyticsBundle.putString("ac_max_age", firebaseAnalyticsCustoms.getMinMaxAge(pojo))
            }

            // The mode extra picks the route. If it is present, the bundle is logged as it stands
            // with 18. If it is absent, the page keys are rewritten, the categories are added and
            // the bundle is logged with 23.
            if (intent.hasExtra("mode")) {
                firebaseAnalyticsCustoms.logCurrentEvent(analyticsBundle, 18)
            }else{

                analyticsBundle.putString("/user/termsAndConditions", "/Home/EventList/EventMap")
                analyticsBundle.putString("Home - Page", "EventList")
                analyticsBundle.putString("ref_page", "EventMap-page")
                analyticsBundle.putString("screenView", "eventdetails_EventMap")
                analyticsBundle.putString("ac_category", pojo.categories.toString())
                firebaseAnalyticsCustoms.logCurrentEvent(analyticsBundle,23)
            }

        }

        findViewById<ImageView>(R.id.action_bar_iv_left).setOnClickListener { finish() }
        // The map is centred on the lat and lon extras. If either extra is absent, that coordinate
        // falls back to the matching part of DEFAULT_LAT_LNG2.
        val eventMapFragment: Fragment = EventMapFragment.newInstance(
            intent.getDoubleExtra("lat", Constants.DEFAULT_LAT_LNG2.latitude),
            intent.getDoubleExtra("lon", Constants.DEFAULT_LAT_LNG2.longitude)
        )
        supportFragmentManager.beginTransaction().replace(R.id.mapContainer, eventMapFragment)
            .commit()
    }


    /**
     * Each fix overwrites the stored position, which is saved as two decimal strings under
     * separate keys.
     */
    override fun onLocationUpdated(latLongCurrentLocation: LatLng) {

        PrefsManager.get(this).save(
            "currentlat",
            latLongCurrentLocation.latitude.toString()
        )
        PrefsManager.get(this).save(
            "currentlong",
            latLongCurrentLocation.longitude.toString()
        )

    }

    /**
     * Both permission callbacks take no action in this activity.
     */
    override fun onDisAllowed() {
    }

    override fun onAllowed() {
    }


}
