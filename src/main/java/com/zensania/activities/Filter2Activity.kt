/*
 * Hosts a bottom-tab screen whose tabs are pages of a DeactivateViewPager: a filter page, a TV
 * page, an optional QR scanner page, a wish list page and an account page. initControls builds the
 * page list and the pager once from onCreate. After that, onClick moves the pager, swaps the tab
 * icons and writes the is_qrcode_enable flag. Results from launched activities are routed by
 * request code to the filter page at position 0, which is found by its pager tag or through the
 * adapter. A 4000 result fetches categories and then cities, stores both in PrefsManager and
 * rebuilds the filter page, while location updates from the base class are passed on to the
 * listener set through setInterface.
 */
package com.zensania.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.model.LatLng
import com.zensania.R
import com.zensania.adapter.PageAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.CategoryModel
import com.zensania.api.models.CitiesModel
import com.zensania.api.models.CitiesWithAreasResponse
import com.zensania.api.models.PojoCategory
import com.zensania.fragment.AccountSectionF
import com.zensania.fragment.FilterFragment
import com.zensania.fragment.ScanQrCodeFragment
import com.zensania.fragment.TabsWishListFragment
import com.zensania.fragment.tv.NewTvFragment
import com.zensania.interface_.LocationUpdatedInterface
import com.zensania.locations.LocationBase2Activity
import com.zensania.utils.DeactivateViewPager
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class Filter2Activity : LocationBase2Activity(), View.OnClickListener {


    // Fragments shown as the pages of the ViewPager
    private val fragment = ArrayList<Fragment>()
    /**
     * Remembers the last tab pressed: 1 filter, 2 TV, 3 scanner, 4 wish list, 5 account. Only the
     * value 1 is ever read, so that pressing the filter tab while it is already selected calls
     * finish.
     */
    private var count = 1
    /**
     * Assigned in initControls during onCreate; updateCitiesAndAreas falls back to its page 0 when
     * no fragment with the page-0 tag is found.
     */
    private lateinit var adapter : PageAdapter
    /**
     * Must be set through setInterface before the first location update, because onLocationUpdated
     * reads it without an initialization check.
     */
    private lateinit var locationListener: LocationUpdatedInterface

    /**
     * parentPos and childPos stay -1 until set from outside, and they are read only when a 2005
     * result reaches onActivityResult, which passes them to the filter page's refreshAdapter.
     */
    var parentPos = -1
    var childPos = -1
    var wishValue = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter2)
        initControls()
    }

    private fun initControls() {
        // Declare the on click listeners for all the buttons on
        // this user interface
        findViewById<ImageView>(R.id.active).setOnClickListener(this)
        findViewById<ImageView>(R.id.account).setOnClickListener(this)
        findViewById<ImageView>(R.id.wishlist).setOnClickListener(this)
        findViewById<ImageView>(R.id.imageViewTV).setOnClickListener(this)
        findViewById<ImageView>(R.id.imageViewQr).setOnClickListener(this)
        // This preference-and-camera test is repeated wherever a position depends on the scanner
        // page. Every copy must agree, or the button, the page list and the indices used in
        // onClick fall out of step.
        findViewById<ImageView>(R.id.imageViewQr).visibility =  if (PrefsManager.get(this).getBoolean("is_qrcode_redeemer", false)
            && Utility.isCameraAvailable(this)) View.VISIBLE else View.GONE

        // Add the fragments to the 'fragment' array list.
        fragment.add(FilterFragment())
        fragment.add(NewTvFragment())
        // Page order fixes the indices used in onClick. With the scanner: 0 filter, 1 TV, 2
        // scanner, 3 wish list, 4 account. Without it, the wish list is 2 and the account is 3.
        if(PrefsManager.get(this).getBoolean("is_qrcode_redeemer", false)
            && Utility.isCameraAvailable(this)){
            fragment.add(ScanQrCodeFragment())
        }
        fragment.add(TabsWishListFragment())
        fragment.add(AccountSectionF())

        // Instantiate a PageAdapter over our fragment array list
        adapter = PageAdapter(supportFragmentManager, fragment)

        // The ViewPager in the layout holds one page per tab
        findViewById<DeactivateViewPager>(R.id.mainView).adapter = adapter

        // Show the first page by default
        findViewById<DeactivateViewPager>(R.id.mainView).currentItem = 0
        // With five pages a limit of 5, and with four pages a limit of 4, both cover every other
        // page, so pages are kept once created and the tag lookups elsewhere can still find them.
        findViewById<DeactivateViewPager>(R.id.mainView).offscreenPageLimit = if(PrefsManager.get(this).getBoolean("is_qrcode_redeemer", false)
            && Utility.isCameraAvailable(this)) 5 else{ 4}
    }



    fun setNearMeNowScreenToBaseLocation() {
        setChildScreenIsNearMeNow(true)
    }

    private fun updateViewAfterAgeSelecting() {
        // Finds page 0 by a tag of the form android:switcher:<pager id>:<position>. The non-null
        // cast throws if that page has not been created or is not a FilterFragment.
        val fragment = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.mainView + ":0") as FilterFragment
        fragment.refreshResults()
    }


    fun setInterface(locationListener: LocationUpdatedInterface) {
        this.locationListener = locationListener
    }


    override fun onClick(v: View?) {

        when (v?.id) {

            // Moves to page 0 first, so the tag built from currentItem names the filter page;
            // onApiHit is then called on that fragment.
            R.id.active -> {
                if (count == 1) {
                    finish()
                }

                count = 1

                // When this button is pressed,
                // show the first page of the ViewPager
                findViewById<DeactivateViewPager>(R.id.mainView).currentItem = 0
                (supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.mainView + ":" + findViewById<DeactivateViewPager>(R.id.mainView).currentItem) as FilterFragment).onApiHit()
                // Every tab except the scanner writes false here, so is_qrcode_enable is true only
                // while the scanner tab was the last one pressed.
                PrefsManager.get(this).save("is_qrcode_enable", false)
                // Update all the unselected buttons on this user
                // interface with their corresponding image resources
                findViewById<ImageView>(R.id.active).setImageResource(R.drawable.default_active)
                findViewById<ImageView>(R.id.imageViewTV).setImageResource(R.drawable.ic_tv_deselect)
                findViewById<ImageView>(R.id.account).setImageResource(R.drawable.default_account)
                findViewById<ImageView>(R.id.wishlist).setImageResource(R.drawable.default_wishlist)
                findViewById<ImageView>(R.id.imageViewQr).setImageResource(R.drawable.scan_default)
            }

            R.id.wishlist -> {
                count = 4
                // The wish list page moves back by one when there is no scanner page
                findViewById<DeactivateViewPager>(R.id.mainView).currentItem = if(PrefsManager.get(this).getBoolean("is_qrcode_redeemer", false)
                    && Utility.isCameraAvailable(this)) 3 else 2
                PrefsManager.get(this).save("is_qrcode_enable", false)

                // Update all the unselected buttons on this user
                // interface with their corresponding image resources
                findViewById<ImageView>(R.id.wishlist).setImageResource(R.drawable.wishlist_active)
                findViewById<ImageView>(R.id.imageViewTV).setImageResource(R.drawable.ic_tv_deselect)
                findViewById<ImageView>(R.id.active).setImageResource(R.drawable.defaultt_active)
                findViewById<ImageView>(R.id.account).setImageResource(R.drawable.default_account)
                findViewById<ImageView>(R.id.imageViewQr).setImageResource(R.drawable.scan_default)
            }

            R.id.account -> {
                count = 5
                // When this button is pressed,
                // show the account page, the last page of the ViewPager
                findViewById<DeactivateViewPager>(R.id.mainView).currentItem = if(PrefsManager.get(this).getBoolean("is_qrcode_redeemer", false)
                    && Utility.isCameraAvailable(this))  4 else 3
                PrefsManager.get(this).save("is_qrcode_enable", false)
                // Update all the unselected buttons on this user
                // interface with their corresponding image resources
                findViewById<ImageView>(R.id.account).setImageResource(R.drawable.account_active)
                findViewById<ImageView>(R.id.imageViewTV).setImageResource(R.drawable.ic_tv_deselect)
                findViewById<ImageView>(R.id.active).setImageResource(R.drawable.defaultt_active)
                findViewById<ImageView>(R.id.wishlist).setImageResource(R.drawable.default_wishlist)
                findViewById<ImageView>(R.id.imageViewQr).setImageResource(R.drawable.scan_default)
            }

            R.id.imageViewTV -> {
                count = 2

                // When this button is pressed,
                // show the TV page at position '1'
                findViewById<DeactivateViewPager>(R.id.mainView).currentItem = 1
                PrefsManager.get(this).save("is_qrcode_enable", false)
                // Update all the unselected buttons on this user
                // interface with their corresponding image resources
                findViewById<ImageView>(R.id.imageViewTV).setImageResource(R.drawable.ic_tv)
                findViewById<ImageView>(R.id.active).setImageResource(R.drawable.defaultt_active)
                findViewById<ImageView>(R.id.account).setImageResource(R.drawable.default_account)
                findViewById<ImageView>(R.id.wishlist).setImageResource(R.drawable.default_wishlist)
                findViewById<ImageView>(R.id.imageViewQr).setImageResource(R.drawable.scan_default)
            }

            R.id.imageViewQr -> {
                count = 3
                PrefsManager.get(this).save("is_qrcode_enable", true)
                // When this button is pressed,
                // show the scanner page at position '2'
                findViewById<DeactivateViewPager>(R.id.mainView).setCurrentItem(2, false)
                // The cast to ScanQrCodeFragment holds only when the scanner page exists, which is
                // also the only case in which this button is visible.
                val fragment =  supportFragmentManager.findFragmentByTag("android:switcher:" +
                        R.id.mainView + ":" + findViewById<DeactivateViewPager>(R.id.mainView).currentItem) as ScanQrCodeFragment
                // isAdded keeps the permission request and the scannerView click from running on a
                // fragment not attached to the activity.
                if(fragment.isAdded){
                    fragment.onRequestPermission()
                    fragment.scannerView.performClick()
                }

                // Update all the unselected buttons on this user
                // interface with their corresponding image resources
                findViewById<ImageView>(R.id.imageViewTV).setImageResource(R.drawable.ic_tv_deselect)
                findViewById<ImageView>(R.id.imageViewQr).setImageResource(R.drawable.scan_active)
                findViewById<ImageView>(R.id.active).setImageResource(R.drawable.defaultt_active)
                findViewById<ImageView>(R.id.account).setImageResource(R.drawable.default_account)
                findViewById<ImageView>(R.id.wishlist).setImageResource(R.drawable.default_wishlist)
            }

        }
    }

    override fun onLocationUpdated(latLongCurrentLocation: LatLng) {

        // Base-class handling runs first, then the same point goes to the listener from
        // setInterface.
        super.onLocationUpdated(latLongCurrentLocation)
        locationListener.onLocationUpdated(latLongCurrentLocation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; any other result code does nothing at all.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2005 -> {
                    // Needs the wish_value extra. instantiateItem for position 0 asks the adapter
                    // for the filter page, and a null adapter skips the call through the safe
                    // calls.
                    if (data != null && data.hasExtra("wish_value")) {
                        val wish = data.getBooleanExtra("wish_value", false)
                        (findViewById<DeactivateViewPager>(R.id.mainView).adapter?.instantiateItem(findViewById<DeactivateViewPager>(R.id.mainView), 0) as FilterFragment?)?.refreshAdapter(childPos, parentPos, wish)
                    }
                }

                3000 -> {
                    updateViewAfterAgeSelecting()
                }

                4000 -> {
                    // Refresh the Category listing
                    updateFiltersAndUpdateFragment()
                }

                2006 -> {
                    Timber.e("Callback >> 2006")
                    (findViewById<DeactivateViewPager>(R.id.mainView).adapter?.instantiateItem(findViewById<DeactivateViewPager>(R.id.mainView), 0) as FilterFragment?)?.reloadAPI()
                }
            }
            // Every OK result except 2006, including request codes not listed above, also
            // refreshes ratings on the filter page. For 2005 this runs after refreshAdapter.
            if (requestCode != 2006) {
                refreshRating()
            }
        }
    }

    private fun refreshRating() {
        (findViewById<DeactivateViewPager>(R.id.mainView).adapter?.instantiateItem(findViewById<DeactivateViewPager>(R.id.mainView), 0) as FilterFragment?)?.refreshRating()
    }

    fun updateFiltersAndUpdateFragment() {

        // Falls back to "ae" when no code is stored; the let below runs only for a non-null
        // result.
        val countryCode = PrefsManager.get(this).getString("PREF_COUNTRY_CODE", "ae")

        countryCode?.let {
            updateCategories(it)
        }
    }

    /**
     * First of two chained requests: the cities request starts only after a successful categories
     * response. A failure or error response therefore leaves both stored values and the filter
     * page unchanged, since onFailure does nothing.
     */
    private fun updateCategories(countryCode: String) {
        (Retrofit.getApi().userfreeCategories(true, countryCode) as Call<Any>).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>?, t: Throwable) {
            }

            override fun onResponse(call: Call<Any>?, response: Response<Any>) {
                if (response.isSuccessful) {
                    val cateogryModel = CategoryModel()
                    // The untyped body is cast to a category list, then wrapped and stored under
                    // PREF_CATEGORY.
                    cateogryModel.mCategory = response.body() as MutableList<PojoCategory>
                    PrefsManager.get(this@Filter2Activity).save("PREF_CATEGORY", cateogryModel)
                    Timber.e("updateCategories " + cateogryModel.mCategory.size)
                    updateCitiesAndAreas(countryCode)
                }
            }
        })
    }

    private fun updateCitiesAndAreas(countryCode: String) {
        (Retrofit.getApi().getCitiesWithAreas(true, countryCode) as Call<Any>)
                .enqueue(object : Callback<Any> {
                    override fun onFailure(call: Call<Any>?, t: Throwable?) {

                    }

                    override fun onResponse(call: Call<Any>?, response: Response<Any>) {

                        // An error status or a missing body skips both the save and the page
                        // rebuild.
                        if (response.isSuccessful && response.body() != null) {

                            val cities = CitiesModel()
                            cities.mCities = response.body() as MutableList<CitiesWithAreasResponse>
                            PrefsManager.get(this@Filter2Activity).save("CITY_OBJECT", cities)

                            // Both lists are saved before page 0 is detached and reattached, so
                            // its rebuilt view reads the new values. Two transactions: in one, the
                            // detach and the attach cancel out. Allowing state loss keeps a
                            // response that arrives after state is saved from throwing.
                            val fragment = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.mainView + ":0") ?: adapter.getItem(0)
                            supportFragmentManager.beginTransaction().detach(fragment).commitNowAllowingStateLoss()
                            supportFragmentManager.beginTransaction().attach(fragment).commitNowAllowingStateLoss()
                        }
                    }
                })
    }

    /**
     * Shows or hides the tab bar. GONE, unlike INVISIBLE, also frees its space in the layout.
     */
    fun tabVisibility(shouldVisible: Boolean) {
        if (shouldVisible) {
            findViewById<LinearLayout>(R.id.tabLayout).visibility = View.VISIBLE

        } else {
            findViewById<LinearLayout>(R.id.tabLayout).visibility = View.GONE

        }
    }


}
