package com.zensania.helper

import com.zensania.MyApplication
import com.zensania.api.models.BookingResponse
import com.zensania.api.models.PojoCategory
import com.zensania.api.models.PojoList
import com.zensania.utils.Utility
import org.json.JSONException

/**
 * Builds CleverTap property maps and pushes them through MyApplication.clevertapDefaultInstance.
 * Every event is tagged with "Platform" set to "Android".
 */
class CleverTapHelper {

    /**
     * Category Viewed Event
     */
    internal fun kidzappolisView(pojoCategory: PojoCategory) {
        try {
            val kidzappolisList: MutableMap<String, Any> = HashMap()
            // A null id or name is sent as the string "null".
            kidzappolisList["Category Id"] = pojoCategory.id.toString() + ""
            kidzappolisList["Category"] = pojoCategory.name.toString() + ""
            kidzappolisList["Sub Category Name"] = getSubCategories(pojoCategory.getSub_category())
            kidzappolisList["Image"] = pojoCategory.getImage_url().toString() + ""
            kidzappolisList["Platform"] = "Android"
            kidzappolisList["Destination Country"] = getCountry()
            var alternative_name = pojoCategory.getAlternative_name()
            alternative_name = alternative_name ?: ""
            alternative_name = alternative_name.replace("& ", "").replace(",", "")
            alternative_name = "filter/" + alternative_name.lowercase().replace(" ", "-")
            // The slug built above goes into a web URL. For example, "Arts & Crafts, Music"
            // becomes "filter/arts-crafts-music", and then gets "-eg" or "-ae". Only "Egypt" gets
            // the "-eg" suffix; every other country, including an empty one, gets "-ae". A null
            // alternative name still gives "filter/" plus the suffix.
            if (kidzappolisList.get("Destination Country") == "Egypt")
                kidzappolisList["Url"] = "https://www.brightplay.example/" + alternative_name + "-eg"
            else kidzappolisList["Url"] = "https://www.brightplay.example/" + alternative_name + "-ae"

            // A deep link, when present, replaces the built web URL.
            if (pojoCategory.getExperience_deep_link() != null) {
                kidzappolisList["Url"] = pojoCategory.getExperience_deep_link().toString() + ""
            }

            MyApplication.clevertapDefaultInstance.pushEvent("Category Viewed", kidzappolisList)

        } catch (exception: JSONException) {
            // Only JSONException is caught here. Any other exception reaches the caller.
            exception.printStackTrace()
        }

    }

    /**
     * CleverTap Search Event
     **/
    internal fun searched(keywordSearch: String, noOfSearch: Int, activityDate: String) {

        try {
            val searchEvent: MutableMap<String, Any> = HashMap()
            searchEvent["Keyword"] = keywordSearch
            // The result count is sent as a string, not a number.
            searchEvent["Number of Search Results"] = noOfSearch.toString() + ""
            searchEvent["Activity Date"] = activityDate
            searchEvent["Platform"] = "Android"
            MyApplication.clevertapDefaultInstance.pushEvent("Searched", searchEvent)

        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

    }

    /**
     * CleverTap Booking Selection Event
     */
    internal fun bookingSelectionEvent(
        bookingResponse: BookingResponse?,
        pojoList: PojoList?,
        cashBackAmount: Double,
        curatedName: String?,
        isCuratedButton: Boolean = false
    ) {

        try {
            val productViewed: MutableMap<String, Any> = HashMap()
            // Nothing is pushed at all when Utility.isValueNull reports the title as null. The
            // same applies when pojoList is null, since the title is then null.
            if (!Utility.isValueNull(pojoList?.getTitle())) {
                productViewed["Product Name"] = pojoList?.getTitle().toString() + ""
                productViewed["Product ID"] = pojoList?.getId().toString() + ""
                productViewed["Category"] = getCategories(pojoList?.getCategories())
                // Only one of the two curated keys is set. A null curatedName is sent as the
                // string "null".
                if (isCuratedButton) {
                    productViewed["Curated button viewed from"] = curatedName.toString() + ""
                } else {
                    productViewed["Viewed From Curated List"] = curatedName.toString() + ""
                }
                productViewed["Provider name"] = pojoList?.getProvider_name().toString() + ""
                productViewed["Sub Category Name"] = getSubCategories(pojoList?.getSubcategory())
                if (bookingResponse != null) {
                    // When a booking response is given, original_total_price must be non-null. The
                    // !! throws NullPointerException otherwise, and the catch below handles only
                    // JSONException.
                    productViewed["Original Total"] = bookingResponse.original_total_price!!.toFloat()
                    productViewed["Final Total"] = bookingResponse.total.toFloat()
                    productViewed["Currency"] = bookingResponse.currency.toString() + ""
                    // A zero discount is left out. Discounts and delivery charges are sent as
                    // strings, while the totals are floats.
                    if (bookingResponse.discount_amount != 0.0f) {
                        productViewed["Promocode Discount"] =
                            bookingResponse.discount_amount.toString() + ""
                    }

                    // Strip the time zone offset or fraction of seconds from the booking date
                    var bookingDate: String = bookingResponse.date
                    // A value like yyyy-MM-ddTHH:mm:ss+04:00 becomes yyyy-MM-dd HH:mm:ss. The '+'
                    // is checked first, so when both '+' and '.' are present only the offset is
                    // cut and the fractional seconds stay. Offsets written with '-' or 'Z' are
                    // kept.
                    bookingDate = if (bookingDate.contains("+")) {
                        bookingDate.substring(0, bookingDate.indexOf("+"))
                    } else if (bookingDate.contains(".")) {
                        bookingDate.substring(0, bookingDate.indexOf("."))
                    } else {
                        bookingDate
                    }
                    bookingDate = bookingDate.replace("T", " ")
                    productViewed["Activity Date"] = bookingDate

                }

                var country: String? = pojoList?.city?.country?.name
                // Appending "" to a null name stores the string "null" rather than leaving the key
                // out.
                productViewed["Destination Country"] = country  + ""
                var city: String? = pojoList?.city?.name
                productViewed["Destination City"] = city  + ""
                productViewed["Image"] = pojoList?.getImage_url().toString() + ""
                productViewed["Platform"] = "Android"
                productViewed["Booking Step"] = "Booking Selection"
                if (bookingResponse != null) {
                    // Wallet usage is subtracted only when it is positive. For example, a total of
                    // 100 with 30 from the wallet gives 70. A null, zero or negative wallet usage
                    // leaves the full total.
                    val inAppAmount =
                        if ((bookingResponse.wallet_usage ?: 0.0) > 0.0) bookingResponse.total - (bookingResponse.wallet_usage
                            ?: 0.0) else bookingResponse.total
                    productViewed["In App Payment Amount"] = inAppAmount.toFloat()

                    if (bookingResponse.backend_booking_type == "delivery") {
                        productViewed["Delivery Charge"] =
                            bookingResponse.total_delivery_charge.toString() + ""
                    }

                    // Pay At Venue and At Checkout
                    if (bookingResponse.backend_booking_type == "delivery") {
                        // Delivery bookings read payment_mode, and all other bookings read
                        // booking_payment_method. A value not listed leaves "Paid through Zensania"
                        // unset.
                        when (bookingResponse.payment_mode) {
                            "through_zensania" -> productViewed["Paid through Zensania"] = "Brightplay"
                            "cash_on_delivery" -> productViewed["Paid through Zensania"] = "COD"
                        }
                    } else {
                        when (bookingResponse.booking_payment_method) {
                            "in_app" -> productViewed["Paid through Zensania"] = "Brightplay"
                            "no_payment" -> productViewed["Paid through Zensania"] = "No Payment"
                            "at_venue" -> productViewed["Paid through Zensania"] = "Pay at Venue"
                        }
                    }
                }

                // Only the exact string "Dubai" gets the root URL. Every other city, including
                // "null" from a missing city, gets the "/eg/" path. A deep link below replaces
                // either one.
                if (productViewed["Destination City"] == "Dubai") {
                    productViewed["Url"] = "https://www.brightplay.example/" + pojoList?.getUrl()
                } else {
                    productViewed["Url"] = "https://www.brightplay.example/eg/" + pojoList?.getUrl()
                }
                if (pojoList?.getExperience_deep_link() != null) {
                    productViewed["Url"] = pojoList.getExperience_deep_link().toString() + ""
                }
                if (bookingResponse != null) {
                    productViewed["Completion Status"] = bookingResponse.status
                    // A zero cashback is not sent.
                    if (cashBackAmount != 0.0) {
                        productViewed["Cashback Earned"] = cashBackAmount.toFloat()
                    }
                    // A null or zero wallet usage skips this branch, so the !! below only runs on
                    // a non-null value.
                    if ((bookingResponse.wallet_usage ?: 0.0) != 0.0) {
                        productViewed["Cashback Redeemed"] = bookingResponse.wallet_usage!!.toFloat()
                    }
                }


                // Both helpers push the event name "Checkout". "Booking Step" tells selection and
                // confirmation apart.
                MyApplication.clevertapDefaultInstance.pushEvent("Checkout", productViewed)
            }

        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

    }

    /**
     * CleverTap Checkout Event
     */
    internal fun checkoutEvent(
        bookingResponse: BookingResponse,
        pojoList: PojoList,
        cashBackAmount: Double,
        curatedName: String?,
        isCuratedButton: Boolean = false
    ) {

        // Unlike bookingSelectionEvent, both arguments here are non-null, so every booking field
        // is always filled once the title check passes.
        try {
            val productViewed: MutableMap<String, Any> = HashMap()
            if (!Utility.isValueNull(pojoList.getTitle())) {
                productViewed["Product ID"] = pojoList.getId().toString() + ""
                productViewed["Product Name"] = pojoList.getTitle().toString() + ""
                productViewed["Category"] = getCategories(pojoList.getCategories())
                if (isCuratedButton) {
                    productViewed["Curated button viewed from"] = curatedName.toString() + ""
                } else {
                    productViewed["Viewed From Curated List"] = curatedName.toString() + ""
                }
                productViewed["Provider name"] = pojoList.getProvider_name().toString() + ""
                productViewed["Sub Category Name"] = getSubCategories(pojoList.getSubcategory())
                // The !! throws when original_total_price is null, and the catch below does not
                // handle that exception.
                productViewed["Original Total"] = bookingResponse.original_total_price!!.toFloat()
                productViewed["Final Total"] = bookingResponse.total.toFloat()
                productViewed["Currency"] = bookingResponse.currency.toString() + ""
                if (bookingResponse.discount_amount != 0.0f) {
                    productViewed["Promocode Discount"] =
                        bookingResponse.discount_amount.toString() + ""
                }

                // Strip the time zone offset or fraction of seconds from the booking date
                var bookingDate: String = bookingResponse.date
                // This uses the same trimming as in bookingSelectionEvent, so both events carry
                // the same date format.
                bookingDate = if (bookingDate.contains("+")) {
                    bookingDate.substring(0, bookingDate.indexOf("+"))
                } else if (bookingDate.contains(".")) {
                    bookingDate.substring(0, bookingDate.indexOf("."))
                } else {
                    bookingDate
                }
                bookingDate = bookingDate.replace("T", " ")
                productViewed["Activity Date"] = bookingDate

                productViewed["Destination Country"] = pojoList.getCity()?.country?.name  + ""
                productViewed["Destination City"] = pojoList.getCity()?.name  + ""
                productViewed["Image"] = pojoList.getImage_url().toString() + ""
                productViewed["Platform"] = "Android"
                productViewed["Booking Step"] = "Confirm Booking"

                val inAppAmount =
                    if ((bookingResponse.wallet_usage ?: 0.0) > 0.0) bookingResponse.total - (bookingResponse.wallet_usage
                        ?: 0.0) else bookingResponse.total
                productViewed["In App Payment Amount"] = inAppAmount.toFloat()

                if (bookingResponse.backend_booking_type == "delivery") {
                    productViewed["Delivery Charge"] =
                        bookingResponse.total_delivery_charge.toString() + ""
                }

                // Pay At Venue and At Checkout

                if (bookingResponse.backend_booking_type == "delivery") {
                    when (bookingResponse.payment_mode) {
                        "through_zensania" -> productViewed["Paid through Zensania"] = "Brightplay"
                        "cash_on_delivery" -> productViewed["Paid through Zensania"] = "COD"
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "in_app" -> productViewed["Paid through Zensania"] = "Brightplay"
                        "no_payment" -> productViewed["Paid through Zensania"] = "No Payment"
                        "at_venue" -> productViewed["Paid through Zensania"] = "Pay at Venue"
                    }
                }

                if (productViewed["Destination City"] == "Dubai") {
                    productViewed["Url"] = "https://www.brightplay.example/" + pojoList.getUrl()
                } else {
                    productViewed["Url"] = "https://www.brightplay.example/eg/" + pojoList.getUrl()
                }
                if (pojoList.getExperience_deep_link() != null) {
                    productViewed["Url"] = pojoList.getExperience_deep_link().toString() + ""
                }
                productViewed["Completion Status"] = bookingResponse.status
                if (cashBackAmount != 0.0) {
                    productViewed["Cashback Earned"] = cashBackAmount.toFloat()
                }
                if ((bookingResponse.wallet_usage ?: 0.0) != 0.0) {
                    productViewed["Cashback Redeemed"] = bookingResponse.wallet_usage!!.toFloat()
                }

                MyApplication.clevertapDefaultInstance.pushEvent("Checkout", productViewed)
            }

        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

    }

}
