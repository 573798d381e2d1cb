package com.zensania.helper

import com.zensania.MyApplication
import com.zensania.api.models.ClsHomeFeatured
import com.zensania.api.models.PojoList
import com.zensania.utils.Utility
import org.json.JSONException
import timber.log.Timber

class CleverTapHelper {

    companion object {
        /**
         * One instance is shared by every caller through getObject().
         */
        private var cleverTapHelper: CleverTapHelper? = null

        // Lazily creates the shared instance on first access
        fun getObject(): CleverTapHelper {
            if (cleverTapHelper == null) cleverTapHelper = CleverTapHelper()
            return cleverTapHelper!!
        }


    }

    object Notification {
        const val REDIRECTION = "redirection"
        const val DATE = "date"
        const val COUNTRY_CODE_NOTIFICATION = "country_code"
        /**
         * These are two separate keys: "country_code" and "CountryCode".
         */
        const val COUNTRY_CODE = "CountryCode"
    }

    internal fun filterBy(filterName: String, selectedOption: String, searchScreenName: String) {
        try {
            val map: MutableMap<String, Any?> = HashMap()
            map["Filter Name"] = filterName
            map["Selected Option"] = selectedOption
            map["Search Screen Name"] = searchScreenName
            map["Platform"] = "Android"

            MyApplication.clevertapDefaultInstance.pushEvent("Filter by", map)

        } catch (e: JSONException) {
            // Only JSONException is caught here. Any other exception from building or pushing the
            // map reaches the caller.
            e.printStackTrace()
        }
    }

    internal fun curatedListButtonPress(
        curatedId: String,
        curatedName: String,
        curatedImage: String,
        link: String?,
        city: String,
        countryCode: String
    ) {
        try {
            val map: MutableMap<String, Any?> = HashMap()

            // The whole event is skipped when Utility.isValueNull flags the id.
            if (!Utility.isValueNull(curatedId)){
                map["Curated List Id"] = curatedId
                map["Curated List Name"] = curatedName
                // Only the exact lowercase "ae" maps to the United Arab Emirates. Any other code,
                // including "AE", is reported as Egypt.
                if (countryCode == "ae"){
                    map["Destination Country"] ="United Arab Emirates"
                }else{
                    map["Destination Country"] ="Egypt"
                }
                map["Destination City"] = city
                map["Image"] = curatedImage
                map["Platform"] = "Android"
                // A null link leaves out the Url key instead of sending "null".
                if (link!=null)
                    map["Url"] = link

                MyApplication.clevertapDefaultInstance.pushEvent("Curated list button press/screen", map)

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    internal fun clickedMoreButton(pojoList: PojoList, curatedName: String?, isCuratedButton:Boolean=false) {
        try {

            val map: MutableMap<String, Any?> = HashMap()

            // With no usable title, nothing is pushed for this item.
            if(!Utility.isValueNull(pojoList.title)) {
                map["Product ID"] = pojoList.id.toString()
                map["Product Name"] = pojoList.title.toString()
                map["Category"] = getCategories(pojoList.categories)

                // The flag decides which key holds curatedName. A null name is sent as the string
                // "null".
                if(isCuratedButton) {
                    map["Curated button viewed from"] = curatedName.toString()
                } else {
                    map["Viewed From Curated List"] = curatedName.toString()
                }

                map["Provider name"] = pojoList.provider_name.toString()
                map["Sub Category Name"] = getSubCategories(pojoList.subcategory)

                // Only an empty list sends the two "0.0" strings, and no Currency is sent then.
                // Otherwise the first price entry supplies Float values and the currency.
                if (pojoList.price?.isEmpty() == true) {
                    map["Selling Price"] = "0.0"
                    map["Discounted Price"] = "0.0"
                } else {
                    map["Selling Price"] = pojoList.price?.get(0)!!.orginalPrice!!.toFloat()
                    map["Discounted Price"] = pojoList.price!![0].finalPrice!!.toFloat()
                    map["Currency"] = pojoList.price!![0].currency.toString()
                }

                if (pojoList.bookable == true) {
                    if (pojoList.backend_booking) {
                        map["Bookable"] = "Backend"
                    } else {
                        map["Bookable"] = "Url"
                    }
                } else {
                    map["Bookable"] = "No"
                }

                // toString() on a null chain gives "null", so these keys are always present.
                map["Destination Country"] = pojoList.city?.country?.name.toString()
                map["Destination City"] = pojoList.city?.name.toString()
                map["Image"] = pojoList.image_url.toString()
                map["Platform"] = "Android"

                if (pojoList.backend_booking) {
                    // Any payment method other than these three leaves "Paid through Zensania"
                    // unset for backend bookings.
                    when (pojoList.booking_payment_method) {
                        "at_venue" -> {
                            map["Paid through Zensania"] = "Pay at Venue"
                        }
                        "no_payment" -> {
                            map["Paid through Zensania"] = "No Payment"
                        }
                        "in_app" -> {
                            map["Paid through Zensania"] = "Playhub"
                        }
                    }
                } else {
                    map["Paid through Zensania"] = "URL Booking Type"
                }

                // The URL prefix depends on the city text already stored in the map. Only the
                // exact string "Dubai" gets the root path. Every other city gets the /eg/ path,
                // and so does the string "null" that a missing city produces.
                if (map["Destination City"] == "Dubai") {
                    map["Url"] = "https://www.activities-guide.example/" + pojoList.url
                } else {
                    map["Url"] = "https://www.activities-guide.example/eg/" + pojoList.url
                }

                // When a deep link is present, it replaces the web URL built just above, so this
                // step has to come after the city check.
                if (pojoList.experience_deep_link != null)
                    map["Url"] = pojoList.experience_deep_link.toString()

                if (pojoList.backend_booking) {
                    if (pojoList.price_header?.isEmpty() == true) {
                        //do nothing
                    } else {
                        // This picks the header with the largest cashback_highest. For values 5,
                        // 12 and 12 it sends 12.0. If price_header is null, the safe call gives
                        // null and no cashback key is added. An empty list is skipped above.
                        val maxBy =
                            pojoList.price_header?.maxWithOrNull { first, second ->
                                if (first.cashback_highest!! > second.cashback_highest!!) 1
                                else if (first.cashback_highest == second.cashback_highest) 0
                                else -1
                            }
                        if (maxBy != null) {
                            map["Cashback Amount"] = maxBy.cashback_highest!!.toFloat()
                        }
                    }
                }

                MyApplication.clevertapDefaultInstance.pushEvent("Clicked more button", map)

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    internal fun productImpression(pojoList: PojoList, curatedName: String?, isCurated:Boolean = true) {
        try {
            val map: MutableMap<String, Any?> = HashMap()

            if(!Utility.isValueNull(pojoList.title)){
                map["Product ID"] = pojoList.id.toString()
                map["Product Name"] = pojoList.title.toString()

                map["Category"] = getCategories(pojoList.categories)

                Timber.e("curatedName $curatedName ____ isCurated $isCurated")

                // The default here is true, which is the opposite of clickedMoreButton. So a call
                // without the flag fills "Viewed From Curated List".
                if(isCurated){
                    map["Viewed From Curated List"] = curatedName.toString()
                }else{
                    map["Curated button viewed from"]=curatedName.toString()

                }

                map["Provider name"] = pojoList.provider_name.toString()
                map["Sub Category Name"] = getSubCategories(pojoList.subcategory)

                if (pojoList.price?.isEmpty() == true) {
                    map["Selling Price"] = "0.0"
                    map["Discounted Price"] = "0.0"

                } else {
                    map["Selling Price"] = pojoList.price?.get(0)!!.orginalPrice!!.toFloat()
                    map["Discounted Price"] = pojoList.price!![0].finalPrice!!.toFloat()
                    map["Currency"] = pojoList.price!![0].currency.toString()
                }

                if (pojoList.bookable == true) {
                    if (pojoList.backend_booking) {
                        map["Bookable"] = "Backend"
                    } else {
                        map["Bookable"] = "Url"
                    }
                } else {
                    map["Bookable"] = "No"
                }

                map["Destination Country"] = pojoList.city?.country?.name.toString()
                map["Destination City"] = pojoList.city?.name.toString()
                map["Image"] = pojoList.image_url.toString()
                map["Platform"] = "Android"

                if (pojoList.backend_booking) {
                    when (pojoList.booking_payment_method) {
                        "at_venue" -> {
                            map["Paid through Zensania"] = "Pay at Venue"
                        }
                        "no_payment" -> {
                            map["Paid through Zensania"] = "No Payment"
                        }
                        "in_app" -> {
                            map["Paid through Zensania"] = "Playhub"
                        }
                    }
                } else {
                    map["Paid through Zensania"] = "URL Booking Type"
                }

                // Same city-based URL rule as in clickedMoreButton, with the deep link override
                // below.
                if (map["Destination City"] == "Dubai") {
                    map["Url"] = "https://www.activities-guide.example/" + pojoList.url
                } else {
                    map["Url"] = "https://www.activities-guide.example/eg/" + pojoList.url
                }

                if (pojoList.experience_deep_link != null)
                    map["Url"] = pojoList.experience_deep_link.toString()

                if (pojoList.backend_booking) {
                    if (pojoList.price_header?.isEmpty() == true) {
                        //do nothing
                    } else {
                        // Same cashback selection as in clickedMoreButton. Only the top value is
                        // sent.
                        val maxBy =
                            pojoList.price_header?.maxWithOrNull { first, second ->
                                if (first.cashback_highest!! > second.cashback_highest!!) 1
                                else if (first.cashback_highest == second.cashback_highest) 0
                                else -1
                            }
                        if (maxBy != null) {
                            map["Cashback Amount"] = maxBy.cashback_highest!!.toFloat()
                        }
                    }
                }
                MyApplication.clevertapDefaultInstance.pushEvent("Product Impression", map)
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Overload for featured home items. It sends only id, name, image and platform under the same
     * "Product Impression" event name, and curatedName is not used.
     */
    internal fun productImpression(pojoList: ClsHomeFeatured, curatedName: String?) {
        try {
            val map: MutableMap<String, Any?> = HashMap()

            if(!Utility.isValueNull(pojoList.title)){
                map["Product ID"] = pojoList.id.toString()
                map["Product Name"] = pojoList.title.toString()

                map["Image"] = pojoList.image_url.toString()
                map["Platform"] = "Android"

                MyApplication.clevertapDefaultInstance.pushEvent("Product Impression", map)
            }



        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * curatedName is not used. The video fields are sent as strings, so a missing value becomes
     * "null".
     */
    internal fun productVideoAd(pojoList: ClsHomeFeatured, curatedName: String?) {
        try {
            val map: MutableMap<String, Any?> = HashMap()

            if(!Utility.isValueNull(pojoList.title)){
                map["Product ID"] = pojoList.id.toString()
                map["Product Name"] = pojoList.title.toString()
                map["Video Url"] = pojoList.video.toString()
                map["Transcoded Video Url"] = pojoList.transcodedvideo.toString()
                map["use_video_as_cover"] = pojoList.use_video_as_cover.toString()

                map["Image"] = pojoList.image_url.toString()
                map["Platform"] = "Android"

                MyApplication.clevertapDefaultInstance.pushEvent("Video Ad", map)
            }



        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


}
