package com.zensania.helper

import com.zensania.MyApplication
import com.zensania.api.models.PojoList
import com.zensania.api.models.PojoPriceListHeaderItem
import com.zensania.utils.Utility
import java.util.HashMap
import org.json.JSONException

// Builds and pushes CleverTap analytics events for product actions and searches.
class CleverTapHelper {

    /**
     * Holds one shared instance that is created on the first read of `object` and returned on
     * every later read.
     */
    companion object {
        private var cleverTapHelper: CleverTapHelper? = null
        val `object`: CleverTapHelper
            get() {
                if (cleverTapHelper == null) {
                    cleverTapHelper = CleverTapHelper()
                }
                return cleverTapHelper!!
            }
    }

    /**
     * Pushes a "Call Merchant" event describing the product: id, name, categories, prices,
     * destination, booking type, payment method, URL and highest cashback.
     */
    internal fun callMerchant(pojoList: PojoList) {
        try {
            val callMerchantProps = HashMap<String, Any?>()
            // Nothing is pushed when Utility.isValueNull reports the title as null, so such
            // products produce no event at all.
            if (!Utility.isValueNull(pojoList.title)) {
                callMerchantProps["Product ID"] = pojoList.id.toString()
                callMerchantProps["Product Name"] = pojoList.title.toString()
                callMerchantProps["Category"] = getCategories(pojoList.categories)
                // A missing or empty price list sends the prices as the strings "0.0" and no
                // "Currency" key. Otherwise the prices are Floats from the first entry only, whose
                // orginalPrice and finalPrice must be non-null.
                if (pojoList.price == null || pojoList.price!!.size == 0) {
                    callMerchantProps["Selling Price"] = "0.0"
                    callMerchantProps["Discounted Price"] = "0.0"
                } else {
                    callMerchantProps["Selling Price"] = pojoList.price!!.get(0).orginalPrice!!.toFloat()
                    callMerchantProps["Discounted Price"] = pojoList.price!!.get(0).finalPrice!!.toFloat()
                    callMerchantProps["Currency"] = pojoList.price!!.get(0).currency.toString()
                }
                // toString on a null chain stores the text "null" rather than omitting the key.
                callMerchantProps["Destination Country"] = pojoList.city?.country?.name.toString()
                callMerchantProps["Destination City"] = pojoList.city?.name.toString()
                callMerchantProps["Image"] = pojoList.image_url.toString()
                callMerchantProps["Platform"] = "Android"
                // bookable is compared with true, so a null value reports "No", the same as false.
                if (pojoList.bookable == true) {
                    if (pojoList.backend_booking) {
                        callMerchantProps["Bookable"] = "Backend"
                    } else {
                        callMerchantProps["Bookable"] = "Url"
                    }
                } else {
                    callMerchantProps["Bookable"] = "No"
                }

                if (pojoList.backend_booking) {
                    // Any other payment method, including null, leaves "Paid through Zensania"
                    // unset for backend bookings.
                    when (pojoList.booking_payment_method) {
                        "in_app" ->
                            callMerchantProps["Paid through Zensania"] = "Zensania"
                        "at_venue" ->
                            callMerchantProps["Paid through Zensania"] = "Pay at Venue"
                        "no_payment" ->
                            callMerchantProps["Paid through Zensania"] = "No Payment"
                    }
                } else {
                    callMerchantProps["Paid through Zensania"] = "URL Booking Type"
                }
                // A null city was turned into the text "null" above, so it never matches "Dubai"
                // and takes the "/eg/" prefix.
                if (callMerchantProps["Destination City"] == "Dubai") {
                    callMerchantProps["Url"] = "https://www.activity-guide.example/" + pojoList.url
                } else {
                    callMerchantProps["Url"] = "https://www.activity-guide.example/eg/" + pojoList.url
                }
                // A deep link, when present, replaces the web URL chosen above.
                if (pojoList.experience_deep_link != null) {
                    callMerchantProps["Url"] = pojoList.experience_deep_link.toString()
                }
                // Report the highest cashback among the price headers
                if (pojoList.backend_booking && !(pojoList.price_header == null || pojoList.price_header!!.size == 0)) {
                    // Every header's cashback_highest must be non-null once there are two or more
                    // headers, since the comparator unwraps both sides. A null then throws
                    // NullPointerException, which the JSONException handler does not catch. For
                    // cashbacks 5, 12 and 8 the report is 12.0.
                    val keyMax = pojoList.price_header!!.maxWithOrNull(Comparator<PojoPriceListHeaderItem> { first, second ->
                        if (first.cashback_highest!! > second.cashback_highest!!) 1
                        else if (first.cashback_highest == second.cashback_highest) 0 else -1
                    })
                    // With a single header the comparator never runs, so its cashback_highest may
                    // still be null here. In that case "Cashback Amount" is left out.
                    if ((keyMax?.cashback_highest) != null)
                        callMerchantProps["Cashback Amount"] = keyMax.cashback_highest!!.toFloat()
                }
                MyApplication.getClevertapDefaultInstance().pushEvent("Call Merchant", callMerchantProps)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same properties as callMerchant under the event name "Get Directions". Any change
     * to the property rules has to be made in all three product events.
     */
    internal fun getDirections(pojoList: PojoList) {
        try {
            val getDirectionsProps = HashMap<String, Any?>()
            if (!Utility.isValueNull(pojoList.title)) {
                getDirectionsProps["Product ID"] = pojoList.id.toString()
                getDirectionsProps["Product Name"] = pojoList.title.toString()
                getDirectionsProps["Category"] = getCategories(pojoList.categories)
                if (pojoList.price == null || pojoList.price!!.size == 0) {
                    getDirectionsProps["Selling Price"] = "0.0"
                    getDirectionsProps["Discounted Price"] = "0.0"
                } else {
                    getDirectionsProps["Selling Price"] = pojoList.price!!.get(0).orginalPrice!!.toFloat()
                    getDirectionsProps["Discounted Price"] = pojoList.price!!.get(0).finalPrice!!.toFloat()
                    getDirectionsProps["Currency"] = pojoList.price!!.get(0).currency.toString()
                }
                getDirectionsProps["Destination Country"] = pojoList.city?.country?.name.toString()
                getDirectionsProps["Destination City"] = pojoList.city?.name.toString()
                getDirectionsProps["Image"] = pojoList.image_url.toString()
                getDirectionsProps["Platform"] = "Android"
                if (pojoList.bookable == true) {
                    if (pojoList.backend_booking) {
                        getDirectionsProps["Bookable"] = "Backend"
                    } else {
                        getDirectionsProps["Bookable"] = "Url"
                    }
                } else {
                    getDirectionsProps["Bookable"] = "No"
                }

                if (pojoList.backend_booking) {
                    when (pojoList.booking_payment_method) {
                        "in_app" ->
                            getDirectionsProps["Paid through Zensania"] = "Zensania"
                        "at_venue" ->
                            getDirectionsProps["Paid through Zensania"] = "Pay at Venue"
                        "no_payment" ->
                            getDirectionsProps["Paid through Zensania"] = "No Payment"
                    }
                } else {
                    getDirectionsProps["Paid through Zensania"] = "URL Booking Type"
                }
                if (getDirectionsProps["Destination City"] == "Dubai") {
                    getDirectionsProps["Url"] = "https://www.activity-guide.example/" + pojoList.url
                } else {
                    getDirectionsProps["Url"] = "https://www.activity-guide.example/eg/" + pojoList.url
                }
                if (pojoList.experience_deep_link != null) {
                    getDirectionsProps["Url"] = pojoList.experience_deep_link.toString()
                }
                // Report the highest cashback among the price headers
                if (pojoList.backend_booking && !(pojoList.price_header == null || pojoList.price_header!!.size == 0)) {
                    val keyMax = pojoList.price_header!!.maxWithOrNull(Comparator<PojoPriceListHeaderItem> { first, second ->
                        if (first.cashback_highest!! > second.cashback_highest!!) 1
                        else if (first.cashback_highest == second.cashback_highest) 0 else -1
                    })
                    if ((keyMax?.cashback_highest) != null)
                        getDirectionsProps["Cashback Amount"] = keyMax.cashback_highest!!.toFloat()
                }
                MyApplication.getClevertapDefaultInstance().pushEvent("Get Directions", getDirectionsProps)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same properties as callMerchant under the event name "Read Reviews".
     */
    internal fun readReviews(pojoList: PojoList) {
        try {
            val readReviewsProps = HashMap<String, Any?>()
            if (!Utility.isValueNull(pojoList.title)) {
                readReviewsProps["Product ID"] = pojoList.id.toString()
                readReviewsProps["Product Name"] = pojoList.title.toString()
                readReviewsProps["Category"] = getCategories(pojoList.categories)
                if (pojoList.price == null || pojoList.price!!.size == 0) {
                    readReviewsProps["Selling Price"] = "0.0"
                    readReviewsProps["Discounted Price"] = "0.0"
                } else {
                    readReviewsProps["Selling Price"] = pojoList.price!!.get(0).orginalPrice!!.toFloat()
                    readReviewsProps["Discounted Price"] = pojoList.price!!.get(0).finalPrice!!.toFloat()
                    readReviewsProps["Currency"] = pojoList.price!!.get(0).currency.toString()
                }
                readReviewsProps["Destination Country"] = pojoList.city?.country?.name.toString()
                readReviewsProps["Destination City"] = pojoList.city?.name.toString()
                readReviewsProps["Image"] = pojoList.image_url.toString()
                readReviewsProps["Platform"] = "Android"
                if (pojoList.bookable == true) {
                    if (pojoList.backend_booking) {
                        readReviewsProps["Bookable"] = "Backend"
                    } else {
                        readReviewsProps["Bookable"] = "Url"
                    }
                } else {
                    readReviewsProps["Bookable"] = "No"
                }

                if (pojoList.backend_booking) {
                    when (pojoList.booking_payment_method) {
                        "in_app" ->
                            readReviewsProps["Paid through Zensania"] = "Zensania"
                        "at_venue" ->
                            readReviewsProps["Paid through Zensania"] = "Pay at Venue"
                        "no_payment" ->
                            readReviewsProps["Paid through Zensania"] = "No Payment"
                    }
                } else {
                    readReviewsProps["Paid through Zensania"] = "URL Booking Type"
                }
                if (readReviewsProps["Destination City"] == "Dubai") {
                    readReviewsProps["Url"] = "https://www.activity-guide.example/" + pojoList.url
                } else {
                    readReviewsProps["Url"] = "https://www.activity-guide.example/eg/" + pojoList.url
                }
                if (pojoList.experience_deep_link != null) {
                    readReviewsProps["Url"] = pojoList.experience_deep_link.toString()
                }
                // Report the highest cashback among the price headers
                if (pojoList.backend_booking && !(pojoList.price_header == null || pojoList.price_header!!.size == 0)) {
                    val keyMax = pojoList.price_header!!.maxWithOrNull(Comparator<PojoPriceListHeaderItem> { first, second ->
                        if (first.cashback_highest!! > second.cashback_highest!!) 1
                        else if (first.cashback_highest == second.cashback_highest) 0 else -1
                    })
                    if ((keyMax?.cashback_highest) != null)
                        readReviewsProps["Cashback Amount"] = keyMax.cashback_highest!!.toFloat()
                }
                MyApplication.getClevertapDefaultInstance().pushEvent("Read Reviews", readReviewsProps)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes "Choose city/area" with the selected city and area as given. Empty strings are sent
     * unchanged.
     */
    internal fun chooseCityArea(city: String, area: String, searchScreenName: String) {
        try {
            val chooseCityAreaProps = HashMap<String, Any?>()
            chooseCityAreaProps["City Selected"] = city
            chooseCityAreaProps["Area Selected"] = area
            chooseCityAreaProps["Search Screen Name"] = searchScreenName
            chooseCityAreaProps["Platform"] = "Android"
            MyApplication.getClevertapDefaultInstance().pushEvent("Choose city/area", chooseCityAreaProps)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes "Sort by" with the pressed sort button and the screen it was pressed on.
     */
    internal fun sortBy(sortButton: String, searchScreenName: String) {
        try {
            val sortByProps = HashMap<String, Any?>()
            sortByProps["Sort Button"] = sortButton
            sortByProps["Search Screen Name"] = searchScreenName
            sortByProps["Platform"] = "Android"
            MyApplication.getClevertapDefaultInstance().pushEvent("Sort by", sortByProps)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
