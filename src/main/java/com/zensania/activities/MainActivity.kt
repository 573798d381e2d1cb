/*
 * Hosts the app's main screen: a pager of tab fragments driven by a row of icon buttons, plus a
 * set of startup checks run from onCreate. Which pages exist depends on whether the stored
 * "is_qrcode_redeemer" flag is set and a camera is available. That same test decides the extra
 * scanner page, the start page and the pager indices used by the wishlist and account buttons, so
 * all of them must stay in step. onCreate also compares the profile's home country with the
 * device's last location, may prompt for app settings from a session counter, and either fetches
 * invite details or opens email verification. When onResume sees the stored country code change,
 * categories and then cities are fetched in a chain, cached in PrefsManager, and the home page
 * refreshed; onStop cancels those pending calls.
 */
package com.zensania.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.zensania.R
import com.zensania.adapter.PageAdapter
import com.zensania.api.FirebaseAnalyticsCustoms
import com.zensania.api.Retrofit
import com.zensania.api.models.CategoryModel
import com.zensania.api.models.CitiesModel
import com.zensania.api.models.CitiesWithAreasResponse
import com.zensania.api.models.PojoCategory
import com.zensania.api.models.User
import com.zensania.api.requests.NotificaitonRequest
import com.zensania.fragment.AccountSection
import com.zensania.fragment.HomeFragment
import com.zensania.fragment.InviteFriendFragment
import com.zensania.fragment.ScanQrCodeFragment
import com.zensania.fragment.TabsWishListFragment
import com.zensania.fragment.tv.NewTvFragment
import com.zensania.models.NotificationSession
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import kotlinx.android.synthetic.main.activity_main.*
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.util.HashMap
import java.util.Locale

class MainActivity : BaseActivity(), View.OnClickListener {



    /**
     * Only the values are read: they are the countries for which the country-change dialog may
     * appear. A geocoder result that is not one of these names, such as a failed lookup,
     * suppresses the dialog.
     */
    private val countryCodeMap = mapOf(1 to "United Arab Emirates", 2 to "Egypt")
    lateinit var adapter : PageAdapter
    /**
     * Pages in pager order: home, TV, the optional scanner, wishlist, account. onClick's
     * hard-coded indices assume this order.
     */
    var fragment: MutableList<Fragment> = ArrayList()
    /**
     * Pending Retrofit calls are kept here so that callCancel can cancel them in onStop.
     */
    private var callCityArea: Call<List<CitiesWithAreasResponse>>? = null
    private var callCategory: Call<List<PojoCategory>>? = null
    private var callReg: Call<ResponseBody>? = null
    private var inviteRequestQueue: RequestQueue? = null
    var mFirebaseAnalyticsCustoms: FirebaseAnalyticsCustoms? = null
    /**
     * Number of the tab last chosen in onClick, from 1 for home to 5 for account. It is set the
     * same way whether or not the scanner page exists.
     */
    var count = 1
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLastLocation: Location? = null
    /**
     * Country code seen at the last refresh. onResume compares it with the stored
     * "PREF_COUNTRY_CODE" to decide whether to refetch categories and cities.
     */
    private var countryCodeCache = "ae"
    /**
     * Retry counter for getCountryByLatLong; it is back at zero once each lookup returns.
     */
    private var recursiveCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<ImageView>(R.id.active).setOnClickListener(this)
        findViewById<ImageView>(R.id.account).setOnClickListener(this)
        findViewById<ImageView>(R.id.wishlist).setOnClickListener(this)
        imageViewTV.setOnClickListener(this)
        imageViewQr.setOnClickListener(this)
        // The check is wrapped so that any exception while reading the flag or probing the camera
        // hides the scanner button instead of crashing. Otherwise the button shows under the same
        // test that adds the scanner page below, which onClick relies on when it casts page 2.
        imageViewQr.visibility = if (try { PrefsManager.get(this).getBoolean("is_qrcode_redeemer", false) && Utility.isCameraAvailable(this)  } catch (e: Exception) { false }) {View.VISIBLE} else {View.GONE}
        var modelNotification = NotificaitonRequest()
        modelNotification.app_version = "1.7.0"
        modelNotification.device_model = Build.MODEL
        modelNotification.device_name = Build.DEVICE
        modelNotification.device_platform = "android"
        // Cleared on every create, so the popup flag starts each run as false.
        PrefsManager.get(this).save("PREF_LOCATION_POPUP_PRESENT", false)
        // The code is cached now so that onResume refreshes only when it changes later.
        countryCodeCache = PrefsManager.get(this).getString("PREF_COUNTRY_CODE", "ae")!!
        fragment.add(HomeFragment())
        fragment.add(NewTvFragment())
        // With the scanner page present the list has five pages and the screen opens on the
        // scanner, so the icons are switched to the scanner-selected state here. Without it the
        // layout's own icons are kept.
        if (PrefsManager.get(this)
                .getBoolean("is_qrcode_redeemer", false) && Utility.isCameraAvailable(
                this
            )
        ) {
            PrefsManager.get(this).save("is_qrcode_enable", true)
            fragment.add(ScanQrCodeFragment())
            findViewById<ImageView>(R.id.imageViewTV).setImageResource(R.drawable.ic_tv_deselect)
            findViewById<ImageView>(R.id.imageViewQr).setImageResource(R.drawable.scan_active)
            findViewById<ImageView>(R.id.active).setImageResource(R.drawable.defaultt_active)
            findViewById<ImageView>(R.id.account).setImageResource(R.drawable.default_account)
            findViewById<ImageView>(R.id.wishlist).setImageResource(R.drawable.default_wishlist)
        }
        fragment.add(TabsWishListFragment())
        fragment.add(AccountSection())
        adapter = PageAdapter(
            supportFragmentManager,
            fragment
        )
        mainView.adapter = adapter

        // The pager starts on the scanner (index 2) when it exists and on home otherwise. The page
        // limit is at least the page count minus one, so no page is destroyed for being off
        // screen.
        mainView.currentItem =
            if (PrefsManager.get(this).getBoolean("is_qrcode_redeemer", false) && Utility.isCameraAvailable(this)) {2} else {0}
        mainView.offscreenPageLimit =
            if (PrefsManager.get(this).getBoolean("is_qrcode_redeemer", false) && Utility.isCameraAvailable(this)) {5} else {4}
        mFirebaseAnalyticsCustoms = FirebaseAnalyticsCustoms(this)
        mFirebaseAnalyticsCustoms!!.logCurrentEvent(null, 10)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // This only checks the coarse location permission and never requests it. Without the
        // grant, the country comparison is skipped for this launch.
        if (checkLocationPermissions()) {
            getLastLocationAndCompare()
        }
        checkNotificationSession()
        //inviteFriend
        val userDetail = PrefsManager.get(this).getObject("PREF_PROFILE", User::class.java)
        // With no saved profile, neither step runs. A profile with a missing or empty email opens
        // VerifyEmailActivity instead of calling the invite API.
        if (userDetail != null) {
            if (userDetail.email != null  && !userDetail.email!!.equals("")) {
                inviteFriendApi()
            } else {
                startActivity(Intent(applicationContext,VerifyEmailActivity::class.java))
            }
        }
    }

    /**
     * Shows the settings prompt when the running session total reaches the target of the first
     * session entry not yet reached. If nothing is saved, Utility.calculateSessions is called and
     * nothing else happens. Example: with targets 3 and 8, the first unreached, and totalSessions
     * 3, the first entry is marked reached, the total is reset to 0 and saved, and the dialog is
     * shown. At a total of 2 nothing changes.
     */
    private fun checkNotificationSession() {
        val notificationSessions = PrefsManager.get(this).getObject("PREF_NOTIFICATION_SESSIONS", NotificationSession::class.java)
        if (notificationSessions == null) {
            Utility.calculateSessions(this)
            return
        }

        // Retrieve session details
        val sessionDetails = notificationSessions.sessionDetail
        val sessionCount = sessionDetails.size

        // Iterate through sessions to check if notification needs to be opened
        outerLoop@ for (i in 0 until sessionCount) {
            if (!sessionDetails[i].isReached) {
                if (notificationSessions.totalSessions == sessionDetails[i].targetTotalSessions) {
                    // The last entry is never marked reached. Once the earlier entries are used
                    // up, the prompt fires again each time the total climbs back to the last
                    // target.
                    if (sessionDetails.size - 1 != i) {
                        sessionDetails[i].isReached = true
                    }
                    // The total is reset and saved before the dialog, so the same count does not
                    // trigger the prompt again on the next launch.
                    notificationSessions.totalSessions = 0
                    PrefsManager.get(this).save("PREF_NOTIFICATION_SESSIONS", notificationSessions)
                    openNotificationDialog()
                }
                break@outerLoop
            }
        }
    }

    /**
     * The dialog is not cancelable, so it closes only through one of its buttons. It is skipped
     * when the activity is finishing.
     */
    private fun openNotificationDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle(getString(R.string.app_name))
        dialogBuilder.setMessage(getString(R.string.notification_message))
        dialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        dialogBuilder.setPositiveButton(getString(R.string.okay)) { _, _ -> navigateToNotification() }
        dialogBuilder.setCancelable(false)
        if (!isFinishing) {
            dialogBuilder.show()
        }
    }

    /**
     * Opens the system app-details settings screen for this package, addressed by a "package:"
     * URI.
     */
    private fun navigateToNotification() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:${packageName}")
        startActivity(intent)
    }

    /**
     * Returns true only when coarse location is granted; it never shows a permission request.
     */
    private fun checkLocationPermissions(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Compares the country of the saved home location with the country of the device's
     * last known location and offers to change the location when they differ.
     *
     *
     * Note: this method should be called after location permission has been granted.
     */
    private fun getLastLocationAndCompare() {
        // The listener is bound to this activity, so it is removed once the activity stops. A
        // failed task or a null location only logs. The dialog appears only when the saved home
        // has coordinates, both places geocode to different names, and both names are values of
        // countryCodeMap. Example: home geocodes to "Egypt" and the GPS position to "United Arab
        // Emirates", so the dialog offers the latter.
        mFusedLocationClient!!.lastLocation
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful && task.result != null) {
                    mLastLocation = task.result
                    if (mLastLocation != null) {
                        val userDetail =
                            PrefsManager.get(this).getObject("PREF_PROFILE", User::class.java)
                        if (userDetail != null) {
                            val lat: String =
                                if (userDetail.home?.location?.lat != null) userDetail.home?.location?.lat!! else ""
                            val lng: String =
                                if (userDetail.home?.location?.lng != null) userDetail.home?.location?.lng!! else ""
                            if (!Utility.isValueNull(lat) && !Utility.isValueNull(lng)) {
                                val usercountry = getCountryByLatLong(
                                    this@MainActivity, lat.toDouble(), lng.toDouble()
                                )
                                val gpsCountry = getCountryByLatLong(
                                    this@MainActivity, mLastLocation!!.latitude,
                                    mLastLocation!!.longitude
                                )
                                if (usercountry != gpsCountry && countryCodeMap.containsValue(gpsCountry)
                                        && countryCodeMap.containsValue(usercountry)) {
                                        showCountryDialog(gpsCountry)
                                }
                            }
                        }
                    }
                } else {
                    Timber.w("MainActivity getLastLocation:exception " + task.exception)
                }
            }
    }

    /**
     * Returns the country name of the first geocoder address, or an empty string when the geocoder
     * returns no addresses. An IOException, including the one thrown for a blank country name,
     * retries by recursion with recursiveCount raised. Once the count reaches
     * Utility.RECURSIVE_COUNT_MAX, the lookup is skipped and the empty string is returned.
     * Example: with a maximum of 3, failed tries at counts 0, 1 and 2 lead to a fourth call that
     * returns empty.
     */
    private fun getCountryByLatLong(
        mContext: Context,
        latitude: Double, longitude: Double
    ) :String {
        var country: String =""
        try {
            if(recursiveCount< Utility.RECURSIVE_COUNT_MAX) {
                val geocoder = Geocoder(mContext, Locale.getDefault())
                val addresses: List<Address?>? = geocoder.getFromLocation(latitude, longitude, 1)
                country = if (addresses!!.size > 0) {
                    if (!Utility.isValueNull(addresses[0]!!.countryName)) {
                        addresses[0]!!.countryName
                    } else {
                        throw IOException()
                    }
                }else{
                    ""
                }
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            recursiveCount++
            val countryName =  getCountryByLatLong( mContext, latitude, longitude)
            // Reset after the nested call unwinds, so the next lookup starts again from zero.
            recursiveCount = 0
            return countryName
        }
        // Reached on success, or when the retry limit skipped the lookup.
        recursiveCount = 0
        return country
    }

    /**
     * newCountry fills both placeholders of the message. "Change" opens LocationAddressActivity
     * with request code 4000. onActivityResult has no branch for that code, so any follow-up
     * happens through onResume's check of the stored country code.
     */
    private fun showCountryDialog(newCountry: String) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("")
        dialog.setMessage(String.format(resources.getString(R.string.str_country_compare), newCountry, newCountry))
        dialog.setNegativeButton(getString(R.string.no_thanks)) { dialog1, which ->
            dialog1.dismiss() }
        dialog.setPositiveButton(getString(R.string.change)) { dialog1, which ->
            dialog1.dismiss()
            startActivityForResult(Intent(this, LocationAddressActivity::class.java), 4000)
        }
        if (!isFinishing) dialog.show()
    }


    /**
     * Each button sets count, moves the pager without animation, and sets "is_qrcode_enable" to
     * true only for the scanner. It also swaps every icon so that only the chosen tab shows its
     * active drawable. Leaving home pauses HomeFragment; returning to home resumes its in-app
     * notification and fires its nested event. Clicks from any other view fall into the empty else
     * branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            findViewById<ImageView>(R.id.active).id -> {
                count = 1
                mainView.setCurrentItem(0,false)
                (adapter.getItem(0) as HomeFragment).onResumeInAppNotification()
                (adapter.getItem(0) as HomeFragment).callNestedCleverTapEvent()
                PrefsManager.get(this).save("is_qrcode_enable", false)
                findViewById<ImageView>(R.id.imageViewTV).setImageResource(R.drawable.ic_tv_deselect)
                findViewById<ImageView>(R.id.active).setImageResource(R.drawable.default_active)
                findViewById<ImageView>(R.id.account).setImageResource(R.drawable.default_account)
                findViewById<ImageView>(R.id.imageViewQr).setImageResource(R.drawable.scan_default)
                findViewById<ImageView>(R.id.wishlist).setImageResource(R.drawable.default_wishlist)
            }
            imageViewTV.id -> {
                count = 2
                mainView.setCurrentItem(1,false)
                (adapter.getItem(0) as HomeFragment).callPauseMainFragment()
                PrefsManager.get(this).save("is_qrcode_enable", false)
                findViewById<ImageView>(R.id.imageViewTV).setImageResource(R.drawable.ic_tv)
                findViewById<ImageView>(R.id.imageViewQr).setImageResource(R.drawable.scan_default)
                findViewById<ImageView>(R.id.active).setImageResource(R.drawable.defaultt_active)
                findViewById<ImageView>(R.id.account).setImageResource(R.drawable.default_account)
                findViewById<ImageView>(R.id.wishlist).setImageResource(R.drawable.default_wishlist)
            }
            // This branch is reachable only when the scanner button is visible, which is when page
            // 2 is ScanQrCodeFragment. The permission step runs only if that fragment is already
            // added to the activity; otherwise it is skipped.
            imageViewQr.id -> {
                count = 3
                PrefsManager.get(this).save("is_qrcode_enable", true)
                mainView.setCurrentItem(2,false)
                (adapter.getItem(0) as HomeFragment).callPauseMainFragment()
                if ((adapter.getItem(2) as ScanQrCodeFragment).isAdded) {
                    (adapter.getItem(2) as ScanQrCodeFragment).onRequestPermission()
                }
                findViewById<ImageView>(R.id.imageViewTV).setImageResource(R.drawable.ic_tv_deselect)
                findViewById<ImageView>(R.id.imageViewQr).setImageResource(R.drawable.scan_active)
                findViewById<ImageView>(R.id.active).setImageResource(R.drawable.defaultt_active)
                findViewById<ImageView>(R.id.account).setImageResource(R.drawable.default_account)
                findViewById<ImageView>(R.id.wishlist).setImageResource(R.drawable.default_wishlist)
            }
            findViewById<ImageView>(R.id.wishlist).id -> {
                count = 4
                // Wishlist is at index 3 when the scanner page exists and at 2 otherwise. This
                // test must match the one used to build the page list in onCreate.
                mainView.setCurrentItem(if (PrefsManager.get(this).getBoolean("is_qrcode_redeemer", false) && Utility.isCameraAvailable(this)) {3} else {2},false)
                (adapter.getItem(0) as HomeFragment).callPauseMainFragment()
                PrefsManager.get(this).save("is_qrcode_enable", false)
                findViewById<ImageView>(R.id.imageViewTV).setImageResource(R.drawable.ic_tv_deselect)
                findViewById<ImageView>(R.id.wishlist).setImageResource(R.drawable.wishlist_active)
                findViewById<ImageView>(R.id.imageViewQr).setImageResource(R.drawable.scan_default)
                findViewById<ImageView>(R.id.active).setImageResource(R.drawable.defaultt_active)
                findViewById<ImageView>(R.id.account).setImageResource(R.drawable.default_account)
            }
            findViewById<ImageView>(R.id.account).id -> {
                count = 5
                // Account is likewise at index 4 with the scanner page and at 3 without it.
                mainView.setCurrentItem(if (PrefsManager.get(this).getBoolean("is_qrcode_redeemer", false) && Utility.isCameraAvailable(this)) {4} else {3},false)
                (adapter.getItem(0) as HomeFragment).callPauseMainFragment()
                PrefsManager.get(this).save("is_qrcode_enable", false)
                findViewById<ImageView>(R.id.imageViewTV).setImageResource(R.drawable.ic_tv_deselect)
                findViewById<ImageView>(R.id.imageViewQr).setImageResource(R.drawable.scan_default)
                findViewById<ImageView>(R.id.account).setImageResource(R.drawable.account_active)
                findViewById<ImageView>(R.id.active).setImageResource(R.drawable.defaultt_active)
                findViewById<ImageView>(R.id.wishlist).setImageResource(R.drawable.default_wishlist)
            }
            else -> {
            }
        }
    }

    /**
     * Set by the first back press and cleared by a posted task 2000 ms later. A second press
     * inside that window calls finishAffinity, which closes this activity and those below it in
     * the task with the same affinity. Example: presses at 0 ms and 1500 ms exit, while presses at
     * 0 ms and 2500 ms only show the toast again.
     */
    private var doubleBackToExitPressedOnce = false
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finishAffinity()
            return
        }
        this.doubleBackToExitPressedOnce = true
        Toast.makeText(
            this,
            getString(R.string.please_click_BACK_again_to_exit),
            Toast.LENGTH_SHORT
        ).show()
        // Handler() binds to the current thread's looper, which here is the main thread that runs
        // onBackPressed.
        Handler().postDelayed(
            { doubleBackToExitPressedOnce = false },
            2000
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshes when the stored code differs from the cache (for example, cache "ae" and
        // stored "eg") or when "PREF_LOCATION_CHANGE" is set. The cache is updated and the flag
        // cleared right away, so a failed fetch is not retried on the next resume.
        if (countryCodeCache != PrefsManager.get(this).getString(
                "PREF_COUNTRY_CODE",
                "ae"
            ) || PrefsManager.get(this).getBoolean("PREF_LOCATION_CHANGE", false)
        ) {
            countryCodeCache = PrefsManager.get(this).getString("PREF_COUNTRY_CODE", "ae")!!
            updateFiltersAndUpdateFragment()
            PrefsManager.get(this).save("PREF_LOCATION_CHANGE", false)
        }
    }
    /**
     * resultCode is not checked, so the refreshes below run for any result, a cancel included.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.e("onActivityResult $requestCode $resultCode $data")
        // Request code 2012 refreshes HomeFragment's nesting views; 150 updates continue-watching
        // on the TV page.
        if (requestCode == 2012) {
            getAvailFragAndRefreshRating()
        }else if (requestCode == 150 && fragment.isNotEmpty()) {
            if (fragment.size > 0) {
                for (index in 0 until fragment.size) {
                    if (fragment[index] is NewTvFragment) {
                        (fragment[index] as NewTvFragment).updateContinueWatch()
                    }
                }
            }
        }
    }

    private fun getAvailFragAndRefreshRating() {
        // Uses the fragments currently added to the fragment manager rather than the adapter's
        // list, so a home page not yet attached is simply skipped.
        val fragments: List<Fragment?> = supportFragmentManager.fragments
        if (!fragments.isEmpty()) {
            for (i in fragments.indices) {
                if (fragments[i] is HomeFragment) {
                    (fragments[i] as HomeFragment).getNestingViews()
                }
            }
        }
    }

    private fun updateFiltersAndUpdateFragment() {
        val countryCode = PrefsManager.get(this).getString("PREF_COUNTRY_CODE", "ae")!!
        updateCategories(countryCode)
    }

    /**
     * First step of a chain. On a successful response the categories are cached as
     * "PREF_CATEGORY", and only then are cities fetched for the same code. Failures and
     * unsuccessful responses are ignored, so the chain stops and the home page is not refreshed.
     * The call is kept in callCategory so that onStop can cancel it; Retrofit reports a cancel
     * through onFailure, which does nothing here.
     */
    private fun updateCategories(countryCode: String) {
        callCategory = Retrofit.api.userfreeCategories(
            true,
            countryCode
        )
        callCategory!!.enqueue(object : Callback<List<PojoCategory>?> {
            override fun onResponse(
                call: Call<List<PojoCategory>?>,
                response: retrofit2.Response<List<PojoCategory>?>
            ) {
                if (response.isSuccessful) {
                    val categoryModel = CategoryModel()
                    categoryModel.mCategory =
                        (response.body() as MutableList<PojoCategory>)
                    PrefsManager.get(this@MainActivity)
                        .save("PREF_CATEGORY", categoryModel)
                    updateCitiesAndAreas(countryCode)
                }
            }

            override fun onFailure(
                call: Call<List<PojoCategory>?>,
                error: Throwable
            ) {
            }
        })
    }

    /**
     * Second step: the cities are cached as "CITY_OBJECT" and the home page refreshed. This
     * happens only for a successful response with a non-null body while the activity is not
     * finishing.
     */
    private fun updateCitiesAndAreas(countryCode: String) {
        callCityArea = Retrofit.api.getCitiesWithAreas(
            true, countryCode
        )
        callCityArea!!.enqueue(object : Callback<List<CitiesWithAreasResponse>?> {
            override fun onResponse(
                call: Call<List<CitiesWithAreasResponse>?>,
                response: Response<List<CitiesWithAreasResponse>?>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null && !isFinishing) {
                        val cities = CitiesModel()
                        cities.mCities =
                            (response.body() as MutableList<CitiesWithAreasResponse>?)!!
                        PrefsManager.get(this@MainActivity)
                            .save("CITY_OBJECT", cities)
                        (adapter.getItem(0) as HomeFragment).refreshView()
                    }
                }
            }

            override fun onFailure(
                call: Call<List<CitiesWithAreasResponse>?>,
                error: Throwable
            ) {
            }
        })
    }
    /**
     * POSTs to the base URL plus "user/invitation_details/" with a bearer token from
     * "PREF_API_TOKEN" and the body {"new_session": true, "invited": false}. From a non-empty
     * reply it stores inviter_cashback and inviter_cashback_currency in the "inviteFriend"
     * preferences. When show_popup is true, it shows InviteFriendFragment with type "invite". A
     * missing key or bad JSON is caught and printed, and a value stored before the failing key
     * stays saved.
     */
    private fun inviteFriendApi(){
        val url: String = getApiBaseUrl() + "user/invitation_details/"

        val stringRequest = object : StringRequest(Request.Method.POST, url,
            com.android.volley.Response.Listener<String> { response ->
                if(response != null && response != ""){
                    try {
                        val jsonObject = JSONObject(response)
                        val sharedPreferences = this@MainActivity.getSharedPreferences("inviteFriend",MODE_PRIVATE)
                        sharedPreferences.edit().putString("inviter_cashback",jsonObject.getString("inviter_cashback")).apply()
                        sharedPreferences.edit().putString("inviter_cashback_currency",jsonObject.getString("inviter_cashback_currency")).apply()
                        if(jsonObject.getBoolean("show_popup")){
                            val bottomSheetFragment =InviteFriendFragment()
                            val bundle = Bundle()
                            bundle.putString("type","invite")
                            bottomSheetFragment.arguments = bundle
                            bottomSheetFragment.show(supportFragmentManager,"")
                        }
                    }catch (e: JSONException) {
                        e.printStackTrace()
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
            com.android.volley.Response.ErrorListener { error ->
                error.printStackTrace()
            }) {

            /**
             * Passing some request headers
             */
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Content-Type"] = "application/json"
                headers["Accept-Language"] = "en"
                headers["Authorization"] =
                    "Bearer " + PrefsManager(applicationContext).
                    getString("PREF_API_TOKEN","")
                return headers
            }

            /**
             * Passing the JSON request body
             */
            override fun getBody(): ByteArray {
                val jsonBody = JSONObject()
                try {
                    jsonBody.put("new_session", true)
                    jsonBody.put("invited", false)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val requestBody = jsonBody.toString()
                return requestBody.toByteArray(Charsets.UTF_8)
            }
        }

        // Uses a 30-second timeout with Volley's default retry count. A backoff multiplier of 1
        // keeps each retry's timeout at 30 seconds instead of letting it grow.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            30000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f
        )

        // Adding string request to request queue
        inviteRequestQueue = Volley.newRequestQueue(applicationContext)
        // A new queue is created for each call and kept in inviteRequestQueue so that onDestroy
        // can stop it.
        inviteRequestQueue!!.add(stringRequest)
    }
    /**
     * Pending Retrofit calls are cancelled before the rest of onStop runs. If the home page is
     * showing, HomeFragment's in-app resume flag is set to true.
     */
    override fun onStop() {
        callCancel()
        super.onStop()
        if (mainView.currentItem == 0 && adapter.getItem(0) is HomeFragment) {
            (adapter.getItem(0) as HomeFragment).setInAppResume(true)
        }

        Timber.e("== onStop " + " onStop")
    }

    /**
     * Cancels each stored call that exists and is not already cancelled. Null fields are skipped,
     * and the fields keep their calls afterwards.
     */
    private fun  callCancel() {
        if (callCityArea != null) {
            if (!callCityArea!!.isCanceled) callCityArea!!.cancel()
        }
        if (callCategory != null) {
            if (!callCategory!!.isCanceled) callCategory!!.cancel()
        }
        if (callReg != null) {
            if (!callReg!!.isCanceled) callReg!!.cancel()
        }
    }

    override fun onDestroy() {
        // Stops the invite queue when one was created; the field stays null when inviteFriendApi
        // never ran.
        inviteRequestQueue?.stop()
        super.onDestroy()
    }

    companion object {
        var cout=1
    }
}
