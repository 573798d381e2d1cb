package com.zensania.helper

import com.zensania.MyApplication
import com.zensania.api.models.ClsMapPojo
import com.zensania.api.models.PojoList
import com.zensania.utils.Utility
import java.util.HashMap
import org.json.JSONException

/**
 * Builds CleverTap event property maps from listing models and pushes them through the default
 * instance held by MyApplication.
 */
class CleverTapHelper {

    companion object {
        private lateinit var cleverTapHelper: CleverTapHelper

        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getObject():CleverTapHelper
        {
            if(::cleverTapHelper.isInitialized.not())
                cleverTapHelper = CleverTapHelper()

            return cleverTapHelper
        }
    }


    /**
     * Sends "Wishlist" only when the title passes Utility.isValueNull; otherwise no event is
     * pushed.
     */
    internal fun addToWishList(pojoList: PojoList) {
        // Only JSONException is caught, so a NullPointerException from the !! calls below reaches
        // the caller.
        try {
            val prodViewedAction = HashMap<String, Any>()
            if (!Utility.isValueNull(pojoList.title)) {
                prodViewedAction["Product Name"] = pojoList.title.toString()
                prodViewedAction["Product ID"] = pojoList.id.toString()
                prodViewedAction["Category"] = getCategories(pojoList.categories)
                // toString on a null chain gives the text "null", so a missing city or country is
                // sent as "null" rather than being left out.
                prodViewedAction["Destination Country"] = pojoList.city?.country?.name.toString()
                prodViewedAction["Destination City"] = pojoList.city?.name.toString()
                if (pojoList.price != null && pojoList.price?.size != 0) {
                    // Price and Currency come only from the first entry; a null orginalPrice there
                    // throws instead of skipping the keys.
                    prodViewedAction["Price"] = pojoList.price?.get(0)?.orginalPrice!!.toFloat()
                    prodViewedAction["Currency"] = pojoList.price!![0].currency.toString()
                }

                if (pojoList.backend_booking) {
                    // Any other payment method leaves "Paid through Zensania" unset for backend
                    // bookings.
                    when (pojoList.booking_payment_method) {
                        "in_app" -> prodViewedAction["Paid through Zensania"] = "Playhub"
                        "no_payment" -> prodViewedAction["Paid through Zensania"] = "No Payment"
                        "at_venue" -> prodViewedAction["Paid through Zensania"] = "Pay at Venue"
                    }
                } else {
                    prodViewedAction["Paid through Zensania"] = "URL Booking Type"
                }
                // bookable is compared with true, so a null value reports "No".
                if (pojoList.bookable == true) {
                    if (pojoList.backend_booking) prodViewedAction["Bookable"] = "Backend" else prodViewedAction["Bookable"] = "Url"
                } else {
                    prodViewedAction["Bookable"] = "No"
                }

                // This is an exact, case-sensitive match on the stored city text; every other
                // value, including "null", takes the /eg/ path.
                if (prodViewedAction["Destination City"] == "Dubai") {
                    prodViewedAction["Url"] = "https://www.playhub.example/" + pojoList.url
                } else {
                    prodViewedAction["Url"] = "https://www.playhub.example/eg/" + pojoList.url
                }
                // A non-null deep link replaces whichever Url was just built.
                if (pojoList.experience_deep_link != null) prodViewedAction["Url"] = "" + pojoList!!.experience_deep_link.toString()
                prodViewedAction["Image"] = pojoList.image_url.toString()
                prodViewedAction["Platform"] = "Android"
                MyApplication.clevertapDefaultInstance.pushEvent("Wishlist", prodViewedAction)

            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends the same "Wishlist" event and keys as the PojoList overload.
     */
    internal fun addToWishList(pojoList: ClsMapPojo) {
        try {
            val prodViewedAction = HashMap<String, Any>()
            if (!Utility.isValueNull(pojoList.title)) {
                prodViewedAction["Product ID"] = pojoList.id.toString()
                prodViewedAction["Product Name"] = pojoList.title.toString()
                prodViewedAction["Category"] = getCategories(pojoList.categories)
                prodViewedAction["Destination Country"] = pojoList.city?.country?.name.toString()
                prodViewedAction["Destination City"] = pojoList.city?.name.toString()
                // This reduces to price being non-null and non-empty, because a null list fails
                // the second operand.
                if ((pojoList.price == null || pojoList.price?.size != 0) && pojoList.price != null) {
                    prodViewedAction["Price"] = pojoList.price?.get(0)?.orginalPrice!!.toFloat()
                    prodViewedAction["Currency"] = pojoList.price!![0].currency.toString()
                }
                if (pojoList.backend_booking) {
                    when (pojoList.booking_payment_method) {
                        "in_app" -> prodViewedAction["Paid through Zensania"] = "Playhub"
                        "no_payment" -> prodViewedAction["Paid through Zensania"] = "No Payment"
                        "at_venue" -> prodViewedAction["Paid through Zensania"] = "Pay at Venue"
                    }
                } else {
                    prodViewedAction["Paid through Zensania"] = "URL Booking Type"
                }
                if (pojoList.bookable == true) {
                    if (pojoList.backend_booking) prodViewedAction["Bookable"] = "Backend" else prodViewedAction["Bookable"] = "Url"
                } else {
                    prodViewedAction["Bookable"] = "No"
                }

                if (prodViewedAction["Destination City"] == "Dubai") {
                    prodViewedAction["Url"] = "https://www.playhub.example/" + pojoList.url
                } else {
                    prodViewedAction["Url"] = "https://www.playhub.example/eg/" + pojoList.url
                }
                if (pojoList.experience_deep_link != null) prodViewedAction["Url"] = "" + pojoList!!.experience_deep_link.toString()
                prodViewedAction["Image"] = pojoList.image_url.toString()
                prodViewedAction["Platform"] = "Android"
                MyApplication.clevertapDefaultInstance.pushEvent("Wishlist", prodViewedAction)

            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends "Visit Website" only when website passes Utility.isValueNull, not title.
     */
    internal fun visitWebsite(pojoList: PojoList) {
        try {
            val prodViewedAction = HashMap<String, Any>()
            if (!Utility.isValueNull(pojoList.website)) {
                prodViewedAction["Product ID"] = pojoList.id.toString()
                prodViewedAction["Product Name"] = pojoList.title.toString()
                prodViewedAction["Category"] = getCategories(pojoList.categories)
                if (pojoList.price != null && pojoList.price?.size != 0) {
                    prodViewedAction["Selling Price"] = pojoList.price?.get(0)?.orginalPrice!!.toFloat()
                    prodViewedAction["Discounted Price"] = pojoList.price!![0].finalPrice!!.toFloat()
                    prodViewedAction["Currency"] = pojoList.price!![0].currency.toString()
                } else {
                    // The fallback is stored as the String "0.0", while the other branch stores
                    // Floats, and Currency is omitted.
                    prodViewedAction["Selling Price"] = "0.0"
                    prodViewedAction["Discounted Price"] = "0.0"
                }
                if (pojoList.bookable == true) {
                    if (pojoList.backend_booking) prodViewedAction["Bookable"] = "Backend" else prodViewedAction["Bookable"] = "Url"
                } else {
                    prodViewedAction["Bookable"] = "No"
                }
                prodViewedAction["Destination Country"] = pojoList.city?.country?.name.toString()
                prodViewedAction["Destination City"] = pojoList.city?.name.toString()
                prodViewedAction["Image"] = pojoList.image_url.toString()
                prodViewedAction["Platform"] = "Android"
                if (prodViewedAction["Destination City"] == "Dubai") {
                    prodViewedAction["Url"] = "https://www.playhub.example/" + pojoList.url
                } else {
                    prodViewedAction["Url"] = "https://www.playhub.example/eg/" + pojoList.url
                }
                if (pojoList.experience_deep_link != null) prodViewedAction["Url"] = "" + pojoList!!.experience_deep_link.toString()
                if (pojoList.backend_booking) {
                    when (pojoList.booking_payment_method) {
                        "in_app" -> prodViewedAction["Paid through Zensania"] = "Playhub"
                        "no_payment" -> prodViewedAction["Paid through Zensania"] = "No Payment"
                        "at_venue" -> prodViewedAction["Paid through Zensania"] = "Pay at Venue"
                    }
                } else {
                    prodViewedAction["Paid through Zensania"] = "URL Booking Type"
                }
                if (pojoList.backend_booking) {
                    // A null price_header passes this check, but the safe call below then yields
                    // null, so no Cashback Amount is set. An empty list is skipped.
                    if (pojoList.price_header == null || pojoList?.price_header?.size != 0) {


                        // Picks the entry with the highest cashback_highest; for example, [5, 20,
                        // 10] gives 20.0. The comparator runs only with two or more entries, and a
                        // null cashback_highest then throws.
                        val maxCash = pojoList?.price_header?.maxWithOrNull { o1, o2 ->
                            if (o1.cashback_highest!! > o2.cashback_highest!!) 1
                            else if (o1.cashback_highest == o2.cashback_highest) 0
                            else -1
                        }

                        if (maxCash != null) prodViewedAction["Cashback Amount"] = maxCash.cashback_highest!!.toFloat()
                    }
                }

                MyApplication.clevertapDefaultInstance.pushEvent("Visit Website",
                        prodViewedAction)

            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends "View Schedule" with the same fields as visitWebsite, but it is gated on title instead
     * of website.
     */
    internal fun viewSchedule(pojoList: PojoList) {
        try {
            val prodViewedAction = HashMap<String, Any>()
            if (!Utility.isValueNull(pojoList.title)) {


                prodViewedAction["Product ID"] = pojoList.id.toString()
                prodViewedAction["Product Name"] = pojoList.title.toString()
                prodViewedAction["Category"] = getCategories(pojoList.categories)
                if (pojoList.price != null && pojoList.price?.size != 0) {
                    prodViewedAction["Selling Price"] = pojoList.price?.get(0)?.orginalPrice!!.toFloat()
                    prodViewedAction["Discounted Price"] = pojoList.price!![0].finalPrice!!.toFloat()
                    prodViewedAction["Currency"] = pojoList.price!![0].currency.toString()
                } else {
                    // As in visitWebsite, the zero prices are Strings and Currency is absent.
                    prodViewedAction["Selling Price"] = "0.0"
                    prodViewedAction["Discounted Price"] = "0.0"
                }
                if (pojoList.bookable == true) {
                    if (pojoList.backend_booking) prodViewedAction["Bookable"] = "Backend" else prodViewedAction["Bookable"] = "Url"
                } else {
                    prodViewedAction["Bookable"] = "No"
                }
                prodViewedAction["Destination Country"] = pojoList.city?.country?.name.toString()
                prodViewedAction["Destination City"] = pojoList.city?.name.toString()

                prodViewedAction["Image"] = pojoList.image_url.toString()
                prodViewedAction["Platform"] = "Android"

                if (pojoList.backend_booking) {
                    when (pojoList.booking_payment_method) {
                        "in_app" -> prodViewedAction["Paid through Zensania"] = "Playhub"
                        "no_payment" -> prodViewedAction["Paid through Zensania"] = "No Payment"
                        "at_venue" -> prodViewedAction["Paid through Zensania"] = "Pay at Venue"
                    }
                } else {
                    prodViewedAction["Paid through Zensania"] = "URL Booking Type"
                }

                if (prodViewedAction["Destination City"] == "Dubai") {
                    prodViewedAction["Url"] = "https://www.playhub.example/" + pojoList.url
                } else {
                    prodViewedAction["Url"] = "https://www.playhub.example/eg/" + pojoList.url
                }
                if (pojoList.experience_deep_link != null)
                    prodViewedAction["Url"] = "" + pojoList!!.experience_deep_link.toString()

                if (pojoList.backend_booking) {

                    // A null list passes here but yields no maxCash; an empty list is skipped.
                    if (pojoList.price_header == null || pojoList?.price_header?.size != 0) {


                        val maxCash = pojoList?.price_header?.maxWithOrNull { o1, o2 ->
                            if (o1.cashback_highest!! > o2.cashback_highest!!) 1
                            else if (o1.cashback_highest == o2.cashback_highest) 0
                            else -1
                        }

                        if (maxCash != null) prodViewedAction["Cashback Amount"] = maxCash.cashback_highest!!.toFloat()
                    }
                }

                MyApplication.clevertapDefaultInstance.pushEvent("View Schedule",
                        prodViewedAction)


            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }
}
