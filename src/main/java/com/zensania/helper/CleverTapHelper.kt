package com.zensania.helper

import android.app.Application
import android.location.Location
import com.zensania.MyApplication
import com.zensania.R
import com.zensania.api.models.Ages
import com.zensania.api.models.BookingResponse
import com.zensania.api.models.Category
import com.zensania.api.models.ClsHomeFeatured
import com.zensania.api.models.ClsMapPojo
import com.zensania.api.models.PojoCategory
import com.zensania.api.models.PojoList
import com.zensania.api.models.PojoPriceListHeaderItem
import com.zensania.api.models.User
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import company.tap.gosellapi.internal.api.models.Charge
import io.branch.referral.Branch
import io.branch.referral.util.BranchEvent
import org.json.JSONException
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.util.HashMap

// Sends analytics events to CleverTap and Branch.
class CleverTapHelper {

    /**
     * Taken from the application context when the object is created, so every event below uses
     * that context.
     *
     * This cast throws ClassCastException if MyApplication.appContext is not an Application. It
     * runs when the helper is constructed.
     */
    private var context: Application = MyApplication.appContext as Application


    /**
     * Pushes the Homepage event with the country label from getCountry, the platform, and the home
     * city of the profile stored under PREF_PROFILE. A missing profile or home becomes an empty
     * city. App City is added only when Utility.isValueNull does not flag that value, and the
     * event is still sent without it.
     */
    internal fun callHomeScreen() {

        try {
            val user = PrefsManager.get(context).getObject("PREF_PROFILE", User::class.java)
            val city = user?.home?.city ?: ""

            val screenData = HashMap<String, Any>()
            screenData["App Country"] = getCountry()
            if (!Utility.isValueNull(city)) {
                screenData["App City"] = city
            }
            screenData["Platform"] = "Android"
            // Every value put in this map is a String, so the Homepage event carries no numeric
            // attributes.
            MyApplication.clevertapDefaultInstance.pushEvent("Homepage", screenData)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the stored country code to a display name from string resources. The code "eg" in any
     * letter case gives the Egypt string. Every other code, including the "ae" default used when
     * nothing is stored, gives the United Arab Emirates string. The result is localized resource
     * text, so a caller that compares it with a literal depends on what the resource holds in the
     * current language.
     */
    private fun getCountry(): String {
        val country: String
        country = if (PrefsManager.get(context).getString("PREF_COUNTRY_CODE","ae").equals("eg",true)) {
            context.getString(R.string.egypt)
        } else {
            context.getString(R.string.united_arab_emirates)
        }
        return country
    }

    /**
     * Sends the user's details as a CleverTap profile update, but only when both email and
     * first_name pass Utility.isValueNull; otherwise nothing at all is sent, the location
     * included. City, country and photo are each added only when their own check passes. The home
     * coordinates go to setLocation rather than into the map.
     */
    internal fun userProfile(user: User) {
        try {
            val profileUpdate = HashMap<String, Any>()
            if (!Utility.isValueNull(user.email) && !Utility.isValueNull(user.first_name)) {

                // Kotlin string concatenation writes a null part as the text null, so a missing
                // last_name yields a name ending in " null".
                profileUpdate["Name"] = user.first_name + " " + user.last_name
                profileUpdate["Email"] = user.email!!
                // Prefix and number are joined with no separator, e.g. prefix "+20" and phone
                // "123" give "+20123". SignIn and signUp join the same two fields with a space
                // instead, so the Phone profile field and their Mobile Number attribute differ in
                // format.
                profileUpdate["Phone"] = user.phone_prefix.toString() + "" + user.phone
                // Identity is the profile key CleverTap uses to tie a profile to a user, so it
                // takes the app's user id as text and must stay stable for the same user.
                profileUpdate["Identity"] = user.id.toString()
                profileUpdate["Platform"] = "Android"
                if (!Utility.isValueNull(user.home?.city)) {
                    profileUpdate["City"] = user.home?.city.toString()
                }
                if (!Utility.isValueNull(user.home?.country)) {
                    profileUpdate["Country"] = user.home?.country.toString()
                }
                if (!Utility.isValueNull(user.profile_picture_url)) {
                    profileUpdate["Photo"] = user.profile_picture_url.toString()
                }
                // The coordinates are tested through toString(), so a null lat or lng reaches
                // Utility.isValueNull as the text null, not as a null reference.
                if (!Utility.isValueNull(user.home?.location?.lat.toString()) && !Utility.isValueNull(
                        user.home?.location?.lng.toString()
                    )
                ) {
                    // A Location needs a provider name; "gps" is only a label here, and building
                    // the object does not query the device. The coordinates come from the stored
                    // home address.
                    val location = Location("gps").apply {
                        latitude = user.home?.location?.lat!!.toDouble()
                        longitude = user.home?.location?.lng!!.toDouble()
                    }
                    // setLocation runs before pushProfile and only when both coordinates passed
                    // the check above, so a profile without a home location still gets its other
                    // fields.
                    MyApplication.clevertapDefaultInstance.setLocation(location)
                }

                // The push sits inside the email and first-name check, so this method never sends
                // a profile that would hold only Platform.
                MyApplication.clevertapDefaultInstance.pushProfile(profileUpdate)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }


    }

    /**
     * Runs the profile update and then the sign-in reporting, and does nothing at all when the
     * email fails Utility.isValueNull. userProfile has its own stricter check that also needs
     * first_name, so a user with an email but no first name sends no profile update yet still
     * reaches SignIn.
     */
    internal fun login(user: User, successOrFail: Boolean, methodUsed: String, media: String) {
        if (!Utility.isValueNull(user.email)) {
            userProfile(user)
            SignIn(user, successOrFail, methodUsed, media)
        }
    }

    /**
     * Records a sign-in on both services. Status, method, media, email and platform are always in
     * the map, while name, mobile number and app city are added only when email and first_name
     * both pass the null check. The Branch event is logged from inside the CleverTap ID callback
     * so the attribution id can be attached first, while onUserLogin runs right after the callback
     * is registered and does not wait for it.
     */
    fun SignIn(user: User, successOrFail: Boolean, methodUsed: String, media: String) {
        try {
            val user_SignIn = HashMap<String, Any>()
            // successOrFail only chooses the Status text; a failed attempt still goes through
            // onUserLogin below with this map.
            if (successOrFail)
                user_SignIn["Status"] = "success"
            else
                user_SignIn["Status"] = "failure"
            user_SignIn["Method Used"] = methodUsed
            user_SignIn["Media"] = media
            // email.toString() turns a null email into the text null, and this value is sent even
            // when the check below fails.
            user_SignIn["Email"] = user.email.toString()
            user_SignIn["Platform"] = "Android"
            if (!Utility.isValueNull(user.email) && !Utility.isValueNull(user.first_name)) {
                user_SignIn["Name"] = user.first_name.toString()
                // Here prefix and number are joined with a space, unlike the Phone profile field
                // in userProfile.
                user_SignIn["Mobile Number"] = user.phone_prefix + " " + user.phone
                // A user without a home sends App City as the text null, because toString() is
                // applied to the null result of the safe call.
                user_SignIn["App City"] = user.home?.city.toString()
            }
            MyApplication.clevertapDefaultInstance.getCleverTapID { id ->
                Branch.getInstance().setRequestMetadata("\$clevertap_attribution_id", id ?: "")
                Branch.getAutoInstance(context)
                val eventFirst = BranchEvent("Sign In")
                eventFirst
                    .addCustomDataProperty("Sign In", "Login")
                    .setCustomerEventAlias("Sign In")
                eventFirst.logEvent(context)
            }
            // The same map, with its event-style keys, is handed to onUserLogin, so these
            // attributes become properties of the identified CleverTap user. No CleverTap event
            // named Sign In is pushed by this method.
            MyApplication.clevertapDefaultInstance.onUserLogin(user_SignIn)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Reports a new registration. userProfile runs first and outside this method's try; everything
     * else happens only when first_name passes the null check. The attribute map is built, each
     * offered age becomes a boolean attribute, and the map is both pushed as a CleverTap event and
     * passed to onUserLogin. The CleverTap push and the Branch Sign Up event both wait for the
     * CleverTap ID callback.
     */
    internal fun signUp(
        user: User,
        successOrFail: Boolean,
        methodUsed: String?,
        media: String?,
        mAges: MutableList<Ages>
    ) {
        // userProfile needs both email and first_name while the map below needs only first_name,
        // so a user with a first name but no email sends the sign-up events without a profile
        // update.
        userProfile(user)

        try {
            val user_SignIn = HashMap<String, Any>()
            if (!Utility.isValueNull(user.first_name)) {
                user_SignIn["Name"] = user.first_name.toString()
                user_SignIn["Email"] = user.email.toString()
                user_SignIn["Mobile Number"] = user.phone_prefix + " " + user.phone
                // App Country here is the profile's home country as text, not the getCountry label
                // used by the homepage and date events, and it is the text null for a user without
                // a home.
                user_SignIn["App Country"] = user.home?.country.toString()
                user_SignIn["Area"] = ""
                user_SignIn["App City"] = user.home?.city.toString()
                if (successOrFail)
                    user_SignIn["Status"] = "success"
                else
                    user_SignIn["Status"] = "failure"
                user_SignIn["Platform"] = "Android"
                // Null method or media become empty strings in this map, while the Branch event
                // below writes methodUsed with toString(), which turns null into the text null.
                user_SignIn["Method Used"] = methodUsed ?: ""
                user_SignIn["Media"] = media ?: ""
                // Every Ages entry whose label is in the known set writes one boolean key: true
                // when selected, false otherwise. For example [below 1 selected, 3 not selected]
                // gives Age <1 = true and Age 3 = false. Labels outside the set add nothing, a
                // label that appears twice lets the later entry win, and labels must match
                // exactly, including case and spaces.
                for (i in 0 until mAges.size) {
                    if (mAges[i].selected) {
                        if (mAges[i].age == "below 1") {
                            user_SignIn["Age <1"] = true
                        } else if (mAges[i].age == "1") {
                            user_SignIn["Age 1"] = true
                        } else if (mAges[i].age == "2") {
                            user_SignIn["Age 2"] = true
                        } else if (mAges[i].age == "3") {
                            user_SignIn["Age 3"] = true
                        } else if (mAges[i].age == "4") {
                            user_SignIn["Age 4"] = true
                        } else if (mAges[i].age == "5") {
                            user_SignIn["Age 5"] = true
                        } else if (mAges[i].age == "6") {
                            user_SignIn["Age 6"] = true
                        } else if (mAges[i].age == "7") {
                            user_SignIn["Age 7"] = true
                        } else if (mAges[i].age == "8") {
                            user_SignIn["Age 8"] = true
                        } else if (mAges[i].age == "9") {
                            user_SignIn["Age 9"] = true
                        } else if (mAges[i].age == "10") {
                            user_SignIn["Age 10"] = true
                        } else if (mAges[i].age == "11") {
                            user_SignIn["Age 11"] = true
                        } else if (mAges[i].age == "12-16") {
                            user_SignIn["Age 12-16"] = true
                        } else if (mAges[i].age == "All Ages") {
                            user_SignIn["All Ages"] = true
                        }
                    } else {
                        if (mAges[i].age == "below 1") {
                            user_SignIn["Age <1"] = false
                        } else if (mAges[i].age == "1") {
                            user_SignIn["Age 1"] = false
                        } else if (mAges[i].age == "2") {
                            user_SignIn["Age 2"] = false
                        } else if (mAges[i].age == "3") {
                            user_SignIn["Age 3"] = false
                        } else if (mAges[i].age == "4") {
                            user_SignIn["Age 4"] = false
                        } else if (mAges[i].age == "5") {
                            user_SignIn["Age 5"] = false
                        } else if (mAges[i].age == "6") {
                            user_SignIn["Age 6"] = false
                        } else if (mAges[i].age == "7") {
                            user_SignIn["Age 7"] = false
                        } else if (mAges[i].age == "8") {
                            user_SignIn["Age 8"] = false
                        } else if (mAges[i].age == "9") {
                            user_SignIn["Age 9"] = false
                        } else if (mAges[i].age == "10") {
                            user_SignIn["Age 10"] = false
                        } else if (mAges[i].age == "11") {
                            user_SignIn["Age 11"] = false
                        } else if (mAges[i].age == "12-16") {
                            user_SignIn["Age 12-16"] = false
                        } else if (mAges[i].age == "All Ages") {
                            user_SignIn["All Ages"] = false
                        }
                    }
                }
                // Both sends wait for the CleverTap ID, but onUserLogin below is outside the
                // callback and can run before them. The callback reads the same map object that
                // onUserLogin receives.
                MyApplication.clevertapDefaultInstance.getCleverTapID { id ->
                    MyApplication.clevertapDefaultInstance.pushEvent("Sign In", user_SignIn)
                    Branch.getInstance().setRequestMetadata("\$clevertap_attribution_id", id ?: "")
                    Branch.getAutoInstance(context)
                    val eventFirst = BranchEvent("Sign Up")
                    eventFirst
                        .addCustomDataProperty("Sign Up", "Register")
                        .addCustomDataProperty("Method Used", methodUsed.toString())
                        .addCustomDataProperty("user ID", user.id.toString())
                        .addCustomDataProperty("Name", user.first_name.toString())
                        .addCustomDataProperty("email address", user.email.toString())
                        .addCustomDataProperty("Status", if (successOrFail) "success" else "failure")
                        .setCustomerEventAlias("Sign Up")
                    eventFirst.logEvent(context)
                }
                MyApplication.clevertapDefaultInstance.onUserLogin(user_SignIn)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Logs only the Branch Sign Up event, with no CleverTap call and no null check on the user; a
     * null method, name or email reaches Branch as the text null. Unlike signUp it does not wait
     * for the CleverTap ID, so no attribution id is set here.
     */
    internal fun branchSignUp(user: User, successOrFail: Boolean, methodUsed: String?, media: String?) {
        // The Timber lines here log progress at error level; they do not signal a failure.
        Timber.e("BranchSignUp Here")

        try {
            BranchEvent("Sign Up")
                .addCustomDataProperty("Sign Up", "Register")
                .addCustomDataProperty("Method Used", methodUsed.toString())
                .addCustomDataProperty("user ID", user.id.toString())
                .addCustomDataProperty("Name", user.first_name.toString())
                .addCustomDataProperty("email address", user.email.toString())
                .addCustomDataProperty("Status", if (successOrFail) "success" else "failure")
                .setCustomerEventAlias("Sign Up")
                .logEvent(context)
            Timber.e("BranchSignUp Here 1")

        } catch (e: JSONException) {
            e.printStackTrace()
            Timber.e("BranchSignUp ${Unit}")
            e.printStackTrace()
        }
    }

    /**
     * Pushes Choose Date with the same country and city handling as callHomeScreen, plus the
     * caller's day label and date text, both sent as given without parsing or validation.
     */
    internal fun chooseDate(whichDay: String, whichDate: String) {
        try {
            val user = PrefsManager.get(context).getObject("PREF_PROFILE", User::class.java)
            val city = user?.home?.city ?: ""

            val choose_date = HashMap<String, Any>()
            choose_date["App Country"] = getCountry()
            if (!Utility.isValueNull(city)) {
                choose_date["App City"] = city
            }
            choose_date["Platform"] = "Android"
            choose_date["When"] = whichDay
            choose_date["Selected date"] = whichDate

            MyApplication.clevertapDefaultInstance.pushEvent("Choose Date", choose_date)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes the Wishlist event for a listing whose title passes the null check; otherwise nothing
     * is sent. Unlike the product view events it sends a single Price, taken from the first
     * entry's orginalPrice, with no discounted price. Price and Currency are left out when the
     * list is missing or empty. No provider, sub-category or cashback attribute is sent.
     */
    internal fun addToWishList(pojoList: PojoList) {
        try {
            val prodViewedAction = HashMap<String, Any>()
            if (!Utility.isValueNull(pojoList.title)) {
                prodViewedAction["Product Name"] = pojoList.title.toString()
                prodViewedAction["Product ID"] = pojoList.id.toString()
                // Categories go out as one comma-joined string built by getCategories, not as a
                // list.
                prodViewedAction["Category"] = getCategories(pojoList.categories)
                prodViewedAction["Destination Country"] = pojoList.city?.country?.name.toString()
                prodViewedAction["Destination City"] = pojoList.city?.name.toString()
                if (pojoList.price != null && pojoList.price?.size != 0) {
                    // Only the first price entry is read; its orginalPrice is converted to Float,
                    // and any further entries are ignored.
                    prodViewedAction["Price"] = pojoList.price?.get(0)?.orginalPrice!!.toFloat()
                    prodViewedAction["Currency"] = pojoList.price!![0].currency.toString()
                }

                // Backend bookings take their payment-channel label from booking_payment_method,
                // and every listing that is not a backend booking is labelled URL Booking Type.
                if (pojoList.backend_booking) {
                    // Any other payment method leaves "Paid through Zensania" unset for backend
                    // bookings.
                    when (pojoList.booking_payment_method) {
                        "in_app" -> prodViewedAction["Paid through Zensania"] = Values.ZENSANIA
                        "no_payment" -> prodViewedAction["Paid through Zensania"] = "No Payment"
                        "at_venue" -> prodViewedAction["Paid through Zensania"] = "Pay at Venue"
                    }
                } else {
                    prodViewedAction["Paid through Zensania"] = "URL Booking Type"
                }
                // bookable is compared with true, so both false and null give No; a bookable
                // listing then reports Backend or Url according to backend_booking.
                if (pojoList.bookable == true) {
                    if (pojoList.backend_booking) prodViewedAction["Bookable"] = "Backend" else prodViewedAction["Bookable"] = "Url"
                } else {
                    prodViewedAction["Bookable"] = "No"
                }

                // The Url choice reads the Destination City value written above, which is the
                // literal text null when the listing has no city. Only an exact, case-sensitive
                // Dubai keeps the plain path. With a base B from Utility.getUrl and url "x", Dubai
                // gives B + "x", and any other city, or none, gives B + "eg/x".
                if (prodViewedAction["Destination City"] == "Dubai") {
                    prodViewedAction["Url"] = Utility.getUrl(context) + pojoList.url
                } else {
                    prodViewedAction["Url"] = Utility.getUrl(context) + "eg/" + pojoList.url
                }
                // A deep link, when present, replaces the web Url built just above, so these two
                // steps must stay in this order.
                if (pojoList.experience_deep_link != null) prodViewedAction["Url"] = "" + pojoList!!.experience_deep_link.toString()
                prodViewedAction["Image"] = pojoList.image_url.toString()
                prodViewedAction["Platform"] = "Android"
                // The map-marker overload below pushes the same event name, so the two sources
                // cannot be told apart by event name.
                MyApplication.clevertapDefaultInstance.pushEvent("Wishlist", prodViewedAction)

            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends the same Wishlist event for a map-marker object, field for field as the PojoList
     * version above; a change to one needs the same change in the other to keep the event
     * consistent.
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
                // The condition reduces to: price list present and not empty. A missing or empty
                // list leaves Price and Currency out.
                if ((pojoList.price == null || pojoList.price?.size != 0) && pojoList.price != null) {
                    prodViewedAction["Price"] = pojoList.price?.get(0)?.orginalPrice!!.toFloat()
                    prodViewedAction["Currency"] = pojoList.price!![0].currency.toString()
                }
                if (pojoList.backend_booking) {
                    when (pojoList.booking_payment_method) {
                        "in_app" -> prodViewedAction["Paid through Zensania"] = Values.ZENSANIA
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
                    prodViewedAction["Url"] = Utility.getUrl(context) + pojoList.url
                } else {
                    prodViewedAction["Url"] = Utility.getUrl(context) + "eg/" + pojoList.url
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
     * Pushes Visit Website, gated on the website field rather than the title, so a listing with no
     * website sends nothing. Prices come from the first price entry as Floats, and backend
     * bookings also report their highest cashback.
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
                    // Discounted Price comes from finalPrice of the same first entry that supplies
                    // the selling price and currency.
                    prodViewedAction["Discounted Price"] = pojoList.price!![0].finalPrice!!.toFloat()
                    prodViewedAction["Currency"] = pojoList.price!![0].currency.toString()
                } else {
                    // Without prices both keys hold the String 0.0 and Currency is absent, so
                    // consumers see a String in the same attribute where the other branch sends a
                    // Float.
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
                    prodViewedAction["Url"] = Utility.getUrl(context) + pojoList.url
                } else {
                    prodViewedAction["Url"] = Utility.getUrl(context) + "eg/" + pojoList.url
                }
                if (pojoList.experience_deep_link != null) prodViewedAction["Url"] = "" + pojoList!!.experience_deep_link.toString()
                if (pojoList.backend_booking) {
                    when (pojoList.booking_payment_method) {
                        "in_app" -> prodViewedAction["Paid through Zensania"] = Values.ZENSANIA
                        "no_payment" -> prodViewedAction["Paid through Zensania"] = "No Payment"
                        "at_venue" -> prodViewedAction["Paid through Zensania"] = "Pay at Venue"
                    }
                } else {
                    prodViewedAction["Paid through Zensania"] = "URL Booking Type"
                }
                if (pojoList.backend_booking) {
                    // This is true for a null list or a non-empty one; only an empty list skips
                    // the block.
                    if (pojoList.price_header == null || pojoList?.price_header?.size != 0) {


                        // maxWithOrNull with this comparator picks the header with the largest
                        // cashback_highest, e.g. headers with 5, 12 and 7 give 12, sent as 12.0. A
                        // null price_header passes the condition above but yields null through the
                        // safe call, so no Cashback Amount is sent for it.
                        val maxCash = pojoList?.price_header?.maxWithOrNull { o1, o2 ->
                            if (o1.cashback_highest!! > o2.cashback_highest!!) 1
                            else if (o1.cashback_highest == o2.cashback_highest) 0
                            else -1
                        }

                        // cashback_highest is sent as a Float, and the comparator above needs it
                        // non-null on every header it compares.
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
     * Builds the View Schedule event with the same attributes and rules as visitWebsite, but gated
     * on the title instead of the website.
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
                        "in_app" -> prodViewedAction["Paid through Zensania"] = Values.ZENSANIA
                        "no_payment" -> prodViewedAction["Paid through Zensania"] = "No Payment"
                        "at_venue" -> prodViewedAction["Paid through Zensania"] = "Pay at Venue"
                    }
                } else {
                    prodViewedAction["Paid through Zensania"] = "URL Booking Type"
                }

                if (prodViewedAction["Destination City"] == "Dubai") {
                    prodViewedAction["Url"] = Utility.getUrl(context) + pojoList.url
                } else {
                    prodViewedAction["Url"] = Utility.getUrl(context) + "eg/" + pojoList.url
                }
                if (pojoList.experience_deep_link != null)
                    prodViewedAction["Url"] = "" + pojoList!!.experience_deep_link.toString()

                if (pojoList.backend_booking) {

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

    /**
     * Pushes Product Viewed for a listing whose title passes the null check. Provider name,
     * sub-category names and the curated source are sent alongside the usual price, bookable,
     * payment-channel, destination, Url and cashback attributes.
     */
    internal fun productView(pojoList: PojoList, curatedName: String?, isCuratedButton: Boolean = false) {
        try {
            val hashMap = HashMap<String, Any>()
            // let only renames the parameter; the block body runs once with the same object.
            pojoList.let { pojoList ->


                if (!Utility.isValueNull(pojoList.title)) {
                    hashMap["Product ID"] = pojoList.id.toString()
                    hashMap["Product Name"] = pojoList.title.toString()
                    hashMap["Category"] = getCategories(pojoList.categories)
                    // isCuratedButton chooses which of two keys carries curatedName, so each event
                    // has exactly one of them. A null curatedName is sent as the text null.
                    if (isCuratedButton)
                    hashMap["Curated button viewed from"] = curatedName.toString()
                    else
                        hashMap["Viewed From Curated List"] = curatedName.toString()

                    // Provider and sub-category names appear in this event, the booking and
                    // payment events and the other curated-aware events, but not in the wishlist,
                    // website, schedule or merchant events.
                    hashMap["Provider name"] = pojoList.provider_name.toString()
                    hashMap["Sub Category Name"] = getSubCategories(pojoList.subcategory)

                    // Prices come from the first entry only and are Floats; with no prices the two
                    // keys hold the String 0.0 and Currency is left out.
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

                    hashMap["Destination Country"] = pojoList.city?.country?.name.toString()
                    hashMap["Destination City"] = pojoList.city?.name.toString()
                    hashMap["Image"] = pojoList.image_url.toString()
                    hashMap["Platform"] = "Android"
                    if (pojoList.backend_booking) {

                        // A payment method other than these three leaves "Paid through Zensania"
                        // unset.
                        when (pojoList.booking_payment_method) {
                            "no_payment" -> hashMap["Paid through Zensania"] = "No Payment"
                            "in_app" -> hashMap["Paid through Zensania"] = Values.ZENSANIA
                            "at_venue" -> hashMap["Paid through Zensania"] = "Pay at Venue"
                        }

                    } else {
                        hashMap["Paid through Zensania"] = "URL Booking Type"
                    }

                    if (hashMap["Destination City"] == "Dubai")
                        hashMap["Url"] =
                            Utility.getUrl(context) + pojoList.url
                    else
                        hashMap["Url"] =
                            Utility.getUrl(context) + "eg/" + pojoList.url


                    if (pojoList.experience_deep_link != null)
                        hashMap["Url"] = pojoList.experience_deep_link.toString()

                    // Both the backend flag and a null or non-empty header list are needed. A null
                    // list gives a null item through the safe call, so the attribute is only set
                    // when a header was found.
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
     * Pushes Book Now with the same attributes and rules as productView; only the event name
     * differs. The keys are filled in a different order, which does not change the map.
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
                            "in_app" -> hashMap["Paid through Zensania"] = Values.ZENSANIA
                            "at_venue" -> hashMap["Paid through Zensania"] = "Pay at Venue"
                        }

                    } else {
                        hashMap["Paid through Zensania"] = "URL Booking Type"
                    }

                    if (hashMap["Destination City"] == "Dubai")
                        hashMap["Url"] =
                            Utility.getUrl(context) + pojoList.url
                    else
                        hashMap["Url"] =
                            Utility.getUrl(context) + "eg/" + pojoList.url

                    if (pojoList.experience_deep_link != null)
                        hashMap["Url"] = pojoList.experience_deep_link.toString()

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
     * Pushes the calendar event with the productView attributes plus the chosen calendar date and
     * time. Both are strings from the caller and are neither parsed nor reformatted. The event
     * name text matches Events.ADD_TO_CALENDAR exactly.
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
                            "in_app" -> hashMap["Paid through Zensania"] = Values.ZENSANIA
                            "at_venue" -> hashMap["Paid through Zensania"] = "Pay at Venue"
                        }

                    } else {
                        hashMap["Paid through Zensania"] = "URL Booking Type"
                    }

                    hashMap["Destination Country"] = pojoList.city?.country?.name.toString()
                    hashMap["Destination City"] = pojoList.city?.name.toString()
                    hashMap["Image"] = pojoList.image_url.toString()
                    hashMap["Platform"] = "Android"


                    if (hashMap["Destination City"] == "Dubai")
                        hashMap["Url"] =
                            Utility.getUrl(context) + pojoList.url
                    else
                        hashMap["Url"] =
                            Utility.getUrl(context) + "eg/" + pojoList.url

                    if (pojoList.experience_deep_link != null)
                        hashMap["Url"] = pojoList.experience_deep_link.toString()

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

                    MyApplication.clevertapDefaultInstance.pushEvent("Add to Calender", hashMap)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Category Viewed Event
     */
    internal fun kidzappolisView(pojoCategory: PojoCategory) {
        // Pushes Category Viewed for a category. The destination country here is the app's current
        // country label from getCountry, not a location taken from the category itself.
        try {
            val kidzappolisList: MutableMap<String, Any> = HashMap()
            // toString() turns a null id or name into the text null; the appended empty string
            // does not change the value.
            kidzappolisList["Category Id"] = pojoCategory.id.toString() + ""
            kidzappolisList["Category"] = pojoCategory.name.toString() + ""
            kidzappolisList["Sub Category Name"] = getSubCategories(pojoCategory.getSub_category())
            kidzappolisList["Image"] = pojoCategory.getImage_url().toString() + ""
            kidzappolisList["Platform"] = "Android"
            kidzappolisList["Destination Country"] = getCountry()
            var alternative_name = pojoCategory.getAlternative_name()
            alternative_name = alternative_name ?: ""
            // Builds the filter path from alternative_name: remove "& " and commas, lowercase,
            // then turn spaces into dashes. For example "Arts & Crafts, Music" becomes
            // filter/arts-crafts-music, and the Url becomes the base plus that path plus -ae or
            // -eg. A null name gives filter/, so the Url ends in filter/-ae or filter/-eg.
            alternative_name = alternative_name.replace("& ", "").replace(",", "")
            alternative_name = "filter/" + alternative_name.lowercase().replace(" ", "-")
            // This compares the localized text from getCountry with the literal Egypt, so the -eg
            // suffix is chosen only when the egypt resource reads exactly Egypt in the current
            // language.
            if (kidzappolisList.get("Destination Country") == "Egypt")
                kidzappolisList["Url"] = Utility.getUrl(context) + alternative_name + "-eg"
            else kidzappolisList["Url"] = Utility.getUrl(context) + alternative_name + "-ae"

            // A deep link replaces the filter Url, as in the product events.
            if (pojoCategory.getExperience_deep_link() != null) {
                kidzappolisList["Url"] = pojoCategory.getExperience_deep_link().toString() + ""
            }

            MyApplication.clevertapDefaultInstance.pushEvent("Category Viewed", kidzappolisList)

        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

    }

    /**
     * CleverTap Search Event
     **/
    internal fun searched(keywordSearch: String, noOfSearch: Int, activityDate: String) {

        // Pushes Searched with the keyword and activity date as given and the result count as
        // text, e.g. 12 becomes "12". The keyword is not trimmed or checked for blanks, and no
        // country or city is added.
        try {
            val searchEvent: MutableMap<String, Any> = HashMap()
            searchEvent["Keyword"] = keywordSearch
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

        // Pushes a Checkout event marked Booking Step = Booking Selection, sharing its event name
        // with checkoutEvent and told apart only by that step. Both inputs may be null, and with a
        // null listing the safe call hands a null title to the check. A null bookingResponse drops
        // totals, currency, discount, activity date, in-app amount, payment channel, completion
        // status and both cashback values, leaving only product attributes.
        try {
            val productViewed: MutableMap<String, Any> = HashMap()
            if (!Utility.isValueNull(pojoList?.title)) {
                productViewed["Product Name"] = pojoList?.title.toString() + ""
                productViewed["Product ID"] = pojoList?.id.toString() + ""
                productViewed["Category"] = getCategories(pojoList?.categories)
                if (isCuratedButton) {
                    productViewed["Curated button viewed from"] = curatedName.toString() + ""
                } else {
                    productViewed["Viewed From Curated List"] = curatedName.toString() + ""
                }
                productViewed["Provider name"] = pojoList?.provider_name.toString() + ""
                productViewed["Sub Category Name"] = getSubCategories(pojoList?.subcategory)
                if (bookingResponse != null) {
                    // original_total_price must be non-null here because of !!, and the catch
                    // below handles only JSONException. The totals are sent as Floats.
                    productViewed["Original Total"] = bookingResponse.original_total_price!!.toFloat()
                    productViewed["Final Total"] = bookingResponse.total.toFloat()
                    productViewed["Currency"] = bookingResponse.currency.toString() + ""
                    // Only a non-zero discount is sent, and as text, e.g. 25.0f becomes "25.0".
                    if (bookingResponse.discount_amount != 0.0f) {
                        productViewed["Promocode Discount"] =
                            bookingResponse.discount_amount.toString() + ""
                    }

                    // Strip the time zone offset or fraction of seconds from the booking date
                    var bookingDate: String = bookingResponse.date
                    // Cuts at the first + or, if there is none, at the first dot; the T is then
                    // replaced with a space, so yyyy-MM-ddTHH:mm:ss+04:00 becomes yyyy-MM-dd
                    // HH:mm:ss. A negative offset has no +, so it stays unless a fraction is
                    // present. When both an offset and a fraction appear, only the offset is
                    // removed.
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
                // Concatenating a null name with "" gives the text null, the same result
                // toString() gives in the other events.
                productViewed["Destination Country"] = country  + ""
                var city: String? = pojoList?.city?.name
                productViewed["Destination City"] = city  + ""
                productViewed["Image"] = pojoList?.image_url.toString() + ""
                productViewed["Platform"] = "Android"
                productViewed["Booking Step"] = "Booking Selection"
                if (bookingResponse != null) {
                    // The in-app amount is the total minus wallet usage when wallet usage is
                    // positive, e.g. total 150 and wallet 40 give 110.0. Zero, negative or null
                    // wallet usage leaves the total unchanged.
                    val inAppAmount =
                        if ((bookingResponse.wallet_usage ?: 0.0) > 0.0) bookingResponse.total - (bookingResponse.wallet_usage
                            ?: 0.0) else bookingResponse.total
                    productViewed["In App Payment Amount"] = inAppAmount.toFloat()

                    // Delivery bookings also send their delivery charge, written as text rather
                    // than as a number.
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
                            "through_zensania" -> productViewed["Paid through Zensania"] = Values.ZENSANIA
                            "cash_on_delivery" -> productViewed["Paid through Zensania"] = "COD"
                        }
                    } else {
                        // Non-delivery bookings use the same three payment-channel labels as the
                        // product events; any other method leaves the attribute unset.
                        when (bookingResponse.booking_payment_method) {
                            "in_app" -> productViewed["Paid through Zensania"] = Values.ZENSANIA
                            "no_payment" -> productViewed["Paid through Zensania"] = "No Payment"
                            "at_venue" -> productViewed["Paid through Zensania"] = "Pay at Venue"
                        }
                    }
                }

                // Uses the same Dubai rule as the product events; with a null listing the Url ends
                // in the text null.
                if (productViewed["Destination City"] == "Dubai") {
                    productViewed["Url"] = Utility.getUrl(context) + pojoList?.url
                } else {
                    productViewed["Url"] = Utility.getUrl(context) + "eg/" + pojoList?.url
                }
                if (pojoList?.experience_deep_link != null) {
                    productViewed["Url"] = pojoList.experience_deep_link.toString() + ""
                }
                if (bookingResponse != null) {
                    // Completion Status here is the raw status field of the booking, not the
                    // Accepted, Pending or Rejected mapping used by the payment events.
                    productViewed["Completion Status"] = bookingResponse.status
                    // A zero cashback is left out rather than sent as 0, and the same holds for
                    // the redeemed amount below.
                    if (cashBackAmount != 0.0) {
                        productViewed["Cashback Earned"] = cashBackAmount.toFloat()
                    }
                    if ((bookingResponse.wallet_usage ?: 0.0) != 0.0) {
                        productViewed["Cashback Redeemed"] = bookingResponse.wallet_usage!!.toFloat()
                    }
                }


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

        // Pushes the Checkout event with Booking Step = Confirm Booking for a booking that must
        // exist. The attributes and rules match bookingSelectionEvent with a non-null booking, and
        // the listing is read directly without safe calls.
        try {
            val productViewed: MutableMap<String, Any> = HashMap()
            if (!Utility.isValueNull(pojoList.title)) {
                productViewed["Product ID"] = pojoList.id.toString() + ""
                productViewed["Product Name"] = pojoList.title.toString() + ""
                productViewed["Category"] = getCategories(pojoList.categories)
                if (isCuratedButton) {
                    productViewed["Curated button viewed from"] = curatedName.toString() + ""
                } else {
                    productViewed["Viewed From Curated List"] = curatedName.toString() + ""
                }
                productViewed["Provider name"] = pojoList.provider_name.toString() + ""
                productViewed["Sub Category Name"] = getSubCategories(pojoList.subcategory)
                productViewed["Original Total"] = bookingResponse.original_total_price!!.toFloat()
                productViewed["Final Total"] = bookingResponse.total.toFloat()
                productViewed["Currency"] = bookingResponse.currency.toString() + ""
                if (bookingResponse.discount_amount != 0.0f) {
                    productViewed["Promocode Discount"] =
                        bookingResponse.discount_amount.toString() + ""
                }

                // Strip the time zone offset or fraction of seconds from the booking date
                var bookingDate: String = bookingResponse.date
                // Same trimming as bookingSelectionEvent: cut at the first +, else at the first
                // dot, then the T becomes a space.
                bookingDate = if (bookingDate.contains("+")) {
                    bookingDate.substring(0, bookingDate.indexOf("+"))
                } else if (bookingDate.contains(".")) {
                    bookingDate.substring(0, bookingDate.indexOf("."))
                } else {
                    bookingDate
                }
                bookingDate = bookingDate.replace("T", " ")
                productViewed["Activity Date"] = bookingDate

                productViewed["Destination Country"] = pojoList.city?.country?.name  + ""
                productViewed["Destination City"] = pojoList.city?.name  + ""
                productViewed["Image"] = pojoList.image_url.toString() + ""
                productViewed["Platform"] = "Android"
                productViewed["Booking Step"] = "Confirm Booking"

                // For example total 80 with no wallet usage sends 80.0, and total 80 with 80 of
                // wallet usage sends 0.0.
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
                        "through_zensania" -> productViewed["Paid through Zensania"] = Values.ZENSANIA
                        "cash_on_delivery" -> productViewed["Paid through Zensania"] = "COD"
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "in_app" -> productViewed["Paid through Zensania"] = Values.ZENSANIA
                        "no_payment" -> productViewed["Paid through Zensania"] = "No Payment"
                        "at_venue" -> productViewed["Paid through Zensania"] = "Pay at Venue"
                    }
                }

                if (productViewed["Destination City"] == "Dubai") {
                    productViewed["Url"] = Utility.getUrl(context) + pojoList.url
                } else {
                    productViewed["Url"] = Utility.getUrl(context) + "eg/" + pojoList.url
                }
                if (pojoList.experience_deep_link != null) {
                    productViewed["Url"] = pojoList.experience_deep_link.toString() + ""
                }
                // As in bookingSelectionEvent, the raw status is sent without mapping.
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

    // Builds the "Charged" and "Payment Failed" analytics events from a booking, a product
    // and a payment charge, and sends them to CleverTap (and Branch for failures).
    internal fun chargedEvent(bookingResponse: BookingResponse, pojoList: PojoList, cashBackAmount: Double, charge: Charge, curatedName: String?, isCuratedButton: Boolean) {
        // Pushes only the CleverTap Charged event; no Branch call is made here. It repeats the
        // checkout attributes, maps payment_status to a completion label, and adds booking id,
        // transaction id and transaction mode. curatedName and isCuratedButton choose the curated
        // key as in productView.
        try {
            if (!Utility.isValueNull(pojoList.title)) {
                val prod2 = HashMap<String, Any>()

                prod2["Product ID"] = (pojoList.id.toString())
                prod2["Product Name"] = (pojoList.title.toString())

                prod2["Category"] = getCategories(pojoList.categories)
                if (isCuratedButton) {
                    prod2["Curated button viewed from"] = (curatedName.toString())
                } else {
                    prod2["Viewed From Curated List"] = (curatedName.toString())
                }
                prod2["Provider name"] = (pojoList.provider_name.toString())
                prod2["Sub Category Name"] = getSubCategories(pojoList.subcategory)
                prod2["Original Total"] = (bookingResponse.original_total_price)!!.toFloat()
                prod2["Final Total"] =  (bookingResponse.total).toFloat()
                prod2["Currency"] = (bookingResponse.currency.toString())
                // 0.toFloat() is 0f, so the discount is sent as text only when it is non-zero.
                if (bookingResponse.discount_amount != 0.toFloat())
                    prod2["Promocode Discount"] = (bookingResponse.discount_amount.toString())
                var bookingDateAndTime = bookingResponse.date
                // The null checks let a null date skip trimming, but the !! further down still
                // needs a non-null date.
                if (bookingDateAndTime != null && bookingDateAndTime.contains("+")) {
                    val index = bookingDateAndTime.indexOf("+")
                    bookingDateAndTime = bookingDateAndTime.substring(0, index)
                } else if (bookingDateAndTime != null && bookingDateAndTime.contains(".")) {
                    val index = bookingDateAndTime.indexOf(".")
                    bookingDateAndTime = bookingDateAndTime.substring(0, index)
                }
                prod2["Activity Date"] = (bookingDateAndTime!!.replace("T", " "))
                prod2["Destination Country"] = (pojoList.city?.country?.name.toString())
                prod2["Destination City"] = (pojoList.city?.name.toString())
                prod2["Image"] = (pojoList.image_url.toString())
                prod2["Platform"] = ("Android")
                //   Payment Amount = total - wallet usage
                val paymentAmt: Double
                // Only a positive wallet usage is subtracted, and a null one counts as zero.
                paymentAmt = if ((bookingResponse.wallet_usage ?: 0.0)>0) {
                    bookingResponse.total - (bookingResponse.wallet_usage ?: 0.0)
                } else {
                    bookingResponse.total
                }
                prod2["In App Payment Amount"] = paymentAmt.toFloat()
                //Delivery charge
                if (bookingResponse.backend_booking_type == "delivery") {
                    prod2["Delivery Charge"] = (bookingResponse.total_delivery_charge.toString())
                }

                //Payment method
                if (bookingResponse.backend_booking_type == "delivery") {
                    // These literal labels equal the matching constants in Values. An unknown
                    // payment_mode leaves the payment-channel attribute unset.
                    if (bookingResponse.payment_mode == "through_zensania") {
                        prod2["Paid through Zensania"] = ("Zensania")
                    } else if (bookingResponse.payment_mode == "cash_on_delivery") {
                        prod2["Paid through Zensania"] = ("COD")
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "in_app" -> {
                            prod2["Paid through Zensania"] = ("Zensania")
                        }
                        "at_venue" -> {
                            prod2["Paid through Zensania"] = ("Pay at Venue")
                        }
                        "no_payment" -> {
                            prod2["Paid through Zensania"] = ("No Payment")
                        }
                    }
                }

                //Completion status
                if (bookingResponse.payment_status == "CAPTURED") {
                    // Only the exact text CAPTURED counts as Accepted and only lowercase pending
                    // as Pending; any other status, including null or another letter case, is
                    // reported as Rejected.
                    prod2["Completion Status"] = ("Accepted")
                } else if (bookingResponse.payment_status == "pending") {
                    prod2["Completion Status"] = ("Pending")
                } else {
                    prod2["Completion Status"] = ("Rejected")
                }

                //Cashback amount
                if (cashBackAmount != 0.0) {
                    prod2["Cashback Earned"] = cashBackAmount.toFloat()
                }
                //Wallet usage
                if ((bookingResponse.wallet_usage ?: 0.0) != 0.0) {
                    prod2["Cashback Redeemed"] = bookingResponse.wallet_usage!!.toFloat()
                }

                //booking id
                prod2["Booking Id"] = (bookingResponse.id.toString())

                //Transaction Id
                if (charge.id != null) {
                    // The id is checked first because a charge may carry none; Transaction Id is
                    // then omitted while every other attribute is still sent.
                    prod2["Transaction Id"] = (charge.id!!)
                }

                //Transaction Mode
                if (bookingResponse.backend_booking_type == "delivery") {
                    // Transaction Mode repeats the payment-channel mapping above value for value,
                    // so a change to one mapping needs the same change in the other.
                    if (bookingResponse.payment_mode == "through_zensania") {
                        prod2["Transaction Mode"] = ("Zensania")
                    } else if (bookingResponse.payment_mode == "cash_on_delivery") {
                        prod2["Transaction Mode"] = ("COD")
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "in_app" -> {
                            prod2["Transaction Mode"] = ("Zensania")
                        }
                        "at_venue" -> {
                            prod2["Transaction Mode"] = ("Pay at Venue")
                        }
                        "no_payment" -> {
                            prod2["Transaction Mode"] = ("No Payment")
                        }
                    }
                }
                //Url
                if (prod2["Destination City"] == "Dubai") {
                    prod2["Url"] = (Utility.getUrl(context) + pojoList.url)
                } else {
                    prod2["Url"] = (Utility.getUrl(context) + "eg/" + pojoList.url)
                }
                if (pojoList.experience_deep_link != null) {
                    prod2["Url"] = (pojoList.experience_deep_link.toString())
                }

                MyApplication.clevertapDefaultInstance.pushEvent("Charged", prod2)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes Payment Failed to CleverTap with the same attributes as chargedEvent plus a Reason,
     * then logs a Branch Payment Failed event for the profile stored in preferences. Both happen
     * only when the title check passes. A missing stored profile still logs the Branch event, with
     * user id, name and email as the text null.
     */
    internal fun paymentFailed(bookingResponse: BookingResponse, pojoList: PojoList, cashBackAmount: Double, charge: Charge, curatedName: String?, isCuratedButton: Boolean = false) {
        try {
            if (!Utility.isValueNull(pojoList.title)) {
                val prod2 = HashMap<String, Any>()

                prod2["Product ID"] = (pojoList.id.toString())
                prod2["Product Name"] = (pojoList.title.toString())

                prod2["Category"] = getCategories(pojoList.categories)
                if (isCuratedButton) {
                    prod2["Curated button viewed from"] = (curatedName.toString())
                } else {
                    prod2["Viewed From Curated List"] = (curatedName.toString())
                }
                prod2["Provider name"] = (pojoList.provider_name.toString())
                prod2["Sub Category Name"] = getSubCategories(pojoList.subcategory)
                prod2["Original Total"] = (bookingResponse.original_total_price)!!.toFloat()
                prod2["Final Total"] =  (bookingResponse.total).toFloat()
                prod2["Currency"] = (bookingResponse.currency.toString())
                if (bookingResponse.discount_amount != 0.toFloat())
                    prod2["Promocode Discount"] = (bookingResponse.discount_amount.toString())
                var bookingDateAndTime = bookingResponse.date
                if (bookingDateAndTime != null && bookingDateAndTime.contains("+")) {
                    val index = bookingDateAndTime.indexOf("+")
                    bookingDateAndTime = bookingDateAndTime.substring(0, index)
                } else if (bookingDateAndTime != null && bookingDateAndTime.contains(".")) {
                    val index = bookingDateAndTime.indexOf(".")
                    bookingDateAndTime = bookingDateAndTime.substring(0, index)
                }
                prod2["Activity Date"] = (bookingDateAndTime!!.replace("T", " "))
                prod2["Destination Country"] = (pojoList.city?.country?.name.toString())
                prod2["Destination City"] = (pojoList.city?.name.toString())
                prod2["Image"] = (pojoList.image_url.toString())
                prod2["Platform"] = ("Android")
                //   Payment Amount = total - wallet usage
                val paymentAmt: Double
                paymentAmt = if ((bookingResponse.wallet_usage ?: 0.0)>0) {
                    bookingResponse.total - (bookingResponse.wallet_usage ?: 0.0)
                } else {
                    bookingResponse.total
                }
                prod2["In App Payment Amount"] = paymentAmt.toFloat()
                //Delivery charge
                if (bookingResponse.backend_booking_type == "delivery") {
                    prod2["Delivery Charge"] = (bookingResponse.total_delivery_charge.toString())
                }

                //Payment method
                if (bookingResponse.backend_booking_type == "delivery") {
                    if (bookingResponse.payment_mode == "through_zensania") {
                        prod2["Paid through Zensania"] = ("Zensania")
                    } else if (bookingResponse.payment_mode == "cash_on_delivery") {
                        prod2["Paid through Zensania"] = ("COD")
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "in_app" -> {
                            prod2["Paid through Zensania"] = ("Zensania")
                        }
                        "at_venue" -> {
                            prod2["Paid through Zensania"] = ("Pay at Venue")
                        }
                        "no_payment" -> {
                            prod2["Paid through Zensania"] = ("No Payment")
                        }
                    }
                }

                //Completion status
                if (bookingResponse.payment_status == "CAPTURED") {
                    prod2["Completion Status"] = ("Accepted")
                } else if (bookingResponse.payment_status == "pending") {
                    prod2["Completion Status"] = ("Pending")
                } else {
                    prod2["Completion Status"] = ("Rejected")
                }

                //Cashback amount
                if (cashBackAmount != 0.0) {
                    prod2["Cashback Earned"] = cashBackAmount.toFloat()
                }
                //Wallet usage
                if ((bookingResponse.wallet_usage ?: 0.0) != 0.0) {
                    prod2["Cashback Redeemed"] = bookingResponse.wallet_usage!!.toFloat()
                }

                //booking id
                prod2["Booking Id"] = (bookingResponse.id.toString())

                //Transaction Id
                if (charge.id != null) {
                    prod2["Transaction Id"] = (charge.id!!)
                    // With a transaction id the reason is the gateway's response message; without
                    // one a fixed cancellation reason is sent instead.
                    prod2["Reason"] = (charge.response.message)
                } else {
                    prod2["Reason"] = ("Payment cancelled by the user")
                }

                //Transaction Mode
                if (bookingResponse.backend_booking_type == "delivery") {
                    if (bookingResponse.payment_mode == "through_zensania") {
                        prod2["Transaction Mode"] = ("Zensania")
                    } else if (bookingResponse.payment_mode == "cash_on_delivery") {
                        prod2["Transaction Mode"] = ("COD")
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "in_app" -> {
                            prod2["Transaction Mode"] = ("Zensania")
                        }
                        "at_venue" -> {
                            prod2["Transaction Mode"] = ("Pay at Venue")
                        }
                        "no_payment" -> {
                            prod2["Transaction Mode"] = ("No Payment")
                        }
                    }
                }
                //Url
                if (prod2["Destination City"] == "Dubai") {
                    prod2["Url"] = (Utility.getUrl(context) + pojoList.url)
                } else {
                    prod2["Url"] = (Utility.getUrl(context) + "eg/" + pojoList.url)
                }
                if (pojoList.experience_deep_link != null) {
                    prod2["Url"] = (pojoList.experience_deep_link.toString())
                }

                // The CleverTap push comes before the Branch event, and the Branch event carries
                // the stored profile's id, name and email rather than anything from the booking.
                MyApplication.clevertapDefaultInstance.pushEvent("Payment Failed", prod2)

                // Branch "Payment Failed" event
                val user = PrefsManager.get(context).getObject("PREF_PROFILE", User::class.java)
                val event = BranchEvent("Payment Failed")
                event.addCustomDataProperty("Payment Failed", "Payment Failed")
                        .addCustomDataProperty("user ID", user?.id.toString())
                        .addCustomDataProperty("Name", user?.first_name.toString())
                        .addCustomDataProperty("email address", user?.email.toString())
                        .setCustomerEventAlias("Payment Failed").logEvent(context)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Joins category names with commas and drops the trailing comma, e.g. Sports and Art give
     * "Sports,Art," and then "Sports,Art". A null or empty list gives an empty string, since
     * substringBeforeLast returns the whole string when no comma is found. A null name is written
     * as null, and a name that holds a comma is not escaped.
     */
    private fun getCategories(categories: List<Category>?): String {
        var categoryList = ""
        if(categories!=null) {
            for (i in categories!!) {
                categoryList += i.name + ","
            }
        }
        // Removes only the last comma, which is the separator added after the final name.
        return categoryList.substringBeforeLast(",")
    }

    /**
     * Applies the same joining rule as getCategories to sub-category names.
     */
    private fun getSubCategories(categories: List<com.zensania.api.models.Sub_category>?): String {
        var categoryList = ""
        if(categories!=null) {
            for (i in categories!!) {
                categoryList += i.name + ","
            }
        }
        return categoryList.substringBeforeLast(",")
    }

    /**
     * Formats an ISO date-time as yyyy-MM-dd HH:mm:ss. A string with an offset parses as
     * OffsetDateTime and keeps its own wall-clock time, with no conversion to the device zone. Any
     * parse failure falls back to LocalDateTime. If the fallback also fails, its exception leaves
     * this method.
     */
    private fun getBookingDate(bookingDate: String): String {
        try {
            return OffsetDateTime.parse(bookingDate)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

        } catch (e: Exception){
            // atZone attaches the system zone, but the pattern prints no zone, so the text equals
            // the parsed local time.
            return LocalDateTime.parse(bookingDate).atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        }
    }

    /**
     * Pushes Review for a listing whose title passes the null check, with the shared product
     * attributes, the highest cashback for backend bookings, and the score the user gave.
     */
    internal fun addReview(pojoList: PojoList, ratingCount: Int) {
        try {
            val prodViewAction = HashMap<String, Any>()
            if (!Utility.isValueNull(pojoList.title)) {
                prodViewAction["Product ID"] = pojoList.id.toString()
                prodViewAction["Product Name"] = pojoList.title.toString()
                prodViewAction["Category"] = getCategories(pojoList.categories)
                // isNullOrEmpty gives the same two price cases as the explicit checks elsewhere:
                // 0.0 strings without Currency, or Floats and Currency from the first entry.
                if (pojoList.price.isNullOrEmpty()) {
                    prodViewAction["Selling Price"] = "0.0"
                    prodViewAction["Discounted Price"] = "0.0"
                } else {
                    prodViewAction["Selling Price"] = pojoList.price!![0].orginalPrice!!.toFloat()
                    prodViewAction["Discounted Price"] = pojoList.price!![0].finalPrice!!.toFloat()
                    prodViewAction["Currency"] = pojoList.price!![0].currency.toString()
                }

                if (pojoList.bookable == true) {
                    if (pojoList.backend_booking) {
                        prodViewAction["Bookable"] = "Backend"
                    } else {
                        prodViewAction["Bookable"] = "Url"
                    }
                } else {
                    prodViewAction["Bookable"] = "No"
                }
                prodViewAction["Destination Country"] = pojoList.city?.country?.name.toString()
                prodViewAction["Destination City"] = pojoList.city?.name.toString()
                prodViewAction["Image"] = pojoList.image_url.toString()
                prodViewAction["Platform"] = "Android"

                if (prodViewAction["Destination City"] == "Dubai") {
                    prodViewAction["Url"] = Utility.getUrl(context) + pojoList.url
                } else {
                    prodViewAction["Url"] = Utility.getUrl(context) + "eg/" + pojoList.url
                }

                if(pojoList.experience_deep_link != null)
                {
                    prodViewAction["Url"] = pojoList.experience_deep_link.toString()
                }

                if (pojoList.backend_booking) {
                    when (pojoList.booking_payment_method) {
                        "no_payment" -> {
                            prodViewAction["Paid through Zensania"] = "No Payment"
                        }
                        "at_venue" -> {
                            prodViewAction["Paid through Zensania"] = "Pay at Venue"
                        }
                        "in_app" -> {
                            prodViewAction["Paid through Zensania"] = Values.ZENSANIA
                        }
                    }
                } else {
                    prodViewAction["Paid through Zensania"] = "URL Booking Type"
                }

                if (pojoList.backend_booking) {
                    // price_header?.size is null for a missing list, which is not 0, so a null
                    // list enters the block and finds no maximum through the safe call; only an
                    // empty list is skipped.
                    if (pojoList.price_header?.size != 0) {
                        val maxpriceHeader = pojoList.price_header?.maxWithOrNull { o1, o2 ->
                            when {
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
                // The integer rating is shown with one decimal, e.g. 4 becomes "4.0".
                // String.format uses the default locale, so some locales write "4,0".
                prodViewAction["Review Score"] = "%.1f".format(ratingString)
                MyApplication.clevertapDefaultInstance.pushEvent("Review", prodViewAction)
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes View Blog with the values as given, with no null check and no Platform key; Blog ID
     * stays an Int rather than text.
     */
    internal fun viewBlog(blogId: Int, blogTitle: String, blogCategories: String, blogURL: String,viewedFrom: String){
        try {
            val prodViewAction = HashMap<String, Any>()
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

    /**
     * Pushes Share Curated List when curatedId passes the null check; name and image are sent as
     * given, and the Url only for a non-null link.
     */
    internal fun shareCuratedList(curatedId: String, curatedName: String, curatedImage: String, link: String?,city: String, countryCode: String){
        try {
            val prodViewAction = HashMap<String, Any>()
            if (!Utility.isValueNull(curatedId)) {
                prodViewAction["Curated List Id"] = curatedId
                prodViewAction["Curated List Name"] = curatedName
                prodViewAction["Image"] = curatedImage
                prodViewAction["Platform"] = "Android"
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
     * Pushes a share event for a listing whose title passes the null check, with the shared
     * product attributes and the highest cashback for backend bookings. No provider, sub-category
     * or curated fields are sent.
     */
    internal fun shareExperience(pojoList: PojoList){
        try {
            val prodViewAction = HashMap<String, Any>()
            if (!Utility.isValueNull(pojoList.title)) {
                prodViewAction["Product ID"] = pojoList.id.toString()
                prodViewAction["Product Name"] = pojoList.title.toString()
                prodViewAction["Category"] = getCategories(pojoList.categories)
                if (pojoList.price.isNullOrEmpty()) {
                    prodViewAction["Selling Price"] = "0.0"
                    prodViewAction["Discounted Price"] = "0.0"
                } else {
                    prodViewAction["Selling Price"] = pojoList.price!![0].orginalPrice!!.toFloat()
                    prodViewAction["Discounted Price"] = pojoList.price!![0].finalPrice!!.toFloat()
                    prodViewAction["Currency"] = pojoList.price!![0].currency.toString()
                }
                prodViewAction["Destination Country"] = pojoList.city?.country?.name.toString()
                prodViewAction["Destination City"] = pojoList.city?.name.toString()
                prodViewAction["Image"] = pojoList.image_url.toString()
                prodViewAction["Platform"] = "Android"
                if (pojoList.bookable == true) {
                    if (pojoList.backend_booking) {
                        prodViewAction["Bookable"] = "Backend"
                    } else {
                        prodViewAction["Bookable"] = "Url"
                    }
                } else {
                    prodViewAction["Bookable"] = "No"
                }

                if (pojoList.backend_booking) {
                    when (pojoList.booking_payment_method) {
                        "no_payment" -> {
                            prodViewAction["Paid through Zensania"] = "No Payment"
                        }
                        "at_venue" -> {
                            prodViewAction["Paid through Zensania"] = "Pay at Venue"
                        }
                        "in_app" -> {
                            prodViewAction["Paid through Zensania"] = Values.ZENSANIA
                        }
                    }
                } else {
                    prodViewAction["Paid through Zensania"] = "URL Booking Type"
                }

                if (prodViewAction["Destination City"] == "Dubai") {
                    prodViewAction["Url"] = Utility.getUrl(context) + pojoList.url
                } else {
                    prodViewAction["Url"] = Utility.getUrl(context) + "eg/" + pojoList.url
                }

                if(pojoList.experience_deep_link != null)
                {
                    prodViewAction["Url"] = pojoList.experience_deep_link.toString()
                }

                if (pojoList.backend_booking) {
                    if (pojoList.price_header?.size != 0) {
                        // Here the chain ends in ?.cashback_highest, so the value is the largest
                        // cashback itself, and null when there is no header.
                        val maxpriceHeader = pojoList.price_header?.maxWithOrNull { o1, o2 ->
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
                // The event name equals Events.SHARE_EXPEREINCE character for character, so
                // reports must filter on that exact text.
                MyApplication.clevertapDefaultInstance.pushEvent("Share Expereince", prodViewAction)
            }
        }catch (e: JSONException) {
                e.printStackTrace()
            }

    }

    /**
     * Pushes Successful Payment to CleverTap with the chargedEvent attributes, then logs a Branch
     * Successful Payment event for the profile stored in preferences. Both run only when the title
     * check passes.
     */
    internal fun succesfulPayment(
        bookingResponse: BookingResponse,
        pojoList: PojoList,
        cashBackAmount: Double,
        charge: Charge,
        curatedName: String?,
        isCuratedButton: Boolean
    ) {
        try {
            // Any? values let charge.id be stored without !!, though each optional key is still
            // set only after its own check.
            val prodViewedAction = HashMap<String, Any?>()

            if (!Utility.isValueNull(pojoList.title)) {
                prodViewedAction["Product ID"] = pojoList.id.toString()
                prodViewedAction["Product Name"] = pojoList.title.toString()
                val prodCat = getCategories(pojoList.categories)
                prodViewedAction["Category"] = prodCat
                if (isCuratedButton) {
                    prodViewedAction["Curated button viewed from"] = curatedName.toString()
                } else {
                    prodViewedAction["Viewed From Curated List"] = curatedName.toString()
                }
                prodViewedAction["Provider name"] = pojoList.provider_name.toString()
                prodViewedAction["Sub Category Name"] = getSubCategories(pojoList.subcategory)
                prodViewedAction["Original Total"] = bookingResponse.original_total_price!!.toFloat()
                prodViewedAction["Final Total"] = bookingResponse.total.toFloat()
                prodViewedAction["Currency"] = bookingResponse.currency.toString()
                if (bookingResponse.discount_amount != 0f) {
                    prodViewedAction["Promocode Discount"] = bookingResponse.discount_amount.toString()
                }
                // Drop the timezone offset or the fractional seconds from the date
                val activityDate =
                    if (bookingResponse.date.contains("+")) {
                        bookingResponse.date.substring(
                            0,
                            bookingResponse.date.indexOf("+")
                        )
                    } else if (bookingResponse.date.contains(".")) {
                        bookingResponse.date.substring(
                            0,
                            bookingResponse.date.indexOf(".")
                        )
                    } else {
                        bookingResponse.date
                    }
                prodViewedAction["Activity Date"] = activityDate.replace("T", " ")
                prodViewedAction["Destination Country"] = pojoList.city?.country?.name.toString()
                prodViewedAction["Destination City"] = pojoList.city?.name.toString()
                prodViewedAction["Image"] = pojoList.image_url.toString()
                prodViewedAction["Platform"] = "Android"
                val inAppPaidAmount: Double =
                    if ((bookingResponse.wallet_usage
                            ?: 0.0) > 0.0
                    ) {
                        bookingResponse.total - (bookingResponse.wallet_usage
                            ?: 0.0)
                    } else {
                        bookingResponse.total
                    }
                prodViewedAction["In App Payment Amount"] = inAppPaidAmount.toFloat()
                if (bookingResponse.backend_booking_type == "delivery") {
                    prodViewedAction["Delivery Charge"] =
                        bookingResponse.total_delivery_charge.toString()
                }
                if (bookingResponse.backend_booking_type == "delivery") {
                    when (bookingResponse.payment_mode) {
                        "through_zensania" -> prodViewedAction["Paid through Zensania"] = "Zensania"
                        "cash_on_delivery" -> prodViewedAction["Paid through Zensania"] =
                            "COD"
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "no_payment" -> prodViewedAction["Paid through Zensania"] =
                            "No Payment"
                        "in_app" -> prodViewedAction["Paid through Zensania"] =
                            "Zensania"
                        "at_venue" -> prodViewedAction["Paid through Zensania"] =
                            "Pay at Venue"
                    }
                }
                // Only CAPTURED and lowercase pending have their own labels; everything else, null
                // included, becomes Rejected.
                when (bookingResponse.payment_status) {
                    "CAPTURED" -> prodViewedAction["Completion Status"] = "Accepted"
                    "pending" -> prodViewedAction["Completion Status"] = "Pending"
                    else -> prodViewedAction["Completion Status"] = "Rejected"
                }
                if (cashBackAmount != 0.0)
                    prodViewedAction["Cashback Earned"] = cashBackAmount.toFloat()
                if ((bookingResponse.wallet_usage ?: 0.0) != 0.0) {
                    prodViewedAction["Cashback Redeemed"] =
                        bookingResponse.wallet_usage!!.toFloat()
                }
                prodViewedAction["Booking Id"] = bookingResponse.id.toString()
                // Without a charge id, Transaction Id is omitted and every other attribute is
                // still sent.
                if (charge.id != null)
                    prodViewedAction["Transaction Id"] = charge.id
                // This uses the same mapping as "Paid through Zensania", so the two attributes
                // always hold the same value.
                if (bookingResponse.backend_booking_type == "delivery") {
                    when (bookingResponse.payment_mode) {
                        "through_zensania" -> prodViewedAction["Transaction Mode"] = "Zensania"
                        "cash_on_delivery" -> prodViewedAction["Transaction Mode"] = "COD"
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "no_payment" -> prodViewedAction["Transaction Mode"] =
                            "No Payment"
                        "in_app" -> prodViewedAction["Transaction Mode"] =
                            "Zensania"
                        "at_venue" -> prodViewedAction["Transaction Mode"] =
                            "Pay at Venue"
                    }
                }
                if (prodViewedAction["Destination City"] == "Dubai")
                    prodViewedAction["Url"] = Utility.getUrl(context) + pojoList.url
                else
                    prodViewedAction["Url"] = Utility.getUrl(context) + "eg/" + pojoList.url
                if (pojoList.experience_deep_link != null) {
                    prodViewedAction["Url"] = pojoList.experience_deep_link.toString()
                }
                MyApplication.clevertapDefaultInstance.pushEvent(
                    "Successful Payment",
                    prodViewedAction
                )
                // The Branch identity comes from the profile in preferences, not from the booking,
                // so it reflects whichever user is stored there at call time; a missing profile
                // gives the text null in each field.
                var obj = PrefsManager.get(context).getObject(
                    "PREF_PROFILE",
                    User::class.java
                )
                val event = BranchEvent("Successful Payment")
                event
                    .addCustomDataProperty("Successful Payment", "Payment Successful")
                    .addCustomDataProperty("user ID", obj?.id.toString())
                    .addCustomDataProperty("Name", obj?.first_name.toString())
                    .addCustomDataProperty("email address", obj?.email.toString())
                    .setCustomerEventAlias("Successful Payment")
                    .logEvent(context)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes Successful Booking with exactly the attributes of succesfulPayment but sends nothing
     * to Branch.
     */
    internal fun succesfulBooking(
        bookingResponse: BookingResponse,
        pojoList: PojoList,
        cashBackAmount: Double,
        charge: Charge,
        curatedName: String?,
        isCuratedButton: Boolean = false
    ) {
        try {
            val prodViewedAction = HashMap<String, Any?>()
            if (!Utility.isValueNull(pojoList.title)) {
                prodViewedAction["Product ID"] = pojoList.id.toString()
                prodViewedAction["Product Name"] = pojoList.title.toString()
                val prodCat = getCategories(pojoList.categories)
                prodViewedAction["Category"] = prodCat
                if (isCuratedButton) {
                    prodViewedAction["Curated button viewed from"] = curatedName.toString()
                } else {
                    prodViewedAction["Viewed From Curated List"] = curatedName.toString()
                }
                prodViewedAction["Provider name"] = pojoList.provider_name.toString()
                prodViewedAction["Sub Category Name"] = getSubCategories(pojoList.subcategory)
                prodViewedAction["Original Total"] = bookingResponse.original_total_price!!.toFloat()
                prodViewedAction["Final Total"] = bookingResponse.total.toFloat()
                prodViewedAction["Currency"] = bookingResponse.currency.toString()
                if (bookingResponse.discount_amount != 0f) {
                    prodViewedAction["Promocode Discount"] = bookingResponse.discount_amount.toString()
                }
                // Drop the timezone offset or the fractional seconds from the date
                val activityDate =
                    if (bookingResponse.date.contains("+")) {
                        bookingResponse.date.substring(
                            0,
                            bookingResponse.date.indexOf("+")
                        )
                    } else if (bookingResponse.date.contains(".")) {
                        bookingResponse.date.substring(
                            0,
                            bookingResponse.date.indexOf(".")
                        )
                    } else {
                        bookingResponse.date
                    }
                prodViewedAction["Activity Date"] = activityDate.replace("T", " ")
                prodViewedAction["Destination Country"] = pojoList.city?.country?.name.toString()
                prodViewedAction["Destination City"] = pojoList.city?.name.toString()
                prodViewedAction["Image"] = pojoList.image_url.toString()
                prodViewedAction["Platform"] = "Android"
                val inAppPaidAmount: Double =
                    if ((bookingResponse.wallet_usage
                            ?: 0.0) > 0.0
                    ) {
                        bookingResponse.total - (bookingResponse.wallet_usage
                            ?: 0.0)
                    } else {
                        bookingResponse.total
                    }
                prodViewedAction["In App Payment Amount"] = inAppPaidAmount.toFloat()
                if (bookingResponse.backend_booking_type == "delivery") {
                    prodViewedAction["Delivery Charge"] =
                        bookingResponse.total_delivery_charge.toString()
                }
                if (bookingResponse.backend_booking_type == "delivery") {
                    when (bookingResponse.payment_mode) {
                        "through_zensania" -> prodViewedAction["Paid through Zensania"] = "Zensania"
                        "cash_on_delivery" -> prodViewedAction["Paid through Zensania"] =
                            "COD"
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "no_payment" -> prodViewedAction["Paid through Zensania"] =
                            "No Payment"
                        "in_app" -> prodViewedAction["Paid through Zensania"] =
                            "Zensania"
                        "at_venue" -> prodViewedAction["Paid through Zensania"] =
                            "Pay at Venue"
                    }
                }
                when (bookingResponse.payment_status) {
                    "CAPTURED" -> prodViewedAction["Completion Status"] = "Accepted"
                    "pending" -> prodViewedAction["Completion Status"] = "Pending"
                    else -> prodViewedAction["Completion Status"] = "Rejected"
                }
                if (cashBackAmount != 0.0)
                    prodViewedAction["Cashback Earned"] = cashBackAmount.toFloat()
                if ((bookingResponse.wallet_usage ?: 0.0) != 0.0) {
                    prodViewedAction["Cashback Redeemed"] =
                        bookingResponse.wallet_usage!!.toFloat()
                }
                prodViewedAction["Booking Id"] = bookingResponse.id.toString()
                if (charge.id != null)
                    prodViewedAction["Transaction Id"] = charge.id

                if (bookingResponse.backend_booking_type == "delivery") {
                    when (bookingResponse.payment_mode) {
                        "through_zensania" -> prodViewedAction["Transaction Mode"] = "Zensania"
                        "cash_on_delivery" -> prodViewedAction["Transaction Mode"] = "COD"
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "no_payment" -> prodViewedAction["Transaction Mode"] =
                            "No Payment"
                        "in_app" -> prodViewedAction["Transaction Mode"] =
                            "Zensania"
                        "at_venue" -> prodViewedAction["Transaction Mode"] =
                            "Pay at Venue"
                    }
                }
                if (prodViewedAction["Destination City"] == "Dubai")
                    prodViewedAction["Url"] = Utility.getUrl(context) + pojoList.url
                else
                    prodViewedAction["Url"] = Utility.getUrl(context) + "eg/" + pojoList.url
                if (pojoList.experience_deep_link != null) {
                    prodViewedAction["Url"] = pojoList.experience_deep_link.toString()
                }
                MyApplication.clevertapDefaultInstance.pushEvent(
                    "Successful Booking",
                    prodViewedAction
                )
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    // Builds and pushes CleverTap analytics events for product actions and searches.
    internal fun callMerchant(pojoList: PojoList) {
        // Pushes Call Merchant for a listing that passes the title check, using the shared product
        // recipe without provider, sub-category or curated fields.
        try {
            val callMerchantProps = HashMap<String, Any?>()
            if (!Utility.isValueNull(pojoList.title)) {
                callMerchantProps["Product ID"] = pojoList.id.toString()
                callMerchantProps["Product Name"] = pojoList.title.toString()
                callMerchantProps["Category"] = getCategories(pojoList.categories)
                // The explicit null-or-empty test gives the same two price cases as elsewhere:
                // Floats and Currency from the first entry, or the 0.0 strings without Currency.
                if (pojoList.price == null || pojoList.price!!.size == 0) {
                    callMerchantProps["Selling Price"] = "0.0"
                    callMerchantProps["Discounted Price"] = "0.0"
                } else {
                    callMerchantProps["Selling Price"] = pojoList.price!!.get(0).orginalPrice!!.toFloat()
                    callMerchantProps["Discounted Price"] = pojoList.price!!.get(0).finalPrice!!.toFloat()
                    callMerchantProps["Currency"] = pojoList.price!!.get(0).currency.toString()
                }
                callMerchantProps["Destination Country"] = pojoList.city?.country?.name.toString()
                callMerchantProps["Destination City"] = pojoList.city?.name.toString()
                callMerchantProps["Image"] = pojoList.image_url.toString()
                callMerchantProps["Platform"] = "Android"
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
                if (callMerchantProps["Destination City"] == "Dubai") {
                    callMerchantProps["Url"] = Utility.getUrl(context) + pojoList.url
                } else {
                    callMerchantProps["Url"] = Utility.getUrl(context) + "eg/" + pojoList.url
                }
                if (pojoList.experience_deep_link != null) {
                    callMerchantProps["Url"] = pojoList.experience_deep_link.toString()
                }
                // Report the highest cashback among the price headers
                if (pojoList.backend_booking && !(pojoList.price_header == null || pojoList.price_header!!.size == 0)) {
                    // The block runs only for backend bookings with at least one header, so the !!
                    // on price_header is reached only for a non-null list.
                    val keyMax = pojoList.price_header!!.maxWithOrNull(Comparator<PojoPriceListHeaderItem> { first, second ->
                        if (first.cashback_highest!! > second.cashback_highest!!) 1
                        else if (first.cashback_highest == second.cashback_highest) 0 else -1
                    })
                    // keyMax is never null here because the list is non-empty. The extra check
                    // still skips a lone header whose cashback_highest is null, since the
                    // comparator is not called for a single element.
                    if ((keyMax?.cashback_highest) != null)
                        callMerchantProps["Cashback Amount"] = keyMax.cashback_highest!!.toFloat()
                }
                MyApplication.clevertapDefaultInstance.pushEvent("Call Merchant", callMerchantProps)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the same recipe and rules as callMerchant under the event name Get Directions.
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
                    getDirectionsProps["Url"] = Utility.getUrl(context) + pojoList.url
                } else {
                    getDirectionsProps["Url"] = Utility.getUrl(context) + "eg/" + pojoList.url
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
                MyApplication.clevertapDefaultInstance.pushEvent("Get Directions", getDirectionsProps)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the same recipe and rules as callMerchant under the event name Read Reviews.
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
                    readReviewsProps["Url"] = Utility.getUrl(context) + pojoList.url
                } else {
                    readReviewsProps["Url"] = Utility.getUrl(context) + "eg/" + pojoList.url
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
                MyApplication.clevertapDefaultInstance.pushEvent("Read Reviews", readReviewsProps)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes the chosen city and area with the search screen name, all as given and without null
     * checks.
     */
    internal fun chooseCityArea(city: String, area: String, searchScreenName: String) {
        try {
            val chooseCityAreaProps = HashMap<String, Any?>()
            chooseCityAreaProps["City Selected"] = city
            chooseCityAreaProps["Area Selected"] = area
            chooseCityAreaProps["Search Screen Name"] = searchScreenName
            chooseCityAreaProps["Platform"] = "Android"
            MyApplication.clevertapDefaultInstance.pushEvent("Choose city/area", chooseCityAreaProps)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes which sort button was used and on which search screen, without null checks.
     */
    internal fun sortBy(sortButton: String, searchScreenName: String) {
        try {
            val sortByProps = HashMap<String, Any?>()
            sortByProps["Sort Button"] = sortButton
            sortByProps["Search Screen Name"] = searchScreenName
            sortByProps["Platform"] = "Android"
            MyApplication.clevertapDefaultInstance.pushEvent("Sort by", sortByProps)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    object Notification {
        const val REDIRECTION = "redirection"
        const val DATE = "date"
        const val COUNTRY_CODE_NOTIFICATION = "country_code"
        const val COUNTRY_CODE = "CountryCode"
    }

    /**
     * Pushes the filter name, the chosen option and the search screen, as given and without null
     * checks.
     */
    internal fun filterBy(filterName: String, selectedOption: String, searchScreenName: String) {
        try {
            val map: MutableMap<String, Any?> = HashMap()
            map["Filter Name"] = filterName
            map["Selected Option"] = selectedOption
            map["Search Screen Name"] = searchScreenName
            map["Platform"] = "Android"

            MyApplication.clevertapDefaultInstance.pushEvent("Filter by", map)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes the curated list press when curatedId passes the null check. Only the exact lowercase
     * code ae maps to United Arab Emirates; any other code, including AE or an empty one, is
     * reported as Egypt. The city is sent as given, and the Url only when link is non-null.
     */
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

            if (!Utility.isValueNull(curatedId)){
                map["Curated List Id"] = curatedId
                map["Curated List Name"] = curatedName
                if (countryCode == "ae"){
                    map["Destination Country"] ="United Arab Emirates"
                }else{
                    map["Destination Country"] ="Egypt"
                }
                map["Destination City"] = city
                map["Image"] = curatedImage
                map["Platform"] = "Android"
                if (link!=null)
                    map["Url"] = link

                MyApplication.clevertapDefaultInstance.pushEvent("Curated list button press/screen", map)

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes Clicked more button with the productView attributes. isCuratedButton picks the
     * curated key the same way, and a null curatedName is sent as the text null.
     */
    internal fun clickedMoreButton(pojoList: PojoList, curatedName: String?, isCuratedButton:Boolean=false) {
        try {

            val map: MutableMap<String, Any?> = HashMap()

            if(!Utility.isValueNull(pojoList.title)) {
                map["Product ID"] = pojoList.id.toString()
                map["Product Name"] = pojoList.title.toString()
                map["Category"] = getCategories(pojoList.categories)

                if(isCuratedButton) {
                    map["Curated button viewed from"] = curatedName.toString()
                } else {
                    map["Viewed From Curated List"] = curatedName.toString()
                }

                map["Provider name"] = pojoList.provider_name.toString()
                map["Sub Category Name"] = getSubCategories(pojoList.subcategory)

                // A missing or empty list sends the two "0.0" strings, and no Currency is sent then.
                // Otherwise the first price entry supplies Float values and the currency.
                if (pojoList.price.isNullOrEmpty()) {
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
                            map["Paid through Zensania"] = Values.ZENSANIA
                        }
                    }
                } else {
                    map["Paid through Zensania"] = "URL Booking Type"
                }

                if (map["Destination City"] == "Dubai") {
                    map["Url"] = Utility.getUrl(context) + pojoList.url
                } else {
                    map["Url"] = Utility.getUrl(context) + "eg/" + pojoList.url
                }

                if (pojoList.experience_deep_link != null)
                    map["Url"] = pojoList.experience_deep_link.toString()

                if (pojoList.backend_booking) {
                    // isEmpty() == true is false for a null list, so a null list takes the else
                    // branch and finds no maximum through the safe call.
                    if (pojoList.price_header?.isEmpty() == true) {
                        //do nothing
                    } else {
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

    /**
     * Pushes Product Impression with the productView attributes, but the flag works the other way
     * round. isCurated true, the default, fills Viewed From Curated List, and false fills Curated
     * button viewed from.
     */
    internal fun productImpression(pojoList: PojoList, curatedName: String?, isCurated:Boolean = true) {
        try {
            val map: MutableMap<String, Any?> = HashMap()

            if(!Utility.isValueNull(pojoList.title)){
                map["Product ID"] = pojoList.id.toString()
                map["Product Name"] = pojoList.title.toString()

                map["Category"] = getCategories(pojoList.categories)

                // Logs both inputs at error level on every impression, including ones whose map is
                // later sent.
                Timber.e("curatedName $curatedName ____ isCurated $isCurated")

                if(isCurated){
                    map["Viewed From Curated List"] = curatedName.toString()
                }else{
                    map["Curated button viewed from"]=curatedName.toString()

                }

                map["Provider name"] = pojoList.provider_name.toString()
                map["Sub Category Name"] = getSubCategories(pojoList.subcategory)

                if (pojoList.price.isNullOrEmpty()) {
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
                            map["Paid through Zensania"] = Values.ZENSANIA
                        }
                    }
                } else {
                    map["Paid through Zensania"] = "URL Booking Type"
                }

                if (map["Destination City"] == "Dubai") {
                    map["Url"] = Utility.getUrl(context) + pojoList.url
                } else {
                    map["Url"] = Utility.getUrl(context) + "eg/" + pojoList.url
                }

                if (pojoList.experience_deep_link != null)
                    map["Url"] = pojoList.experience_deep_link.toString()

                if (pojoList.backend_booking) {
                    if (pojoList.price_header?.isEmpty() == true) {
                        //do nothing
                    } else {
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
     * Sends a lighter impression for a featured home item. Only id, name, image and platform are
     * sent when the title passes the check, under the same event name as the listing version.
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
     * Pushes Video Ad for a featured item with its video links and cover flag, each turned into
     * text, so a null link is sent as null and a Boolean as true or false.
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

    /*
     * Events, Key and Values are nested objects, so their constants are
     * read as CleverTapHelper.Events.X without any instance.
     */
    object Events {
        /**
         * The methods above pass literal event names rather than these constants, so editing a
         * value here does not rename any event they send; the two have to be kept equal by hand.
         */
        const val ADD_TO_CALENDAR: String = "Add to Calender"
        const val ADD_TO_WISHLIST: String = "Wishlist"
        const val BLOG: String = "View Blog"
        const val BOOK_NOW_CLICK: String = "Book Now"
        const val CALL_MERCHANT: String = "Call Merchant"
        const val CHARGED: String = "Charged"
        const val CHECKOUT: String = "Checkout"
        const val CHOOSE_CITY_AREA: String = "Choose city/area"
        const val CHOOSE_DATE: String = "Choose Date"
        const val CLICKED_MORE_BUTTON: String = "Clicked more button"
        const val CURATED_LIST: String = "Curated List"
        const val CURATED_LIST_BUTTON_PRESS_SCREEN: String = "Curated list button press/screen"
        const val FILTER_BY: String = "Filter by"
        const val GET_DIRECTIONS: String = "Get Directions"
        const val HOME_SCREEN: String = "Homepage"
        const val KIDZAPPOLIS_VIEW: String = "Category Viewed"
        const val PAYMENT_FAILED: String = "Payment Failed"
        const val PRODUCT_IMPRESSION: String = "Product Impression"
        const val PRODUCT_VIDEO_AD: String = "Video Ad"
        const val PRODUCT_VIEW: String = "Product Viewed"
        const val PROMO_CODE: String = "Promocode"
        const val READ_REVIEWS: String = "Read Reviews"
        const val REVIEW_SCORE: String = "Review Score"
        const val REVIEWS: String = "Review"
        const val SEARCHED: String = "Searched"
        const val SHARE_CURATED_LIST: String = "Share Curated List"
        const val SHARE_EXPEREINCE: String = "Share Expereince"
        const val SIGN_IN: String = "Sign In"
        const val SUCCESFUL_BOOKING: String = "Successful Booking"
        const val SIGN_UP: String = "Sign Up"
        const val SORT_BY: String = "Sort by"
        const val SUCCESSFUL_PAYMENT: String = "Successful Payment"
        const val VIEW_SCHEDULE: String = "View Schedule"
        const val VISIT_WEBSITE: String = "Visit Website"
    }

    object Key {
        /**
         * As with Events, the methods write these keys as literals. EMAIL_ADDRESS and USER_ID
         * match the lowercase keys that appear only in the Branch events.
         */
        const val ACTIVITY_DATE: String = "Activity Date"
        const val APP_CITY: String = "App City"
        const val APP_COUNTRY: String = "App Country"
        const val AREA: String = "Area"
        const val AREA_SELECTED: String = "Area Selected"
        const val AVAILABILITY: String = "Bookable"
        const val BLOG_CATEGORY: String = "Blog category"
        const val BLOG_ID: String = "Blog ID"
        const val BLOG_TITLE: String = "Blog title"
        const val BLOG_URL: String = "Blog URL"
        const val BOOKING_ID: String = "Booking Id"
        const val BOOKING_STEP: String = "Booking Step"
        const val CALENDAR_DATE: String = "Calendar Date"
        const val CALENDAR_TIME: String = "Time"
        const val CASHBACK_AMOUNT: String = "Cashback Amount"
        const val CASHBACK_EARNED: String = "Cashback Earned"
        const val CASHBACK_REDEEMED: String = "Cashback Redeemed"
        const val CATEGORY_ID: String = "Category Id"
        const val CATEGORY: String = "Category"
        const val CITY_SELECTED: String = "City Selected"
        const val CITY: String = "City"
        const val COMPLETION_STATUS: String = "Completion Status"
        const val COUNTRY: String = "Country"
        const val CURATED_BUTTON_VIEWED_FROM: String = "Curated button viewed from"
        const val CURATED_LIST_ID: String = "Curated List Id"
        const val CURATED_LIST_NAME: String = "Curated List Name"
        const val CURRENCY: String = "Currency"
        const val DELIVERY_CHARGE: String = "Delivery Charge"
        const val DESTINATION_CITY: String = "Destination City"
        const val DESTINATION_COUNTRY: String = "Destination Country"
        const val DISCOUNT_PRICE: String = "Discounted Price"
        const val EMAIL_ADDRESS: String = "email address"
        const val EMAIL: String = "Email"
        const val FILTER_NAME: String = "Filter Name"
        const val FINAL_TOTAL: String = "Final Total"
        const val IDENTITY: String = "Identity"
        const val IMAGE: String = "Image"
        const val IN_APP_PAYMENT_AMOUNT: String = "In App Payment Amount"
        const val KEYWORD: String = "Keyword"
        const val MEDIA_USED_EMAIL: String = "Email Login"
        const val MEDIA_USED_FACEBOOK: String = "Facebook"
        const val MEDIA: String = "Media"
        const val METHOD_USED_EMAIL: String = "Email Login"
        const val METHOD_USED: String = "Method Used"
        const val METHOD_USED_SOCIAL: String = "Social"
        const val MOBILE_NUMBER: String = "Mobile Number"
        const val NAME: String = "Name"
        const val NUMBER_OF_SEARCH_RESULT: String = "Number of Search Results"
        const val ORIGINAL_TOTAL: String = "Original Total"
        const val PAID_THROUGH_ZENSANIA: String = "Paid through Zensania"
        const val PHOTO: String = "Photo"
        const val PHONE: String = "Phone"
        const val PLATFORM: String = "Platform"
        const val PRICE: String = "Price"
        const val PRODUCT_ID: String = "Product ID"
        const val PRODUCT_NAME: String = "Product Name"
        const val PROMOCODE_DISCOUNT: String = "Promocode Discount"
        const val PROVIDER_NAME: String = "Provider name"
        const val REASON: String = "Reason"
        const val SEARCH_SCREEN_NAME: String = "Search Screen Name"
        const val SELECTED_DATE: String = "Selected date"
        const val SELECTED_OPTION: String = "Selected Option"
        const val SELLING_PRICE: String = "Selling Price"
        const val SORT_BUTTON: String = "Sort Button"
        const val STATUS: String = "Status"
        const val SUB_CATEGORY_NAME: String = "Sub Category Name"
        const val TRANSACTION_ID: String = "Transaction Id"
        const val TRANSACTION_MODE: String = "Transaction Mode"
        const val TRANSCODED_VIDEO_URL: String = "Transcoded Video Url"
        const val URL: String = "Url"
        const val USER_ID: String = "user ID"
        const val USE_VIDEO_AS_COVER: String = "use_video_as_cover"
        const val VIDEO_URL: String = "Video Url"
        const val VIEWED_FROM: String = "Viewed From"
        const val VIEWED_FROM_CURATED_LIST: String = "Viewed From Curated List"
        const val WHEN: String = "When"
    }

    object Values {
        /**
         * Only one constant here is read by the methods above, as the in-app payment label; the
         * others repeat labels the methods write as literals.
         */
        const val ACCEPTED: String = "Accepted"
        const val BACKEND: String = "Backend"
        const val ZENSANIA: String = "Zensania"
        const val NO_PAYMENT: String = "No Payment"
        const val PAY_AT_VENUE: String = "Pay at Venue"
        const val PENDING: String = "Pending"
        const val REJECTED: String = "Rejected"
        const val NO: String = "No"
        const val PLATFORM_ANDROID: String = "Android"
        const val URL_BOOKING_TYPE: String = "URL Booking Type"
        const val COD_VALUE: String = "COD"
    }

    companion object {
        /**
         * Holds the single helper that getObject hands out; lateinit lets it stay unset until the
         * first call.
         */
        private lateinit var cleverTapHelper: CleverTapHelper
        private val dateFormat = "YYYY-MM-DD HH:mm:SS"

        /**
         * Creates the helper on the first call and returns that same instance afterwards. Creation
         * runs the cast in the context field's initializer, so the first call must come after
         * MyApplication.appContext holds the Application.
         */
        fun getObject(): CleverTapHelper {
            if (!::cleverTapHelper.isInitialized) {
                cleverTapHelper = CleverTapHelper()
            }
            return cleverTapHelper
        }

    }
}
