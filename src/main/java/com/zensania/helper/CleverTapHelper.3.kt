package com.zensania.helper

import com.zensania.MyApplication
import com.zensania.api.models.PojoList
import com.zensania.utils.Utility
import org.json.JSONException

class CleverTapHelper {
    companion object {
        /**
         * The instance is created on the first call, and later calls return that same instance.
         */
        fun getObject(): CleverTapHelper {
            if (!::cleverTapHelper.isInitialized)
                cleverTapHelper =
                    CleverTapHelper()
            return cleverTapHelper
        }
    }

    /**
     * This pushes "Product Viewed" with the product's ids, prices, booking mode, destination and
     * URL. Nullable fields are sent as their toString text.
     */
    internal fun productView(pojoList: PojoList, curatedName: String?, isCuratedButton: Boolean = false) {
        // Only JSONException is caught here. Other exceptions, such as those from the !! operators
        // below, still reach the caller.
        try {
            val hashMap = HashMap<String, Any>()
            // If title fails the Utility.isValueNull check, nothing is pushed and the map is
            // discarded.
            pojoList.let { pojoList ->


                if (!Utility.isValueNull(pojoList.title)) {
                    hashMap["Product ID"] = pojoList.id.toString()
                    hashMap["Product Name"] = pojoList.title.toString()
                    hashMap["Category"] = getCategories(pojoList.categories)
                    // Only one of the two curated keys is set per event. A null curatedName is
                    // stored as the text "null".
                    if (isCuratedButton)
                    hashMap["Curated button viewed from"] = curatedName.toString()
                    else
                        hashMap["Viewed From Curated List"] = curatedName.toString()

                    hashMap["Provider name"] = pojoList.provider_name.toString()
                    hashMap["Sub Category Name"] = getSubCategories(pojoList.subcategory)

                    // Only the first price entry is used, and its orginalPrice and finalPrice must
                    // be non-null. Without a price, both prices are stored as the String "0.0"
                    // rather than a Float, and "Currency" is left out.
                    if (pojoList.price != null && pojoList.price.size != 0) {
                        hashMap["Selling Price"] =
                            pojoList.price?.get(0)?.orginalPrice!!.toFloat()
                        hashMap["Discounted Price"] =
                            pojoList.price?.get(0)?.finalPrice!!.toFloat()
                        hashMap["Currency"] = pojoList.price?.get(0)?.currency.toString()
                    } else {
                        hashMap["Selling Price"] = "0.0"
                        hashMap["Discounted Price"] = "0.0"
                    }


                    // A bookable value of null counts the same as false and is reported as "No".
                    if (pojoList.bookable == true) {
                        if (pojoList.backend_booking)
                            hashMap["Bookable"] = "Backend"
                        else
                            hashMap["Bookable"] = "Url"
                    } else
                        hashMap["Bookable"] = "No"

                    hashMap["Destination Country"] = pojoList.city?.country?.name.toString()
                    hashMap["Destination City"] = pojoList.city?.name.toString()
                    hashMap["Image"] = pojoList.image_url.toString()
                    hashMap["Platform"] = "Android"
                    if (pojoList.backend_booking) {

                        // A payment method other than these three leaves "Paid through Zensania"
                        // unset.
                        when (pojoList.booking_payment_method) {
                            "no_payment" -> hashMap["Paid through Zensania"] = "No Payment"
                            "in_app" -> hashMap["Paid through Zensania"] = "PlayPlanner"
                            "at_venue" -> hashMap["Paid through Zensania"] = "Pay at Venue"
                        }

                    } else {
                        hashMap["Paid through Zensania"] = "URL Booking Type"
                    }

                    // This reads the city back from the map rather than from pojoList, so
                    // "Destination City" must already be stored above. A null city is stored as
                    // "null" and takes the "/eg/" path, e.g. url "abc" gives ".../eg/abc".
                    if (hashMap["Destination City"] == "Dubai")
                        hashMap["Url"] =
                            "https://www.playplanner.example/" + pojoList.url
                    else
                        hashMap["Url"] =
                            "https://www.playplanner.example/eg/" + pojoList.url


                    // When a deep link is present it always replaces the web URL built just above.
                    if (pojoList.experience_deep_link != null)
                        hashMap["Url"] = pojoList.experience_deep_link.toString()

                    // A null price_header passes this check but yields no item, and an empty list
                    // is skipped, so "Cashback Amount" is only set for a non-empty list. When two
                    // or more headers are compared, each cashback_highest must be non-null. With a
                    // single header, that header's value must be non-null.
                    if (pojoList.backend_booking && (pojoList.price_header == null || pojoList.price_header.size != 0)) {
                        // Price header with the highest cashback
                        val item = pojoList.price_header?.maxWithOrNull { first, second ->
                            if (first.cashback_highest!! > second.cashback_highest!!) 1
                            else if (first.cashback_highest == second.cashback_highest) 0
                            else -1
                        }
                        if (item != null) {
                            hashMap["Cashback Amount"] =
                                item.cashback_highest!!.toFloat()
                        }

                    }

                    MyApplication.clevertapDefaultInstance.pushEvent("Product Viewed", hashMap)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * This builds the same attributes as productView and pushes them as the "Book Now" event.
     */
    internal fun bookNow(pojoList: PojoList, curatedName: String?, isCuratedButton: Boolean = false) {
        try {

            val hashMap = HashMap<String, Any>()

            pojoList.let { pojoList ->

                if (!Utility.isValueNull(pojoList.title)) {
                    hashMap["Product ID"] = pojoList.id.toString()
                    hashMap["Product Name"] = pojoList.title.toString()
                    hashMap["Category"] = getCategories(pojoList.categories)
                    if (isCuratedButton)
                        hashMap["Curated button viewed from"] = curatedName.toString()
                    else
                        hashMap["Viewed From Curated List"] = curatedName.toString()
                    hashMap["Provider name"] = pojoList.provider_name.toString()
                    hashMap["Sub Category Name"] = getSubCategories(pojoList.subcategory)

                    if (pojoList.price != null && pojoList.price.size != 0) {
                        hashMap["Selling Price"] =
                            pojoList.price?.get(0)?.orginalPrice!!.toFloat()
                        hashMap["Discounted Price"] =
                            pojoList.price?.get(0)?.finalPrice!!.toFloat()
                        hashMap["Currency"] = pojoList.price?.get(0)?.currency.toString()
                    } else {
                        hashMap["Selling Price"] = "0.0"
                        hashMap["Discounted Price"] = "0.0"
                    }
                    hashMap["Destination Country"] = pojoList.city?.country?.name.toString()
                    hashMap["Destination City"] = pojoList.city?.name.toString()
                    hashMap["Image"] = pojoList.image_url.toString()
                    hashMap["Platform"] = "Android"


                    if (pojoList.bookable == true) {
                        if (pojoList.backend_booking)
                            hashMap["Bookable"] = "Backend"
                        else
                            hashMap["Bookable"] = "Url"
                    } else
                        hashMap["Bookable"] = "No"

                    if (pojoList.backend_booking) {

                        when (pojoList.booking_payment_method) {
                            "no_payment" -> hashMap["Paid through Zensania"] = "No Payment"
                            "in_app" -> hashMap["Paid through Zensania"] = "PlayPlanner"
                            "at_venue" -> hashMap["Paid through Zensania"] = "Pay at Venue"
                        }

                    } else {
                        hashMap["Paid through Zensania"] = "URL Booking Type"
                    }

                    // "Destination City" is stored at 135 before this comparison, so moving that
                    // line below would send every product to the "/eg/" path.
                    if (hashMap["Destination City"] == "Dubai")
                        hashMap["Url"] =
                            "https://www.playplanner.example/" + pojoList.url
                    else
                        hashMap["Url"] =
                            "https://www.playplanner.example/eg/" + pojoList.url

                    if (pojoList.experience_deep_link != null)
                        hashMap["Url"] = pojoList.experience_deep_link.toString()

                    // A null price_header passes the check but gives no item, and an empty list is
                    // skipped entirely.
                    if (pojoList.backend_booking && (pojoList.price_header == null || pojoList.price_header.size != 0)) {
                        // Price header with the highest cashback
                        val item = pojoList.price_header?.maxWithOrNull { first, second ->
                            if (first.cashback_highest!! > second.cashback_highest!!) 1
                            else if (first.cashback_highest == second.cashback_highest) 0
                            else -1
                        }
                        if (item != null) hashMap["Cashback Amount"] =
                            item.cashback_highest!!.toFloat()


                    }

                    MyApplication.clevertapDefaultInstance.pushEvent("Book Now", hashMap)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * This is productView's attribute set plus the given date and time, pushed as "Add to
     * Calender". calendarDate and calendarTime are stored unchanged.
     */
    internal fun addToCalendar(
        pojoList: PojoList,
        calendarDate: String,
        calendarTime: String,
        curatedName: String?,
        isCuratedButton: Boolean = false
    ) {
        try {

            val hashMap = HashMap<String, Any>()
            pojoList.let { pojoList ->


                if (!Utility.isValueNull(pojoList.title)) {
                    hashMap["Product ID"] = pojoList.id.toString()
                    hashMap["Product Name"] = pojoList.title.toString()
                    hashMap["Category"] = getCategories(pojoList.categories)
                    if (isCuratedButton)
                        hashMap["Curated button viewed from"] = curatedName.toString()
                    else
                        hashMap["Viewed From Curated List"] = curatedName.toString()
                    hashMap["Provider name"] = pojoList.provider_name.toString()
                    hashMap["Sub Category Name"] = getSubCategories(pojoList.subcategory)
                    hashMap["Calendar Date"] = calendarDate
                    hashMap["Time"] = calendarTime
                    if (pojoList.price != null && pojoList.price.size != 0) {
                        hashMap["Selling Price"] =
                            pojoList.price?.get(0)?.orginalPrice!!.toFloat()
                        hashMap["Discounted Price"] =
                            pojoList.price?.get(0)?.finalPrice!!.toFloat()
                        hashMap["Currency"] = pojoList.price?.get(0)?.currency.toString()
                    } else {
                        hashMap["Selling Price"] = "0.0"
                        hashMap["Discounted Price"] = "0.0"
                    }


                    if (pojoList.bookable == true) {
                        if (pojoList.backend_booking)
                            hashMap["Bookable"] = "Backend"
                        else
                            hashMap["Bookable"] = "Url"
                    } else
                        hashMap["Bookable"] = "No"

                    if (pojoList.backend_booking) {

                        when (pojoList.booking_payment_method) {
                            "no_payment" -> hashMap["Paid through Zensania"] = "No Payment"
                            "in_app" -> hashMap["Paid through Zensania"] = "PlayPlanner"
                            "at_venue" -> hashMap["Paid through Zensania"] = "Pay at Venue"
                        }

                    } else {
                        hashMap["Paid through Zensania"] = "URL Booking Type"
                    }

                    hashMap["Destination Country"] = pojoList.city?.country?.name.toString()
                    hashMap["Destination City"] = pojoList.city?.name.toString()
                    hashMap["Image"] = pojoList.image_url.toString()
                    hashMap["Platform"] = "Android"


                    // This depends on "Destination City" being stored at 249 first. A null city
                    // compares as "null" and uses the "/eg/" prefix.
                    if (hashMap["Destination City"] == "Dubai")
                        hashMap["Url"] =
                            "https://www.playplanner.example/" + pojoList.url
                    else
                        hashMap["Url"] =
                            "https://www.playplanner.example/eg/" + pojoList.url

                    if (pojoList.experience_deep_link != null)
                        hashMap["Url"] = pojoList.experience_deep_link.toString()

                    // A null or empty price_header leaves "Cashback Amount" out of the event.
                    if (pojoList.backend_booking && (pojoList.price_header == null || pojoList.price_header.size != 0)) {
                        // Price header with the highest cashback
                        val item = pojoList.price_header?.maxWithOrNull { first, second ->
                            if (first.cashback_highest!! > second.cashback_highest!!) 1
                            else if (first.cashback_highest == second.cashback_highest) 0
                            else -1
                        }
                        if (item != null) hashMap["Cashback Amount"] =
                            item.cashback_highest!!.toFloat()
                    }

                    // The event name is sent exactly as written, so any reports keyed on it must
                    // match this spelling.
                    MyApplication.clevertapDefaultInstance.pushEvent("Add to Calender", hashMap)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


}
