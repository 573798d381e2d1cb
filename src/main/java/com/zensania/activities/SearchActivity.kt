/*
 * Hosts a five-or-four page pager driven by a row of bottom icons, where the QR scanner page and
 * icon exist only when the "is_qrcode_redeemer" preference is true and a camera is available.
 * onCreate builds the fragment list whose order fixes each page index, and onClick maps each icon
 * to an index that shifts by one under that same condition while saving "is_qrcode_enable".
 * Retrofit calls cache areas, categories and cities into PrefsManager, with categories then cities
 * chained and the cities response ending in onBackPressed. Child activity results are routed by
 * request code to the SearchFragment on page 0. Location updates reach a listener only after
 * setInterface has stored one.
 */
package com.zensania.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.model.LatLng
import com.zensania.R
import com.zensania.adapter.PageAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.AreaModel
import com.zensania.api.models.CategoryModel
import com.zensania.api.models.CitiesModel
import com.zensania.api.models.CitiesWithAreasResponse
import com.zensania.api.models.PojoAreas
import com.zensania.api.models.PojoCategory
import com.zensania.fragment.AccountSectionS
import com.zensania.fragment.ScanQrCodeFragment
import com.zensania.fragment.SearchFragment
import com.zensania.fragment.TabsWishListFragment
import com.zensania.fragment.tv.NewTvFragment
import com.zensania.interface_.LocationUpdatedInterface
import com.zensania.locations.LocationBase2Activity
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import kotlinx.android.synthetic.main.activity_filter2.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class SearchActivity : LocationBase2Activity(), View.OnClickListener {
    lateinit var locationListener: LocationUpdatedInterface
    var wishValue: Boolean = false
    /**
     * Holds the last tapped icon, 1 to 5; it starts at 1, so tapping the search icon while this is
     * still 1 finishes the activity.
     */
    var count = 1
    /**
     * Both default to -1 and are passed to refreshAdapter as (childPos, parentPos), in that order,
     * when a 2005 result arrives.
     */
    var parentPos = -1
    var childPos = -1
    /**
     * List order sets page indices: 0 search, 1 TV, then scanner, wishlist and account, with the
     * scanner only present when the redeemer flag and camera check both pass.
     */
    var fragment = mutableListOf<Fragment>()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter2)

        active.setOnClickListener(this)
        imageViewTV.setOnClickListener(this)
        account.setOnClickListener(this)
        wishlist.setOnClickListener(this)
        imageViewQr.setOnClickListener(this)

        // Uses the same condition as the scanner page below, so the icon is hidden exactly when no
        // scanner page exists and its click branch cannot run.
        imageViewQr.visibility = if (PrefsManager.get(this).getBoolean("is_qrcode_redeemer", false) && Utility.isCameraAvailable(this)) View.VISIBLE else View.GONE
        onAreas()
        fragment.add(SearchFragment())
        fragment.add(NewTvFragment())
        // Adding the scanner conditionally moves wishlist from index 3 to 2 and account from 4 to
        // 3 when it is absent; onClick repeats this condition to match.
        if (PrefsManager.get(this).getBoolean("is_qrcode_redeemer", false) && Utility.isCameraAvailable(this))
            fragment.add(ScanQrCodeFragment())
        fragment.add(TabsWishListFragment())
        fragment.add(AccountSectionS())

        mainView.adapter = PageAdapter(supportFragmentManager, fragment)
        mainView.setCurrentItem(0)
        // The limit is at least the page count minus one, so the pager keeps every page created
        // and the tag lookups in onClick can find them.
        mainView.offscreenPageLimit = if (PrefsManager.get(this).getBoolean("is_qrcode_redeemer", false) && Utility.isCameraAvailable(this)) 5 else 4
    }


    /**
     * Caches the area list under "PREF_AREA" only for a successful, non-empty response; failures
     * are ignored, leaving any earlier cached value in place.
     */
    fun onAreas() {
        Retrofit.getApi().userArea()
                .enqueue(object : Callback<List<PojoAreas>> {
                    override fun onResponse(call: Call<List<PojoAreas>>?, response: Response<List<PojoAreas>>) {
                        if (response.isSuccessful && response.body()!!.isNotEmpty()) {
                            val item = AreaModel()
                            item.mArea = response.body() as MutableList<PojoAreas>
                            PrefsManager.get(this@SearchActivity).save("PREF_AREA", item)
                        }
                    }

                    override fun onFailure(call: Call<List<PojoAreas>>?, t: Throwable) {

                    }
                })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.active -> {
                // A second tap on the search icon while count is 1 closes the screen; otherwise it
                // switches back to page 0.
                if (count == 1)
                    finish()
                count = 1
                mainView.setCurrentItem(0)
                // Finds the page by the "android:switcher:<pager id>:<position>" tag; position is
                // 0 here, so the cast below relies on SearchFragment being first in the list.
                val fragment =
                        supportFragmentManager.findFragmentByTag("android:switcher:" +
                                R.id.mainView + ":" + mainView.currentItem)
                // Every branch except the scanner one saves false here, so "is_qrcode_enable" is
                // true only while the scanner tab was the last one chosen.
                PrefsManager.get(this).save("is_qrcode_enable", false)
                (fragment as SearchFragment).onApiHit()
                active.setImageResource(R.drawable.default_active)
                imageViewTV.setImageResource(R.drawable.ic_tv_deselect)
                account.setImageResource(R.drawable.default_account)
                wishlist.setImageResource(R.drawable.default_wishlist)
                imageViewQr.setImageResource(R.drawable.scan_default)
            }


            R.id.imageViewTV -> {
                count = 2
                mainView.setCurrentItem(1)
                PrefsManager.get(this).save("is_qrcode_enable", false)
                imageViewTV.setImageResource(R.drawable.ic_tv)
                active.setImageResource(R.drawable.defaultt_active)
                account.setImageResource(R.drawable.default_account)
                wishlist.setImageResource(R.drawable.default_wishlist)
                imageViewQr.setImageResource(R.drawable.scan_default)
            }
            R.id.imageViewQr -> {
                count = 3
                PrefsManager.get(this).save("is_qrcode_enable", true)
                // Index 2 is the scanner only when it was added in onCreate; the jump is made
                // without smooth scrolling.
                mainView.setCurrentItem(2, false)
                val fragment =
                        supportFragmentManager.findFragmentByTag("android:switcher:" +
                                R.id.mainView + ":" + mainView.currentItem) as ScanQrCodeFragment
                // The permission request and the scannerView click run only once the fragment is
                // attached, since a not-yet-added fragment has no live view.
                if (fragment.isAdded) {
                    fragment.onRequestPermission()
                    fragment.scannerView.performClick()
                }
                imageViewQr.setImageResource(R.drawable.scan_active)
                imageViewTV.setImageResource(R.drawable.ic_tv_deselect)
                active.setImageResource(R.drawable.defaultt_active)
                account.setImageResource(R.drawable.default_account)
                wishlist.setImageResource(R.drawable.default_wishlist)
            }

            R.id.wishlist -> {
                count = 4
                // With the scanner, pages are search, TV, scanner, wishlist, account, so wishlist
                // is 3; without it the list shrinks and wishlist is 2.
                mainView.setCurrentItem(if (PrefsManager.get(this).getBoolean("is_qrcode_redeemer", false) && Utility.isCameraAvailable(this)) 3 else 2)
                PrefsManager.get(this).save("is_qrcode_enable", false)
                wishlist.setImageResource(R.drawable.wishlist_active)
                imageViewTV.setImageResource(R.drawable.ic_tv_deselect)
                active.setImageResource(R.drawable.defaultt_active)
                account.setImageResource(R.drawable.default_account)
                imageViewQr.setImageResource(R.drawable.scan_default)
            }
            R.id.account -> {
                count = 5
                // Same shift as wishlist: account is 4 with the scanner page and 3 without.
                mainView.setCurrentItem(if (PrefsManager.get(this).getBoolean("is_qrcode_redeemer", false) && Utility.isCameraAvailable(this)) 4 else 3)
                PrefsManager.get(this).save("is_qrcode_enable", false)
                account.setImageResource(R.drawable.account_active)
                imageViewTV.setImageResource(R.drawable.ic_tv_deselect)
                active.setImageResource(R.drawable.defaultt_active)
                wishlist.setImageResource(R.drawable.default_wishlist)
                imageViewQr.setImageResource(R.drawable.scan_default)
            }
        }
    }

    /**
     * Stores the single receiver for location updates; a later call replaces the earlier one.
     */
    fun setInterface(lui: LocationUpdatedInterface) {
        locationListener = lui
    }

    /**
     * The isInitialized check skips forwarding until setInterface has run; the "update" preference
     * is set to false just before each forwarded update.
     */
    override fun onLocationUpdated(latLongCurrentLocation: LatLng) {
        super.onLocationUpdated(latLongCurrentLocation)
        if(::locationListener.isInitialized){
           PrefsManager.get(this).save("update", false)
            locationListener.onLocationUpdated(latLongCurrentLocation)
        }
    }

    /**
     * Only RESULT_OK is handled: 4000 reloads categories and cities, 2005 passes a wish flag to
     * page 0, 2006 reloads page 0's data, and every code except 2006 also refreshes ratings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            Timber.e("Request code :  $requestCode")
            if (requestCode == 4000) {
                updateFiltersAndUpdateFragment()
            } else if (requestCode == 2005 && resultCode == Activity.RESULT_OK) {
                // The wish flag is applied only if the result carries "wish_value"; a missing
                // extra changes nothing in the list.
                if (data != null && data.hasExtra("wish_value")) {
                    val wishValue = data.getBooleanExtra("wish_value", false)
                    val adapter = mainView.adapter
                    if (adapter != null) {
                        val fragment =
                                adapter.instantiateItem(mainView, 0) as SearchFragment
                        fragment.refreshAdapter(childPos, parentPos, wishValue)
                    }
                }
            } else if (requestCode == 2006) {
                Timber.e("Callback >> 2006")
                val adapter = mainView.adapter
                if (adapter != null) {
                    val fragment =
                            adapter.instantiateItem(mainView, 0) as SearchFragment
                    fragment.reloadAPI()
                }

            }

            // 2006 already reloaded page 0 through reloadAPI, so the rating refresh and onApiHit
            // are skipped for it.
            if (requestCode != 2006)
                refreshRating()
        }
    }


    /**
     * Calls refreshRating and then onApiHit on page 0's SearchFragment; nothing happens if the
     * pager has no adapter.
     */
    private fun refreshRating() {
        val adapter = mainView.adapter
        if (adapter != null) {
            val fragment =
                    adapter.instantiateItem(mainView, 0) as SearchFragment
            fragment.refreshRating()
            fragment.onApiHit()
        }
    }


    fun updateFiltersAndUpdateFragment() {
        // Falls back to "ae" when no country code is stored.
        val countryCode = PrefsManager.get(this).getString("PREF_COUNTRY_CODE", "ae")
        updateCategories(countryCode!!)
    }

    /**
     * Saves categories under "PREF_CATEGORY", and only on success goes on to updateCitiesAndAreas;
     * a failure stops the chain silently.
     */
    private fun updateCategories(code: String) {
        Retrofit.getApi().userfreeCategories(true, code)
                .enqueue(object :Callback<List<PojoCategory>> {
                    override fun onResponse(call: Call<List<PojoCategory>>?, response: Response<List<PojoCategory>>) {
                        if (response.isSuccessful) {
                            val item = CategoryModel()
                            item.mCategory = response.body() as MutableList<PojoCategory>
                            PrefsManager.get(this@SearchActivity).save("PREF_CATEGORY", item)
                            Timber.e("updateCategories ${item.mCategory.size}")
                            updateCitiesAndAreas(code)
                        }
                    }

                    override fun onFailure(call: Call<List<PojoCategory>>?, t: Throwable) {

                    }
                })
    }

    private fun updateCitiesAndAreas(code: String) {
        // The country code is read again from preferences, so the request uses the stored value.
        val countryCode = PrefsManager.get(this).getString("PREF_COUNTRY_CODE", "ae")
        Retrofit.getApi().getCitiesWithAreas(true, countryCode!!)
                .enqueue(object :Callback<List<CitiesWithAreasResponse>>{
                    override fun onResponse(call: Call<List<CitiesWithAreasResponse>>?, response: Response<List<CitiesWithAreasResponse>>) {
                        if (response.isSuccessful && response.body() != null) {
                            val cityWithAreas = CitiesModel()
                            cityWithAreas.mCities = response.body() as MutableList<CitiesWithAreasResponse>
                            PrefsManager.get(this@SearchActivity).save("CITY_OBJECT", cityWithAreas)
                            // Once cities are cached under "CITY_OBJECT", the screen acts as if
                            // back were pressed, so a successful 4000 result ends with the same
                            // back action.
                            this@SearchActivity.onBackPressed()
                        }
                    }

                    override fun onFailure(call: Call<List<CitiesWithAreasResponse>>?, t: Throwable?) {

                    }


                })
    }

    /**
     * Shows or fully removes the tab layout; GONE frees its layout space, unlike INVISIBLE.
     */
    fun tabVisibility(shouldVisible: Boolean) {
        if (shouldVisible)
            tabLayout.visibility = View.VISIBLE
        else
            tabLayout.visibility = View.GONE
    }
}
