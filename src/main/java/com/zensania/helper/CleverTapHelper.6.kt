package com.zensania.helper

import com.zensania.MyApplication
import com.zensania.api.models.Category
import com.zensania.api.models.PojoList
import com.zensania.utils.Utility

import org.json.JSONException
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

// Builds and pushes CleverTap analytics events.
class CleverTapHelper {

    companion object {
        private var cleverTapHelper: CleverTapHelper? = null

        /**
         * Created on first access and the same instance is returned afterwards.
         */
        val `object`: CleverTapHelper
            get() {
                if (cleverTapHelper == null) {
                    cleverTapHelper = CleverTapHelper()
                }
                return cleverTapHelper as CleverTapHelper
            }
    }

    private fun getCategories(categories: MutableList<Category>?): String {
        var categoryList = ""
        if(categories!=null) {
            for (i in categories!!) {
                categoryList += i.name + ","
            }
        }
        // Each name is followed by a comma, so this drops only the trailing one. For example,
        // names A and B build "A,B," and return "A,B". A null or empty list returns "".
        return categoryList.substringBeforeLast(",")
    }

    private fun getSubCategories(categories: MutableList<com.zensania.api.models.Sub_category>?): String {
        var categoryList = ""
        if(categories!=null) {
            for (i in categories!!) {
                categoryList += i.name + ","
            }
        }
        return categoryList.substringBeforeLast(",")
    }

    /**
     * Offset-bearing input is tried first and formatted in its own offset's wall time. If that
     * parse throws, the text is read as a local date-time in the device zone. An exception from
     * the second parse reaches the caller.
     */
    private fun getBookingDate(bookingDate: String): String {
        try {
            return OffsetDateTime.parse(bookingDate)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

        } catch (e: Exception){
            return LocalDateTime.parse(bookingDate).atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        }
    }

    internal fun addReview(pojoList: PojoList, ratingCount: Int) {
        // Only JSONException is caught. A null price or a null element in the comparator throws
        // NullPointerException, which propagates to the caller.
        try {
            val prodViewAction = HashMap<String, Any>()
            if (!Utility.isValueNull(pojoList.getTitle())) {
                prodViewAction["Product ID"] = pojoList.getId().toString()
                prodViewAction["Product Name"] = pojoList.getTitle().toString()
                prodViewAction["Category"] = getCategories(pojoList.getCategories())
                // With no prices, both prices are sent as strings rather than floats, and no
                // Currency key is set.
                if (pojoList.price!!.isEmpty()) {
                    prodViewAction["Selling Price"] = "0.0"
                    prodViewAction["Discounted Price"] = "0.0"
                } else {
                    prodViewAction["Selling Price"] = pojoList.price!![0].orginalPrice!!.toFloat()
                    prodViewAction["Discounted Price"] = pojoList.price!![0].finalPrice!!.toFloat()
                    prodViewAction["Currency"] = pojoList.price!![0].currency.toString()
                }

                if (pojoList.getBookable() == true) {
                    if (pojoList.getBackend_booking()) {
                        prodViewAction["Bookable"] = "Backend"
                    } else {
                        prodViewAction["Bookable"] = "Url"
                    }
                } else {
                    prodViewAction["Bookable"] = "No"
                }
                // A missing city or country turns into the string "null" here, not an absent key.
                prodViewAction["Destination Country"] = pojoList.city?.country?.name.toString()
                prodViewAction["Destination City"] = pojoList.city?.name.toString()
                prodViewAction["Image"] = pojoList.getImage_url().toString()
                prodViewAction["Platform"] = "Android"

                // This compares the already-stringified city. Anything other than exactly "Dubai",
                // including "null", gets the /eg/ path.
                if (prodViewAction["Destination City"] == "Dubai") {
                    prodViewAction["Url"] = "https://www.app-host.example/" + pojoList.getUrl()
                } else {
                    prodViewAction["Url"] = "https://www.app-host.example/eg/" + pojoList.getUrl()
                }

                // When a deep link exists, it replaces the web URL built just above.
                if(pojoList.getExperience_deep_link() != null)
                {
                    prodViewAction["Url"] = pojoList.getExperience_deep_link().toString()
                }

                if (pojoList.getBackend_booking()) {
                    // A payment method other than these three leaves the key unset.
                    when (pojoList.getBooking_payment_method()) {
                        "no_payment" -> {
                            prodViewAction["Paid through Zensania"] = "No Payment"
                        }
                        "at_venue" -> {
                            prodViewAction["Paid through Zensania"] = "Pay at Venue"
                        }
                        "in_app" -> {
                            prodViewAction["Paid through Zensania"] = "ExampleCo"
                        }
                    }
                } else {
                    prodViewAction["Paid through Zensania"] = "URL Booking Type"
                }

                if (pojoList.getBackend_booking()) {
                    // If price_header is null, the comparison is still true, but the safe call
                    // below yields null and no cashback is sent.
                    if (pojoList.price_header?.size != 0) {
                        val maxpriceHeader = pojoList.getPrice_header()?.maxWithOrNull { o1, o2 ->
                            when {
                                // Every header and its cashback_highest must be non-null, or this
                                // throws. The comparator returns 1 when o1 is larger, so
                                // maxWithOrNull picks the highest cashback.
                                o1!!.cashback_highest!! > o2!!.cashback_highest!! -> 1
                                o1.cashback_highest == o2.cashback_highest -> 0
                                else -> -1
                            }
                        }
                        if (maxpriceHeader != null) {
                            prodViewAction["Cashback Amount"] = (maxpriceHeader.cashback_highest!!.toFloat())
                        }
                    }
                }
                var ratingString = ratingCount.toDouble()
                // The integer count is shown with one decimal, so 4 becomes "4.0". The default
                // locale decides the decimal separator, which may be a comma.
                prodViewAction["Review Score"] = "%.1f".format(ratingString)
                // The event is pushed only when the title is present. Otherwise nothing is sent.
                MyApplication.clevertapDefaultInstance.pushEvent("Review", prodViewAction)
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    internal fun viewBlog(blogId: Int, blogTitle: String, blogCategories: String, blogURL: String,viewedFrom: String){
        try {
            val prodViewAction = HashMap<String, Any>()
            // The ID is sent as an Int, unlike Product ID in the other events, which is a String.
            prodViewAction["Blog ID"] = blogId
            prodViewAction["Blog title"] = blogTitle
            prodViewAction["Blog category"] = blogCategories
            prodViewAction["Blog URL"] = blogURL
            prodViewAction["Viewed From"] = viewedFrom
            MyApplication.clevertapDefaultInstance.pushEvent("View Blog", prodViewAction)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    internal fun shareCuratedList(curatedId: String, curatedName: String, curatedImage: String, link: String?,city: String, countryCode: String){
        try {
            val prodViewAction = HashMap<String, Any>()
            // Nothing is pushed when curatedId fails the null check.
            if (!Utility.isValueNull(curatedId)) {
                prodViewAction["Curated List Id"] = curatedId
                prodViewAction["Curated List Name"] = curatedName
                prodViewAction["Image"] = curatedImage
                prodViewAction["Platform"] = "Android"
                // Without a link, the event carries no Url key.
                if(link != null)
                {
                    prodViewAction["Url"] = link
                }
                MyApplication.clevertapDefaultInstance.pushEvent("Share Curated List", prodViewAction)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the same properties as addReview, minus Review Score, under its own event name.
     */
    internal fun shareExperience(pojoList: PojoList){
        try {
            val prodViewAction = HashMap<String, Any>()
            if (!Utility.isValueNull(pojoList.getTitle())) {
                prodViewAction["Product ID"] = pojoList.getId().toString()
                prodViewAction["Product Name"] = pojoList.getTitle().toString()
                prodViewAction["Category"] = getCategories(pojoList.getCategories())
                if (pojoList.price!!.isEmpty()) {
                    prodViewAction["Selling Price"] = "0.0"
                    prodViewAction["Discounted Price"] = "0.0"
                } else {
                    prodViewAction["Selling Price"] = pojoList.price!![0].orginalPrice!!.toFloat()
                    prodViewAction["Discounted Price"] = pojoList.price!![0].finalPrice!!.toFloat()
                    prodViewAction["Currency"] = pojoList.price!![0].currency.toString()
                }
                prodViewAction["Destination Country"] = pojoList.city?.country?.name.toString()
                prodViewAction["Destination City"] = pojoList.city?.name.toString()
                prodViewAction["Image"] = pojoList.getImage_url().toString()
                prodViewAction["Platform"] = "Android"
                if (pojoList.getBookable() == true) {
                    if (pojoList.getBackend_booking()) {
                        prodViewAction["Bookable"] = "Backend"
                    } else {
                        prodViewAction["Bookable"] = "Url"
                    }
                } else {
                    prodViewAction["Bookable"] = "No"
                }

                if (pojoList.getBackend_booking()) {
                    when (pojoList.getBooking_payment_method()) {
                        "no_payment" -> {
                            prodViewAction["Paid through Zensania"] = "No Payment"
                        }
                        "at_venue" -> {
                            prodViewAction["Paid through Zensania"] = "Pay at Venue"
                        }
                        "in_app" -> {
                            prodViewAction["Paid through Zensania"] = "ExampleCo"
                        }
                    }
                } else {
                    prodViewAction["Paid through Zensania"] = "URL Booking Type"
                }

                if (prodViewAction["Destination City"] == "Dubai") {
                    prodViewAction["Url"] = "https://www.app-host.example/" + pojoList.getUrl()
                } else {
                    prodViewAction["Url"] = "https://www.app-host.example/eg/" + pojoList.getUrl()
                }

                if(pojoList.getExperience_deep_link() != null)
                {
                    prodViewAction["Url"] = pojoList.getExperience_deep_link().toString()
                }

                if (pojoList.getBackend_booking()) {
                    if (pojoList.price_header?.size != 0) {
                        val maxpriceHeader = pojoList.getPrice_header()?.maxWithOrNull { o1, o2 ->
                            when {
                                o1!!.cashback_highest!! > o2!!.cashback_highest!! -> 1
                                o1.cashback_highest == o2.cashback_highest -> 0
                                else -> -1
                            }
                        }?.cashback_highest
                        if(maxpriceHeader != null)
                        {
                            prodViewAction["Cashback Amount"] = (maxpriceHeader.toFloat())
                        }
                    }
                }
                MyApplication.clevertapDefaultInstance.pushEvent("Share Expereince", prodViewAction)
            }
        }catch (e: JSONException) {
                e.printStackTrace()
            }

    }
}
