/*
 * Shows an event list by placing EventListFFragment in the map container, configured from the
 * start intent's map origin, filter flag, parameters and selected age and area strings. A missing
 * origin coordinate falls back to Constants.DEFAULT_LAT_LNG. Location updates from the base class
 * are saved to preferences as strings. The left icon and system back return RESULT_OK with the
 * start intent as data, while the right icon finishes without setting a result.
 */
package com.zensania.activities

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.zensania.R
import com.zensania.fragment.EventListFFragment
import com.zensania.locations.LocationBaseActivity
import com.zensania.utils.Constants
import com.zensania.utils.CustomTextView
import com.zensania.utils.PrefsManager

class EventListFActivity : LocationBaseActivity() {

    private lateinit var fragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = getIntent()
        setContentView(R.layout.activity_list_map)

        findViewById<ImageView>(R.id.action_bar_iv_left).setOnClickListener { goBack() }
        findViewById<ImageView>(R.id.action_bar_iv_right).setOnClickListener { finish() }
        findViewById<CustomTextView>(R.id.action_bar_tv_title).setText(intent.getStringExtra("title"))

        val latitude = intent.getDoubleExtra(
            "MAP_ORIGIN_LAT",
            Constants.DEFAULT_LAT_LNG.latitude
        )
        val longitude =
            intent.getDoubleExtra("MAP_ORIGIN_LNG", Constants.DEFAULT_LAT_LNG.longitude)
        val isFromFilter = intent.getBooleanExtra("from_filter_fragment", false)
        // The map parameters extra is required: if it is missing, the null value cannot be cast to
        // this non-null type and the cast throws.
        val params = intent.getSerializableExtra("MAP_PARAMS") as HashMap<String, String>
        val selectedAge = intent.getStringExtra("MAP_SELECTED_AGES") ?: ""
        val selectedArea = intent.getStringExtra("MAP_SELECTED_AREAS") ?: ""

        fragment = EventListFFragment.newInstance(
            latitude,
            longitude,
            isFromFilter,
            params, selectedAge, selectedArea
        )
        supportFragmentManager.beginTransaction().replace(R.id.mapContainer, fragment)
            .commit()
    }

    override fun onLocationUpdated(latLongCurrentLocation: LatLng) {
        // Stored as decimal strings under currentlat and currentlong, so readers must parse them
        // back into doubles.
        PrefsManager.get(this).save("currentlat", latLongCurrentLocation.latitude.toString())
        PrefsManager.get(this).save("currentlong", latLongCurrentLocation.longitude.toString())
    }

    override fun onBackPressed() {
        goBack()
    }

    private fun goBack() {
        // Sends the start intent back unchanged as the result data, so the caller gets back the
        // extras it passed in.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
