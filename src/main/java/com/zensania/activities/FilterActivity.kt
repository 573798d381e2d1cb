/*
 * Shows a three-tab screen in the single container R.id.mainView, using fragment transactions
 * rather than a pager. The filter page is set in onCreate without a back-stack entry, the wish
 * list is added on top of the current page, and the account page replaces the container's content.
 * onClick keeps count in step with the selected tab and swaps the tab icons. Pressing the filter
 * tab from another tab pops every back-stack entry. A 4000 result fetches categories and then
 * cities and stores them in PrefsManager, but no fragment is rebuilt here, and location updates
 * are forwarded only once a listener has been assigned.
 */
package com.zensania.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager

import com.google.android.gms.maps.model.LatLng
import com.zensania.R
import com.zensania.api.Retrofit
import com.zensania.api.models.CategoryModel
import com.zensania.api.models.CitiesModel
import com.zensania.api.models.CitiesWithAreasResponse
import com.zensania.api.models.PojoCategory
import com.zensania.fragment.AccountSection
import com.zensania.fragment.FilterFragment
import com.zensania.fragment.WishlistFragmentF
import com.zensania.interface_.LocationUpdatedInterface
import com.zensania.locations.LocationBaseActivity
import com.zensania.utils.PrefsManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FilterActivity : LocationBaseActivity(), View.OnClickListener {


    /**
     * Location updates are not forwarded until this is assigned.
     */
    private lateinit var locationListener: LocationUpdatedInterface

    /**
     * Selected tab: 1 filter, 2 wish list, 3 account. Each branch of onClick tests it to skip a
     * transaction for the tab that is already shown.
     */
    private var count = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Declare the on click listeners for all the buttons on
        // this user interface
        findViewById<ImageView>(R.id.active).setOnClickListener(this)
        findViewById<ImageView>(R.id.account).setOnClickListener(this)
        findViewById<ImageView>(R.id.wishlist).setOnClickListener(this)

        // Committed without a back-stack entry, so this filter page is what the popBackStack call
        // in onClick returns to.
        supportFragmentManager.beginTransaction().replace(R.id.mainView, FilterFragment()).commit()
    }


    override fun onClick(v: View?) {


        when (v?.id) {

            R.id.active -> {

                // Pressing the filter tab while already on it closes the activity. From another
                // tab it pops every back-stack entry, returning to the filter page.
                if (count == 1) {
                    finish()
                } else {
                    count = 1
                    findViewById<ImageView>(R.id.active).setImageResource(R.drawable.default_active)
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }


                findViewById<ImageView>(R.id.account).setImageResource(R.drawable.default_account)
                findViewById<ImageView>(R.id.wishlist).setImageResource(R.drawable.default_wishlist)


            }

            R.id.wishlist -> {

                // The wish list is added over the current fragment rather than replacing it, so
                // the page beneath stays in the container. The back-stack entry is named
                // FilterFragment when opened from tab 1 and AccountSection otherwise.
                if (count != 2) {

                    findViewById<ImageView>(R.id.wishlist).setImageResource(R.drawable.wishlist_active)
                    if (count == 1) {
                        supportFragmentManager.beginTransaction().add(R.id.mainView, WishlistFragmentF()).addToBackStack(FilterFragment::class.java.name).commit()
                    } else
                        supportFragmentManager.beginTransaction().add(R.id.mainView, WishlistFragmentF()).addToBackStack(AccountSection::class.java.name).commit()
                    count = 2
                }




                findViewById<ImageView>(R.id.active).setImageResource(R.drawable.defaultt_active)
                findViewById<ImageView>(R.id.account).setImageResource(R.drawable.default_account)


            }

            R.id.account -> {

                // replace removes every fragment in the container, including a wish list added
                // over it. The entry is named FilterFragment whichever tab was active before.
                if (count != 3) {
                    count = 3
                    findViewById<ImageView>(R.id.account).setImageResource(R.drawable.account_active)
                    supportFragmentManager.beginTransaction().replace(R.id.mainView, AccountSection()).addToBackStack(FilterFragment::class.java.name).commit()
                }

                findViewById<ImageView>(R.id.active).setImageResource(R.drawable.defaultt_active)
                findViewById<ImageView>(R.id.wishlist).setImageResource(R.drawable.default_wishlist)


            }
        }
    }

    override fun onLocationUpdated(latLongCurrentLocation: LatLng) {

        super.onLocationUpdated(latLongCurrentLocation)
        if (::locationListener.isInitialized) locationListener.onLocationUpdated(latLongCurrentLocation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only a successful 4000 result triggers the refresh; other request codes are ignored.
            if (requestCode == 4000) {
                // Refresh the Category listing
                updateFiltersAndUpdateFragment()
            }
        }
    }

    private fun updateFiltersAndUpdateFragment() {

        // The let below runs only when getString returns a non-null code.
        val countryCode = PrefsManager.get(this).getString("PREF_COUNTRY_CODE", "ae")

        countryCode?.let {
            updateCategories(it)
        }
    }

    /**
     * Categories come first, and the cities request runs only after a successful categories
     * response. Failures are ignored, leaving the stored values as they were.
     */
    private fun updateCategories(countryCode: String) {
        (Retrofit.getApi().userfreeCategories(true, countryCode) as Call<Any>).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>?, t: Throwable) {
            }

            override fun onResponse(call: Call<Any>?, response: Response<Any>) {
                if (response.isSuccessful) {
                    val cateogryModel = CategoryModel()
                    cateogryModel.mCategory = response.body() as MutableList<PojoCategory>
                    PrefsManager.get(this@FilterActivity).save("PREF_CATEGORY", cateogryModel)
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

                        // Both a success status and a body are required before CITY_OBJECT is
                        // overwritten.
                        if (response.isSuccessful && response.body() != null) {

                            val cities = CitiesModel()
                            cities.mCities = response.body() as MutableList<CitiesWithAreasResponse>
                            PrefsManager.get(this@FilterActivity).save("CITY_OBJECT", cities)

                        }
                    }
                })
    }


}
