/*
 * Lets the user pick a home address or a neighborhood on a map and saves the choice to the stored
 * profile. onCreate reads the last saved coordinates from PrefsManager and puts a MapsFragment in
 * containerView, passing those coordinates and the area-mark flag as arguments. It then wires a
 * Places autocomplete field whose selections go to the map through the MapInterface registered
 * with setMapListener. Place Autocomplete results arriving in onActivityResult write locationName,
 * addresslat and addresslong to preferences, and the confirmation button reads those keys back.
 * With an email on the stored profile it sends an UpdateProfile request before returning the name
 * as the result; without one it returns the name at once.
 */
package com.zensania.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.zensania.MyApplication
import com.zensania.R
import com.zensania.adapter.PlacesAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.PojoProfile
import com.zensania.api.models.UpdateProfile
import com.zensania.api.models.User
import com.zensania.fragment.MapsFragment
import com.zensania.helper.CleverTapHelper
import com.zensania.interface_.MapInterface
import com.zensania.interface_.onAllowListener
import com.zensania.locations.LocationBaseActivity
import com.zensania.utils.NetworkManager
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import java.io.IOException
import java.util.Arrays
import java.util.Locale

import kotlinx.android.synthetic.main.activity_home_address.*

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Gets location updates and permission checks from LocationBaseActivity, handles its own view
 * clicks, and receives dropdown callbacks from PlacesAdapter.
 */
class LocationAddressActivity : LocationBaseActivity(), View.OnClickListener, onAllowListener,
    PlacesAdapter.DropDownListener {

    /**
     * Holds the MapsFragment created in setMapFragment. Later code casts it to MapsFragment
     * without a null check, so setMapFragment must run in onCreate before any location update or
     * click can arrive.
     */
    var fragment: Fragment? = null
    /**
     * Last known point as [latitude, longitude]. It is null until stored coordinates parse in
     * onCreate, a location update arrives, or an autocomplete result is received.
     */
    var location: DoubleArray? = null
    private lateinit var placesClient: PlacesClient
    /**
     * Retry depth for getAddressByLatLong. It rises once per IOException and is compared against
     * Utility.RECURSIVE_COUNT_MAX.
     */
    private var recursiveCount = 0
    /**
     * Set from a fetched place before assignToMap reads it. Reading it before any assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var latLng: LatLng
    private lateinit var placesAdapter: PlacesAdapter
    /**
     * True when the user is marking a neighborhood rather than an exact home point. It drives the
     * title, the MapsFragment mark, the geocoded text and the home_address_type sent to the
     * server.
     */
    var isAreaMark = false
    private var mapInterface: MapInterface? = null
    private var isAutoCompleteLocation = false
    lateinit var network: NetworkManager

    /**
     * Raw preference strings read in onCreate. Missing keys become "" and stored nulls can come
     * back as "null", so both values are checked before parsing.
     */
    var latt: String = ""
    var longg: String = ""
    var old: String = ""

    /**
     * Both corners are the same LatLng, so the rectangle handed to PlacesAdapter covers a single
     * point.
     */
    val BOUNDS: RectangularBounds = RectangularBounds.newInstance(LatLng(23.4241, 53.8478), LatLng(23.4241, 53.8478))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_address)
        network = NetworkManager(this)

        latt = PrefsManager.get(this).getString("addresslat", "").toString()
        longg = PrefsManager.get(this).getString("addresslong", "").toString()
        old = PrefsManager.get(this).getString("locationName", "").toString()

        action_bar_tb.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
        action_bar_iv_left.setImageResource(R.drawable.ic_arrow_back)
        action_bar_tv_title.text = getString(R.string.str_home_address)
        action_bar_tv_title.setTextColor(ContextCompat.getColor(this, R.color.gray_484848))
        addListener()
        setListener(this)
        // Coordinates are parsed only when both strings are non-empty and neither is "null".
        // Otherwise location stays null and the map starts at 0.0, 0.0.
        if (latt != "" && longg != "") {
            if (latt != "null" && longg != "null") {
                location = doubleArrayOf(latt.toDouble(), longg.toDouble())
            }
        }
        // setMapFragment can overwrite isAreaMark from the intent or from PREF_AREA_SELECTED, so
        // the title below must be chosen after this call.
        setMapFragment()
        if (isAreaMark) {
            action_bar_tv_title.text = getString(R.string.str_neighborhood)
        } else {
            action_bar_tv_title.text = getString(R.string.str_home_address)
        }

        // Toggling the switch updates the title and tells the map fragment in containerView to
        // redraw its mark. The cast assumes that container still holds the MapsFragment added in
        // setMapFragment.
        switch_hide_location.setOnCheckedChangeListener { compoundButton, b ->
            isAreaMark = b
            if (isAreaMark) {
                action_bar_tv_title.text = getString(R.string.str_neighborhood)
            } else {
                action_bar_tv_title.text = getString(R.string.str_home_address)
            }
            val mf: MapsFragment = supportFragmentManager.findFragmentById(R.id.containerView) as MapsFragment
            mf.changeLocationMark(isAreaMark)
        }

        initAutoComplete()
    }

    /**
     * Shows the progress bar for true and removes it from layout for false. The confirmation flow
     * calls it around the profile request.
     */
    fun progress(start: Boolean) {
        if (start) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }


    /**
     * Enabled means full opacity, clickable and the accent background. Disabled means 0.4 alpha,
     * not clickable and a gray background.
     */
    fun confirmationButtonEnableDisable(isEnableDisable: Boolean) {
        confirmation.alpha = if (isEnableDisable) {
            1.0f
        } else {
            0.4f
        }
        confirmation.isClickable = isEnableDisable
        this.confirmation.background = ContextCompat.getDrawable(
            this,
            if (isEnableDisable) {
                R.drawable.bg_color_accent
            } else {
                R.drawable.bg_gray
            }
        )
    }

    /**
     * Sets up the Places SDK and the address field. Places.initialize must run before
     * createClient, and the client must exist before PlacesAdapter is built with it.
     */
    private fun initAutoComplete() {

        enter_place.hint = getString(R.string.type_address_or_move_the_map)

        // The key is joined and decoded by getSplitedDecodedApiKey.
        val encodedAPIKey = getSplitedDecodedApiKey()
        // Initialize the SDK
        Places.initialize(applicationContext, encodedAPIKey)

        // Create a new Places client instance
        placesClient = Places.createClient(this)

        placesAdapter = PlacesAdapter(this, android.R.layout.simple_list_item_1, placesClient, BOUNDS, this)
        enter_place.setAdapter(placesAdapter)

        enter_place.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // p3 is the number of characters just inserted. Typing or pasting shows the clear
            // button, while any deletion (count 0) hides it, even if some text remains.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p3 > 0) {
                    cancel!!.visibility = View.VISIBLE
                } else {
                    cancel!!.visibility = View.GONE
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // Picking a suggestion fetches only LAT_LNG and NAME for that place id. On success the
        // coordinates are stored in latLng and pushed to the map. A place without coordinates
        // changes nothing, and a failure is only logged when it is an ApiException.
        enter_place.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            hideKeyboard()
            val item = placesAdapter.getItem(position)
            if (item != null) {
                val placeId = item.placeId
                val primaryText: CharSequence = item.getPrimaryText(null)

                Timber.i("Autocomplete Autocomplete item selected: $primaryText")

                val placeFields = Arrays.asList(Place.Field.LAT_LNG, Place.Field.NAME)
                val request = FetchPlaceRequest.builder(placeId, placeFields).build()

                // fetchPlace is asynchronous, so the map moves later, when the success listener
                // fires, not during the click.
                placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
                    val place = response.place
                    isAutoCompleteLocation = true
                    val latLng = place.latLng
                    if (latLng != null) {
                        this.latLng = latLng
                        assignToMap()
                        Timber.i("Place Place found: " + place.name)
                    }
                }.addOnFailureListener { exception: Exception ->
                    if (exception is ApiException) {
                        Timber.e("Place Place not found: " + exception.localizedMessage)
                    }
                }
            }
        }

        // Clearing the text triggers onTextChanged with a count of 0, which hides this button
        // again.
        cancel.setOnClickListener {
            enter_place.setText("")
        }

        // hasFocus is ignored, so the current-location shortcut becomes visible whenever focus
        // changes either way.
        enter_place.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            tv_current_location.visibility = View.VISIBLE
        }
    }


    /**
     * Marks the location as coming from Google, then asks the registered map listener to move. If
     * setMapListener was never called, only the flag is saved.
     */
    private fun assignToMap() {
        PrefsManager.get(this).save("google", true)
        this.mapInterface?.getLocation(latLng.latitude, latLng.longitude)
    }

    /**
     * currentFocus!! throws when no view has focus. The catch absorbs that and prints the stack
     * trace, so the keyboard is simply left alone.
     */
    fun hideKeyboard() {
        try {
            val imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports this screen to the application's tracker on every resume, not only on first open.
     */
    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView(this, "/user/location/setHomeAddress")
    }

    /**
     * Registers the receiver for coordinate updates from assignToMap and onActivityResult. Until
     * this is called those updates are dropped.
     */
    fun setMapListener(mapInterface: MapInterface) {
        this.mapInterface = mapInterface
    }

    /**
     * Builds a fresh MapsFragment and replaces whatever containerView holds. A location whose
     * latitude is exactly 0.0 is treated as unknown, so the fragment gets 0.0, 0.0.
     */
    private fun setMapFragment() {
        var latitude = 0.0
        var longitude = 0.0

        if (location != null) {
            if (location!![0] != 0.0) {
                latitude = location!![0]
                longitude = location!![1]
            }
        }

        fragment = MapsFragment()

        val bundle = Bundle()
        // The fragment reads the start point from param1 and param2. For example, location [25.2,
        // 55.3] becomes param1 = 25.2 and param2 = 55.3.
        bundle.putDouble("param1", latitude)
        bundle.putDouble("param2", longitude)

        // An explicit isAreaMark extra fixes the mode and leaves the switch row at its layout
        // visibility. Without the extra, the row is shown and the last saved choice is restored
        // into both the switch and the flag.
        if (intent.hasExtra("isAreaMark")) {
            isAreaMark = intent.getBooleanExtra("isAreaMark", false)
            bundle.putBoolean("isAreaMark", isAreaMark)
        } else {
            ll_hide_location.visibility = View.VISIBLE
            isAreaMark = PrefsManager.get(this).getBoolean("PREF_AREA_SELECTED", false)
            switch_hide_location.isChecked = isAreaMark
            bundle.putBoolean("isAreaMark", isAreaMark)
        }

        (fragment as MapsFragment).arguments = bundle
        // commit() is asynchronous, so the fragment's views may not exist yet when onCreate
        // continues.
        supportFragmentManager.beginTransaction().replace(R.id.containerView, fragment as MapsFragment)
            .commit()
    }

    private fun addListener() {
        action_bar_tv_right.setOnClickListener(this)
        action_bar_tv_title.setOnClickListener(this)
        action_bar_iv_left.setOnClickListener(this)
        confirmation.setOnClickListener(this)
        enter_place.setOnClickListener(this)
        tv_current_location.setOnClickListener(this)
    }


    /**
     * If the fragment still wants the current location, it handles the update itself. Otherwise
     * the map is moved only when no location is known yet or the update is 0.0, 0.0; any other new
     * point is just recorded in location without moving the map.
     */
    override fun onLocationUpdated(latLongCurrentLocation: LatLng) {
        if ((fragment as MapsFragment).shouldSetCurrentLoc) {
            (fragment as MapsFragment).checkLocationAndSetCurrent()
        } else {
            // Example: location = [25.2, 55.3] and an update at (25.3, 55.3) replace location but
            // leave the map where the user put it.
            val locationLatLng = doubleArrayOf(latLongCurrentLocation.latitude, latLongCurrentLocation.longitude)
            if (location == null) {
                readyMapFragment(locationLatLng)
            } else if (locationLatLng[0] == 0.0 && locationLatLng[1] == 0.0) {
                readyMapFragment(locationLatLng)
            } else if (location!![0] != latLongCurrentLocation.latitude || location!![1] != latLongCurrentLocation.longitude) {
                location = locationLatLng
            }
        }
    }

    /**
     * Stores the point and moves the map to it. Callers always pass a non-null two-element array.
     */
    private fun readyMapFragment(locationLatLng: DoubleArray?) {
        location = locationLatLng
        Timber.e("119 " + locationLatLng!![0] + " " + locationLatLng!![1])
        (fragment as MapsFragment).updateMap(LatLng(locationLatLng!![0], locationLatLng!![1]))
    }


    /**
     * Dispatches clicks registered in addListener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_bar_iv_left -> {
                onBackPressed()
            }
            // Lets the map fragment recenter on the device location and hides the keyboard so the
            // map is visible.
            R.id.tv_current_location -> {
                (fragment as MapsFragment).checkLocationAndSetCurrent()
                hideKeyboard()
            }

            // changeText hides the cursor after filling in a geocoded address; tapping the field
            // shows it again for editing.
            R.id.enter_place -> {
                enter_place.isCursorVisible = true
            }

            // Confirming depends on the stored profile. With no email, the saved locationName is
            // returned straight away with no server call. With an email, an empty locationName
            // either warns the user (permission granted) or asks for location permission.
            // Otherwise the address is sent with updateProfile.
            R.id.confirmation -> {

                val user = PrefsManager.get(this)
                    .getObject("PREF_PROFILE", User::class.java)

                if (user?.email.isNullOrEmpty()) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("name", PrefsManager.get(this).getString("locationName", ""))
                    setResult(Activity.RESULT_OK, resultIntent)
                    hideKeyboard()
                    finish()
                } else {
                    val storedUser: User? =
                        PrefsManager.get(this).getObject("PREF_PROFILE", User::class.java)
                    var newAddress = PrefsManager.get(this).getString("locationName", "")
                    if (newAddress!!.isNotEmpty()) {
                        progress(true)
                        if (storedUser != null) {
                            val updateObject = UpdateProfile()
                            updateObject.email = storedUser.email
                            updateObject.first_name = storedUser.first_name
                            updateObject.last_name = storedUser.last_name
                            // The server receives the stored picture file name prefixed with the
                            // CDN base path.
                            updateObject.profile_picture_url =
                                "http://cdn.example/profilepics/" + storedUser.profile_picture_url
                            // Neighborhood mode is sent as CURRENT and exact-point mode as HOME.
                            if (isAreaMark) {
                                updateObject.home_address_type = "CURRENT"
                            } else {
                                updateObject.home_address_type = "HOME"
                            }

                            updateObject.home_address =
                                PrefsManager.get(this).getString("locationName", "")
                            // Coordinates are read back from preferences as strings and parsed to
                            // Double. The defaults apply only when a key is missing.
                            updateObject.home_lat =
                                PrefsManager.get(this).getString("addresslat", "23.4241")?.toDouble()
                            updateObject.home_lng =
                                PrefsManager.get(this).getString("addresslong", "53.8478")?.toDouble()
                            updateObject.phone = storedUser.phone
                            updateObject.phone_prefix = storedUser.phone_prefix
                            // invited_by is taken from the separate user_id preferences file. A
                            // value that does not parse as an Int is logged and the field stays
                            // unset, so the request still goes out.
                            val prefs: SharedPreferences = getSharedPreferences("user_id", MODE_PRIVATE)
                            val userId1: String? = prefs.getString("userId", "0")
                            Timber.e("TEST ID " + userId1)
                            userId1?.let {
                                try {
                                    updateObject.invited_by = userId1.toInt()
                                } catch (e: NumberFormatException) {
                                    Timber.e("NUMERROR ERROR")
                                }
                            }
                            val apiToken: String? = PrefsManager.get(this).getString("PREF_API_TOKEN", "")
                            val authHeader = "Bearer $apiToken"
                            Timber.d("updateObject --------- $updateObject")
                            // The call is asynchronous. Every callback path calls progress(false),
                            // and success or network failure also finishes the activity.
                            Retrofit.getApi().updateProfile(authHeader, updateObject)
                                .enqueue(object : Callback<PojoProfile?> {
                                    // A network failure still closes the screen, with no result
                                    // set, after the toast.
                                    override fun onFailure(call: Call<PojoProfile?>, t: Throwable) {
                                        Toast.makeText(
                                            this@LocationAddressActivity,
                                            getString(R.string.something_went_wrong),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        hideKeyboard()
                                        finish()
                                        progress(false)
                                    }

                                    override fun onResponse(
                                        call: Call<PojoProfile?>,
                                        response: Response<PojoProfile?>
                                    ) {
                                        // On success the server's home object replaces the stored
                                        // one. The profile is then pushed to CleverTap, saved, and
                                        // the area choice persisted so the next visit restores the
                                        // switch.
                                        if (response.isSuccessful) {
                                            storedUser.home = response.body()?.home


                                            CleverTapHelper.getObject().userProfile(storedUser)
                                            PrefsManager.get(this@LocationAddressActivity)
                                                .save("PREF_PROFILE", storedUser)

                                            PrefsManager.get(this@LocationAddressActivity)
                                                .save(
                                                    "PREF_AREA_SELECTED",
                                                    isAreaMark
                                                )
                                            // Utility.isValueNull receives toString() of possibly
                                            // null values, so a missing lat or lng arrives as the
                                            // text "null". The country code is saved only when
                                            // both lat and lng pass.
                                            if (!Utility.isValueNull(
                                                    storedUser.home?.location?.lat.toString()
                                                )
                                            ) {
                                                if (!Utility.isValueNull(
                                                        storedUser.home?.location?.lng.toString()
                                                    )
                                                ) {
                                                    PrefsManager.get(this@LocationAddressActivity)
                                                        .saveCountryCode(
                                                            storedUser.home?.location?.lat!!.toDouble(),
                                                            storedUser.home?.location?.lng!!.toDouble()
                                                        )
                                                }
                                            }

                                            // This flag signals that the home location changed.
                                            PrefsManager.get(this@LocationAddressActivity)
                                                .save(
                                                    "PREF_LOCATION_CHANGE",
                                                    true
                                                )
                                            val resultIntent = Intent()
                                            resultIntent.putExtra(
                                                "name",
                                                PrefsManager.get(this@LocationAddressActivity)
                                                    .getString("locationName", "")
                                            )
                                            setResult(Activity.RESULT_OK, resultIntent)
                                            hideKeyboard()
                                            finish()


                                        } else {
                                            // The error text is sliced from the first "{" to the
                                            // first "}". For example, a body containing
                                            // {"message":"Invalid user"} yields that object. A
                                            // body with no braces makes substring throw, which
                                            // falls to the generic catch.
                                            try {
                                                val json_contact: ResponseBody? =
                                                    response.errorBody()
                                                val jsonContact: String =
                                                    json_contact?.source().toString()
                                                        .replace("\\n", "")
                                                val beginIndex: Int =
                                                    jsonContact.indexOf("{", 0)
                                                val lastIndex: Int =
                                                    jsonContact.indexOf("}", 0)
                                                val jsonFinal: String =
                                                    jsonContact.substring(
                                                        beginIndex,
                                                        lastIndex + 1
                                                    )
                                                val jsonObject = JSONObject(jsonFinal)

                                                val msg: String =
                                                    jsonObject.get("message").toString()

                                                // A message matching invalid_user, ignoring case and
                                                // surrounding spaces, opens the logout dialog; any
                                                // other message is shown as a toast.
                                                if (msg.trim()
                                                        .equals(
                                                            getString(R.string.invalid_user),
                                                            ignoreCase = true
                                                        )
                                                ) {
                                                    openDialog()
                                                } else {
                                                    Toast.makeText(
                                                        this@LocationAddressActivity,
                                                        jsonObject.get("message").toString(),
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            } catch (e: JSONException) {
                                                Toast.makeText(
                                                    this@LocationAddressActivity,
                                                    "Unsuccessful !",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            } catch (e: Exception) {
                                                Toast.makeText(
                                                    this@LocationAddressActivity,
                                                    getString(R.string.something_went_wrong),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        }
                                        progress(false)
                                    }
                                })
                        } else {
                            // Reached only when the profile has no stored object at this point.
                            // Preferences are updated locally with no server call, and the name is
                            // returned.
                            progress(false)
                            val resultIntent = Intent()
                            resultIntent.putExtra(
                                "name",
                                PrefsManager.get(this).getString("locationName", "")
                            )
                            PrefsManager.get(this).saveCountryCode(
                                PrefsManager.get(this)
                                    .getString("addresslat", "23.4241")?.toDouble()!!,
                                PrefsManager.get(this)
                                    .getString("addresslong", "53.8478")!!.toDouble()
                            )
                            PrefsManager.get(this)
                                .save("PREF_AREA_SELECTED", isAreaMark)
                            setResult(Activity.RESULT_OK, resultIntent)
                            finish()
                        }
                    } else {

                        // An empty name with permission granted means geocoding gave nothing, so
                        // the user is told. Without permission, the request is handed to the base
                        // activity.
                        if (ContextCompat.checkSelfPermission(
                                this,
                                android.Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            Toast.makeText(
                                this,
                                getString(R.string.not_get_the_location_name),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            checkForLocationPermissions()
                        }
                    }
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps. OK logs the user out through
     * Utility.logOut, while Cancel only closes it and leaves the screen open.
     */
    private fun openDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(getString(R.string.app_name))
        dialog.setMessage(getString(R.string.invalid_user_dialog_msg))
        dialog.setCancelable(false)
        dialog.setPositiveButton(getString(R.string.ok)) { di, which ->
            di?.dismiss()
            Utility.logOut(this, null)
        }
        dialog.setNegativeButton(getString(R.string.cancel)) { di, which ->
            di?.dismiss()
        }
        dialog.create().show()
    }

    /**
     * Fills the field with the geocoded text for a map point and hides the cursor until the field
     * is tapped again.
     */
    fun changeText(lat: Double, lng: Double) {
        enter_place.setText(getAddressByLatLong(lat, lng))
        enter_place.isCursorVisible = false
    }

    /**
     * Resolves one address synchronously through Geocoder on the calling thread. In area mode it
     * returns the sub-locality, falling back to the feature name; otherwise it returns the first
     * address line. No match gives "Unnamed road".
     */
    private fun getAddressByLatLong(lat: Double, lng: Double): String? {
        var address = ""
        try {
            // Each IOException raises recursiveCount and retries by recursion. Once the count
            // reaches Utility.RECURSIVE_COUNT_MAX, the call returns "Unnamed road" instead of
            // querying again.
            if (recursiveCount < Utility.RECURSIVE_COUNT_MAX) {
                val geocoder: Geocoder = Geocoder(this, Locale.getDefault())
                val list: MutableList<Address> = geocoder.getFromLocation(lat, lng, 1)
                if (list.size > 0) {
                    return if (isAreaMark) (if (list[0].subLocality != null) list[0].subLocality else list[0].featureName)
                    else
                        list[0].getAddressLine(0)
                } else
                    address = "Unnamed road"
            } else {
                address = "Unnamed road"
            }
        } catch (exception: IOException) {
            Timber.e("Excception " + exception.localizedMessage)
            recursiveCount++
            address = getAddressByLatLong(lat, lng)!!
        }
        // Only paths that reach the bottom reset the counter. A direct return from a successful
        // lookup skips this line.
        recursiveCount = 0
        return address
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For Location from Google Places
        if (requestCode == 5000) {
            if (data != null) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val place = Autocomplete.getPlaceFromIntent(data)
                        val placeName = place.name.toString()
                        // The second comma-separated part of the name is kept. For example, "Tower
                        // A, Main Street" gives " Main Street", saved as " Main Street ," followed
                        // by the place address. A name with no comma is kept whole.
                        val secondLocationName =
                            if (placeName.contains(",")) placeName.split(",")[1] else placeName
                        Timber.e("TAG180 " + place.latLng?.latitude + " Place: " + place.name + "  : address " + place.address)
                        PrefsManager.get(this).save(
                            "locationName",
                            secondLocationName + " ," + place.address
                        )
                        // Coordinates are stored as strings so onCreate and the confirmation flow
                        // can parse them back. The map listener is then told to move.
                        val latLng = place.latLng
                        if (latLng != null) {
                            PrefsManager.get(this).save(
                                "addresslat",
                                latLng.latitude.toString()
                            )
                            PrefsManager.get(this).save(
                                "addresslong",
                                latLng.longitude.toString()
                            )
                            PrefsManager.get(this).save(
                                "google",
                                true
                            )
                            location = doubleArrayOf(latLng.latitude, latLng.longitude)
                            this.mapInterface?.getLocation(latLng.latitude, latLng.longitude)
                        }
                    }
                    // An error status from the autocomplete screen is only logged; preferences and
                    // the map are left unchanged.
                    AutocompleteActivity.RESULT_ERROR -> {
                        val status = Autocomplete.getStatusFromIntent(data)
                        Timber.e("TAG " + status.statusMessage)
                    }
                }
            }
        }
    }

    /**
     * Location updates from the base activity stop while the screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        this.stopLocationUpdates()
    }

    /**
     * The onAllowListener and dropdown callbacks below need no action on this screen.
     */
    override fun onAllowed() {

    }

    override fun onDisAllowed() {

    }

    override fun dropdownStateChanged(isShowed: Boolean) {

    }

    // The key is stored in string resources split in parts and Base64-encoded twice
    private fun getSplitedDecodedApiKey(): String {
        // The five resource parts are concatenated in order before decoding; changing their order
        // or count changes the resulting key.
        val encodedAPI = this.getString(R.string.place_key_1) + this.getString(R.string.place_key_2) +
                this.getString(R.string.place_key_3) + this.getString(R.string.place_key_4) +
                this.getString(R.string.place_key_5)
        // Each Base64.decode throws IllegalArgumentException on malformed input, and nothing here
        // catches it, so a bad resource fails initAutoComplete in onCreate.
        val encodedAPIDecoded = Base64.decode(encodedAPI, Base64.DEFAULT)
        val actualAPI = Base64.decode(encodedAPIDecoded, Base64.DEFAULT)
        return String(actualAPI)
    }
}
