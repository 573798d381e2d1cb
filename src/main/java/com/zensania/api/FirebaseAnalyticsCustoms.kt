/*
 * Sends Firebase Analytics screen-view and purchase events, and holds small helpers for distance,
 * age labels and age query strings. On construction it takes a tracker from the application object
 * and a Tag Manager data layer. It then fills analyticsData with one prepared bundle per screen
 * key, each carrying the stored user's id at that moment. logCurrentEvent picks by integer key
 * either that prepared bundle or the caller's bundle, and logs it under the event name
 * "screenView". logPurchaseEvent turns a booking response into an item list plus transaction
 * fields and logs one purchase event, while the remaining methods only read preferences or do
 * arithmetic.
 */
package com.zensania.api

import android.content.Context
import android.os.Bundle

import com.google.android.gms.analytics.Tracker
import com.google.android.gms.tagmanager.DataLayer
import com.google.android.gms.tagmanager.TagManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zensania.MyApplication
import com.zensania.api.models.AgesModel
import com.zensania.api.models.BookingResponse
import com.zensania.api.models.PojoList
import com.zensania.api.models.User
import com.zensania.utils.PrefsManager

/**
 * One instance owns one prepared list of screen bundles, built from whatever profile is stored
 * when the instance is created.
 */
class FirebaseAnalyticsCustoms(mcontext: Context) {
    var mcontext: Context
    var mTracker: Tracker
    var dataLayer: DataLayer
    /**
     * Prepared bundles indexed by screen key, so index n holds the bundle for key n. Both init and
     * getAnalyticsDataList replace it with a new list.
     */
    var analyticsData: ArrayList<Bundle>? = null

    init {
        this.mcontext = mcontext
        // The application context must be a MyApplication; otherwise this cast throws
        // ClassCastException and construction fails.
        mTracker = (mcontext.applicationContext as MyApplication).getDefaultTracker()
        dataLayer = TagManager.getInstance(this.mcontext).getDataLayer()
        // The property initializer runs before init, so analyticsData is always null here and the
        // list is always built during construction.
        if (analyticsData == null) {
            getAnalyticsDataList()
        }
    }

    /**
     * Logs one "screenView" event chosen by key. With a 23-entry list, key 10 logs the prepared
     * bundle at index 10 (screen_name "/home"), and key 18 logs param instead. Key 25 with a
     * non-null param logs param through the else branch. Key 25 with a null param, or key 24,
     * meets neither rule and logs nothing.
     */
    fun logCurrentEvent(param: Bundle?, key: Int) {
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(mcontext)
        // These pages log the caller's bundle instead of the prepared one
        val usePassedParams =
            (key == 18 || key == 19 || key == 20 || key == 23 || key == 17 || key == 21) &&
                    analyticsData != null

        // Every exception inside is caught and printed, including the one from the non-null
        // assertion when a listed key arrives with a null param. The call never throws to its
        // caller, and the event is simply not sent.
        try {
            // && binds tighter than ||, so this reads "(key is neither 25 nor 26) or param is
            // null". The else branch runs only for key 25 or 26 with a non-null bundle.
            if (key != 25 && key != 26 || param == null) {
                // The list holds at most 23 bundles, at indices 0 to 22. Any key at or past its
                // size logs nothing, except 25 and 26 when a bundle is passed, and 23, which logs
                // the caller's bundle.
                if (usePassedParams || analyticsData != null && (analyticsData?.size ?: 0) > key) {
                    // getOrNull gives null rather than throwing for an index past the end. This
                    // happens for key 23, which passes the check through usePassedParams; the
                    // looked-up bundle is then not used.
                    val bundle: Bundle? = analyticsData?.getOrNull(key)
                    mFirebaseAnalytics.logEvent("screenView", if (usePassedParams) param!! else bundle)
                }
            } else {
                // Keys 25 and 26 never touch the prepared list, so they log even when
                // analyticsData is null.
                mFirebaseAnalytics.logEvent("screenView", param)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies every key into a string map, using each value's toString() with surrounding
     * whitespace trimmed. A null value becomes the text "null", because toString() on a null Any?
     * returns that.
     */
    private fun convertBundleToMap(resource: Bundle): Map<String, String> {
        val map = HashMap<String, String>()
        val ks = resource.keySet()
        for (key in ks) {
            map[key.toString()] = resource[key].toString().trim()
        }
        return map
    }

    /**
     * Reads and deserializes the stored profile on every access, with no caching. The type allows
     * null, which the builder below turns into an empty usr_id.
     */
    val userDetails: User?
        get() = PrefsManager.get(mcontext).getObject("PREF_PROFILE", User::class.java)

    /**
     * Rebuilds the whole list and discards the previous one. Bundles built before a profile was
     * stored keep an empty usr_id until this runs again.
     */
    fun getAnalyticsDataList(): ArrayList<Bundle>? {
        analyticsData = ArrayList()
        // The profile is read once, so all bundles of one build share the same usr_id.
        val mUserData = userDetails

        // Only values 0 through 22 have a branch. Any higher event value allocates a bundle and
        // drops it, and a count below 23 leaves the list shorter, so later keys log nothing.
        for (event in 0 until ApiConstants.totalEventCount) {
            val bundle = Bundle()
            when (event) {
                0 -> {
                    bundle.putString("screen_name", "/user/login")
                    if (mUserData != null) {
                        // Concatenating with "" turns the id into its string form. Without a
                        // profile the field is an empty string, not absent.
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Splash")
                    bundle.putString("ref_page_category", "Login-page")
                    bundle.putString("screenView", "user_login")
                    if (analyticsData != null) {
                        // add(index, element) inserts at position event. This works only because
                        // events run in ascending order from 0, so event always equals the current
                        // size and the call appends. Removing or reordering a branch would make a
                        // later add throw IndexOutOfBoundsException.
                        analyticsData?.add(event, bundle)
                    }
                }

                1 -> {
                    bundle.putString("screen_name", "user/privasyPolicy")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "/home")
                    bundle.putString("ref_page_category", "Home - Page")
                    bundle.putString("screenView", "user_privasypolicy")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                2 -> {
                    bundle.putString("screen_name", "/user/termsAndConditions")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "/home")
                    bundle.putString("ref_page_category", "Home - Page")
                    bundle.putString("screenView", "user_termsandconditions")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                3 -> {
                    bundle.putString("screen_name", "/user/signup/success")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Splash")
                    bundle.putString("ref_page_category", "Signup-page")
                    bundle.putString("screenView", "user_signup_success")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                4 -> {
                    bundle.putString("screen_name", "/user/signup/failure")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Splash")
                    bundle.putString("ref_page_category", "Signup-page")
                    bundle.putString("screenView", "user_signup_failure")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                5 -> {
                    bundle.putString("screen_name", "intro")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Splash")
                    bundle.putString("ref_page_category", "Intro-page")
                    bundle.putString("screenView", "Splash_intro")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                6 -> {
                    bundle.putString("screen_name", "/user/location")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Login")
                    bundle.putString("ref_page_category", "SetLocation-page")
                    bundle.putString("screenView", "user_locatoin")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                7 -> {
                    bundle.putString("screen_name", "/user/location/setHomeAddress")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Login")
                    bundle.putString("ref_page_category", "SetLocation-page")
                    bundle.putString("screenView", "user_location_sethome")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                8 -> {
                    bundle.putString("screen_name", "/user/location/kidsAges")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "SetLocation")
                    bundle.putString("ref_page_category", "SetAge-page")
                    bundle.putString("screenView", "user_location_kidsage")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                9 -> {
                    bundle.putString("screen_name", "/user/location/edit")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Login")
                    bundle.putString("ref_page_category", "EditProfile-page")
                    bundle.putString("screenView", "user_location_edit")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                10 -> {
                    bundle.putString("screen_name", "/home")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "SetAge")
                    bundle.putString("ref_page_category", "Home-page")
                    bundle.putString("screenView", "user_home")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                11 -> {
                    bundle.putString("screen_name", "/user/profile/wishList")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Home")
                    bundle.putString("ref_page_category", "Wishlist-page")
                    bundle.putString("screenView", "user_wishlist")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                12 -> {
                    bundle.putString("screen_name", "/user/profile/main")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Home")
                    bundle.putString("ref_page_category", "Account-page")
                    bundle.putString("screenView", "user_profile_main")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                13 -> {
                    bundle.putString("screen_name", "/aboutUs")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Home")
                    bundle.putString("ref_page_category", "AboutUs-page")
                    bundle.putString("screenView", "profile_ourstory")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                14 -> {
                    bundle.putString("screen_name", "/user/support")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Home")
                    bundle.putString("ref_page_category", "Support-page")
                    bundle.putString("screenView", "user_support")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                15 -> {
                    bundle.putString("screen_name", "notifications")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Home")
                    bundle.putString("ref_page_category", "Notification-page")
                    bundle.putString("screenView", "profile_notification")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                // Keys 16 to 21 share the same screen_name and screenView value. Of these,
                // logCurrentEvent sends only key 16 from its prepared bundle, because 17 to 21
                // take the caller's bundle whenever the list exists.
                16 -> {
                    bundle.putString("screen_name", "/event/datePicker")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Home")
                    bundle.putString("ref_page_category", "Datepicker-page")
                    bundle.putString("screenView", "event_datepicker")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                // Key 17 stores its page label under "ac_title" instead of "ref_page_category".
                17 -> {
                    bundle.putString("screen_name", "/event/datePicker")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Home")
                    bundle.putString("ac_title", "Datepicker-page")
                    bundle.putString("screenView", "event_datepicker")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                18 -> {
                    bundle.putString("screen_name", "/event/datePicker")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Home")
                    bundle.putString("ref_page_category", "Datepicker-page")
                    bundle.putString("screenView", "event_datepicker")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                19 -> {
                    bundle.putString("screen_name", "/event/datePicker")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Home")
                    bundle.putString("ref_page_category", "Datepicker-page")
                    bundle.putString("screenView", "event_datepicker")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                20 -> {
                    bundle.putString("screen_name", "/event/datePicker")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Home")
                    bundle.putString("ref_page_category", "Datepicker-page")
                    bundle.putString("screenView", "event_datepicker")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                21 -> {
                    bundle.putString("screen_name", "/event/datePicker")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Home")
                    bundle.putString("ref_page_category", "Datepicker-page")
                    bundle.putString("screenView", "event_datepicker")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }

                // 22 is the last prepared index. Key 23 has no bundle of its own and logs only the
                // caller's bundle.
                22 -> {
                    bundle.putString("screen_name", "/user/map")
                    if (mUserData != null) {
                        bundle.putString("usr_id", "" + mUserData.id)
                    } else {
                        bundle.putString("usr_id", "")
                    }
                    bundle.putString("ref_page", "Home")
                    bundle.putString("ref_page_category", "Map-page")
                    bundle.putString("screenView", "user_map")
                    if (analyticsData != null) {
                        analyticsData?.add(event, bundle)
                    }
                }
            }
        }

        // Returns the same list object held in analyticsData, so changes made by the caller show
        // up in later logCurrentEvent calls.
        return analyticsData
    }

    /**
     * get distance
     *
     * @param  lat1, lon1,lat2,lon2
     * @return distance in kms
     */
    fun getDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // Spherical law of cosines with inputs in degrees. The angle between the points comes out
        // in degrees of arc, each worth 60 nautical miles; × 1.1515 converts to statute miles and
        // ÷ 0.62137 to kilometres. Example: (0, 0) to (0, 1) gives cos 1°, acos gives 1°, then 60
        // × 1.1515 = 69.09 miles, and 69.09 ÷ 0.62137 ≈ 111.19 km.
        val theta = lon1 - lon2
        var dist =
            Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(
                deg2rad(lat2)
            ) * Math.cos(deg2rad(theta))
        // acos is defined only on [-1, 1]. For identical points, rounding can put the sum just
        // above 1, so it is kept within that range first.
        dist = Math.acos(dist.coerceIn(-1.0, 1.0))
        dist = rad2deg(dist)
        dist = dist * 60 * 1.1515
        // The result is never negative, since acos returns 0 to π, and two identical points give
        // 0.
        return dist / 0.62137
    }

    /**
     * Build the age range label of an item
     *
     * @param dataItem
     * @return "min-max", a single age, or an empty string
     */
    fun getMinMaxAge(dataItem: PojoList): String {
        val ages_display: List<Int>? =
            dataItem.ages_display
        var agesString = ""
        // Uses the smallest and largest values regardless of list order. For example, [5, 3, 8]
        // gives "3-8", [5, 5] gives "5-5", [4] gives "4", and a null or empty list gives "".
        if (ages_display != null && ages_display.size > 1) {
            agesString =
                ages_display.minOrNull().toString() + "-" + ages_display.maxOrNull().toString()
        } else if (ages_display != null && ages_display.size == 1) {
            agesString = ages_display.minOrNull().toString()

        }
        return agesString
    }

    /**
     * Builds a query-string fragment of the selected age ids in stored order. For example, ids 1,
     * 2, 3 with 1 and 3 selected give "age_ids=1&age_ids=3". Returns "" when nothing is stored,
     * the list is empty or no entry is selected.
     */
    fun getAges(): String {
        var str = ""
        // The stored object is read and deserialized twice, and the second read is the one used.
        if (PrefsManager.get(mcontext).getObject("AGE_OBJECT", AgesModel::class.java) != null) {
            val mAgesModel =
                PrefsManager.get(mcontext).getObject("AGE_OBJECT", AgesModel::class.java)
            if (mAgesModel != null) {
                val arrayLength: Int = mAgesModel.mAges.size

                // The do-while body always runs at least once, so this check keeps mAges[0] from
                // being read on an empty list.
                if (arrayLength > 0) {
                    var i = 0
                    do {
                        val index = i + 1
                        if (mAgesModel.mAges[i].selected) {
                            // The first selected id gets no leading "&" and each later one gets
                            // one, so the result never starts with a separator.
                            if (str.length == 0) {
                                str = "age_ids=" + mAgesModel.mAges[i].id
                            } else {
                                str = str + "&age_ids=" + mAgesModel.mAges[i].id
                            }
                        }
                        // index is i + 1, so the loop visits each position from 0 to arrayLength -
                        // 1 exactly once and stops after the last.
                        if (index >= arrayLength) {
                            break
                        }
                        i = index
                    } while (true)
                }
            }
        }
        return str
    }

    /**
     * Inverse of deg2rad. getDistance uses it to turn the acos result back into degrees of arc.
     */
    fun rad2deg(rad: Double): Double {
        return rad * 180.0 / Math.PI
    }

    /**
     * Converts degrees to radians, e.g. 180 gives π, as the Math trigonometric functions expect.
     */
    fun deg2rad(deg: Double): Double {
        return deg * Math.PI / 180.0
    }

    /**
     * Send user purchase event
     *
     * @param bookingResponse
     */
    fun logPurchaseEvent(bookingResponse: BookingResponse) {
        // Builds one item bundle per booking item and a parent bundle with transaction id, title,
        // total and currency, then logs them together as one purchase event.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(mcontext)
        val params = Bundle()
        var mallItems = ArrayList<Bundle>()
        val mitems = bookingResponse.items
        // A null items list still sends the event, with an empty item array.
        if (mitems != null) {
            for (item in mitems) {
                val mbundle = Bundle()
                // item_name holds the item's type; count goes through toLong() because putLong
                // takes a Long.
                mbundle.putString("item_name", item.type)
                mbundle.putDouble(FirebaseAnalytics.Param.PRICE, item.unit_price)
                mbundle.putString(FirebaseAnalytics.Param.CURRENCY, item.currency)
                mbundle.putLong(FirebaseAnalytics.Param.QUANTITY, item.count.toLong())
                mallItems.add(mbundle)

            }
        }
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, mallItems)
        // Concatenating with "" converts the id to its string form, as the transaction id is
        // stored as a string.
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, "" + bookingResponse.id)
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, bookingResponse.experience.title)
        // Affiliation is a fixed literal for every purchase and is not taken from the booking.
        params.putString(FirebaseAnalytics.Param.AFFILIATION, "Google Store - Online")
        // value is the booking's own total, not a sum of the item prices added above.
        params.putDouble(FirebaseAnalytics.Param.VALUE, bookingResponse.total)
        params.putString(
            FirebaseAnalytics.Param.CURRENCY,
            bookingResponse.currency
        )
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, params)
    }
}
