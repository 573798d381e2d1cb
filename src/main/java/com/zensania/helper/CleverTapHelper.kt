package com.zensania.helper

import android.app.Application
import android.location.Location
import com.zensania.MyApplication
import com.zensania.R
import com.zensania.api.models.Ages
import com.zensania.api.models.User
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import io.branch.referral.Branch
import io.branch.referral.util.BranchEvent
import org.json.JSONException
import timber.log.Timber
import java.util.HashMap

// Sends analytics events to CleverTap and Branch.
class CleverTapHelper {

    /**
     * Taken from the application context when the object is created, so every event below uses
     * that context.
     */
    private var context: Application = MyApplication.appContext as Application


    internal fun callHomeScreen() {

        try {
            // The profile is read from saved preferences. With no saved profile the city is empty,
            // so "App City" is left out.
            val user = PrefsManager.get(context).getObject("PREF_PROFILE", User::class.java)
            val city = user?.home?.city ?: ""

            val screenData = HashMap<String, Any>()
            screenData["App Country"] = getCountry()
            if (!Utility.isValueNull(city)) {
                screenData["App City"] = city
            }
            screenData["Platform"] = "Android"
            MyApplication.clevertapDefaultInstance.pushEvent("Homepage", screenData)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun getCountry(): String {
        val country: String
        // Only the code "eg" (any case) maps to Egypt. Every other code, including the "ae"
        // default when none is stored, maps to the United Arab Emirates.
        country = if (PrefsManager.get(context).getString("PREF_COUNTRY_CODE","ae").equals("eg",true)) {
            context.getString(R.string.egypt)
        } else {
            context.getString(R.string.united_arab_emirates)
        }
        return country
    }

    internal fun userProfile(user: User) {
        try {
            val profileUpdate = HashMap<String, Any>()
            // Nothing is pushed unless both email and first name are present.
            if (!Utility.isValueNull(user.email) && !Utility.isValueNull(user.first_name)) {

                profileUpdate["Name"] = user.first_name + " " + user.last_name
                profileUpdate["Email"] = user.email!!
                // The prefix and number are joined with no separator, e.g. "+971" and "501234567"
                // give "+971501234567". The sign-in and sign-up events put a space between them.
                profileUpdate["Phone"] = user.phone_prefix.toString() + "" + user.phone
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
                // The device location is set only when both coordinates pass the check. They are
                // converted to Double and tagged with the "gps" provider.
                if (!Utility.isValueNull(user.home?.location?.lat.toString()) && !Utility.isValueNull(
                        user.home?.location?.lng.toString()
                    )
                ) {
                    val location = Location("gps").apply {
                        latitude = user.home?.location?.lat!!.toDouble()
                        longitude = user.home?.location?.lng!!.toDouble()
                    }
                    MyApplication.clevertapDefaultInstance.setLocation(location)
                }

                MyApplication.clevertapDefaultInstance.pushProfile(profileUpdate)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }


    }

    /**
     * Does nothing when the email is missing. Otherwise the profile is pushed before the sign-in
     * event.
     */
    internal fun login(user: User, successOrFail: Boolean, methodUsed: String, media: String) {
        if (!Utility.isValueNull(user.email)) {
            userProfile(user)
            SignIn(user, successOrFail, methodUsed, media)
        }
    }

    fun SignIn(user: User, successOrFail: Boolean, methodUsed: String, media: String) {
        try {
            val user_SignIn = HashMap<String, Any>()
            if (successOrFail)
                user_SignIn["Status"] = "success"
            else
                user_SignIn["Status"] = "failure"
            user_SignIn["Method Used"] = methodUsed
            user_SignIn["Media"] = media
            user_SignIn["Email"] = user.email.toString()
            user_SignIn["Platform"] = "Android"
            // Email is always sent, but name, mobile number and city are added only when both
            // email and first name are present.
            if (!Utility.isValueNull(user.email) && !Utility.isValueNull(user.first_name)) {
                user_SignIn["Name"] = user.first_name.toString()
                user_SignIn["Mobile Number"] = user.phone_prefix + " " + user.phone
                user_SignIn["App City"] = user.home?.city.toString()
            }
            // The CleverTap ID arrives in a callback, so the Branch event is logged only once it
            // is known. The ID is attached as request metadata before the event is sent, and an
            // empty string is used when the ID is null.
            MyApplication.clevertapDefaultInstance.getCleverTapID { id ->
                Branch.getInstance().setRequestMetadata("\$clevertap_attribution_id", id ?: "")
                Branch.getAutoInstance(context)
                val eventFirst = BranchEvent("Sign In")
                eventFirst
                    .addCustomDataProperty("Sign In", "Login")
                    .setCustomerEventAlias("Sign In")
                eventFirst.logEvent(context)
            }
            // This can run before the ID callback above fires, so the CleverTap login and the
            // Branch event have no fixed order.
            MyApplication.clevertapDefaultInstance.onUserLogin(user_SignIn)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    internal fun signUp(
        user: User,
        successOrFail: Boolean,
        methodUsed: String?,
        media: String?,
        mAges: MutableList<Ages>
    ) {
        // The profile push runs before, and independently of, the first-name check below.
        userProfile(user)

        try {
            val user_SignIn = HashMap<String, Any>()
            // The whole sign-up event, including the Branch event and login, is skipped when the
            // first name is missing.
            if (!Utility.isValueNull(user.first_name)) {
                user_SignIn["Name"] = user.first_name.toString()
                user_SignIn["Email"] = user.email.toString()
                user_SignIn["Mobile Number"] = user.phone_prefix + " " + user.phone
                user_SignIn["App Country"] = user.home?.country.toString()
                // Always sent as an empty string.
                user_SignIn["Area"] = ""
                user_SignIn["App City"] = user.home?.city.toString()
                if (successOrFail)
                    user_SignIn["Status"] = "success"
                else
                    user_SignIn["Status"] = "failure"
                user_SignIn["Platform"] = "Android"
                user_SignIn["Method Used"] = methodUsed ?: ""
                user_SignIn["Media"] = media ?: ""
                // Each known age label maps to a boolean property: true when selected, false when
                // not. For example, "1" selected and "2" unselected give "Age 1"=true and "Age
                // 2"=false. Labels not listed are ignored, and a repeated label keeps its last
                // value.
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
                // The CleverTap event and the Branch sign-up are both sent only after the
                // CleverTap ID arrives. The Branch event gets the ID as metadata, with an empty
                // string when it is null.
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
                // This runs immediately and does not wait for the ID callback above.
                MyApplication.clevertapDefaultInstance.onUserLogin(user_SignIn)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Logs only the Branch event. It sends nothing to CleverTap and sets no attribution metadata.
     */
    internal fun branchSignUp(user: User, successOrFail: Boolean, methodUsed: String?, media: String?) {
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
     * Sends the chosen day label and date as given. The country and city come from saved
     * preferences, as for the homepage event.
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

    companion object {
        private lateinit var cleverTapHelper: CleverTapHelper
        private val dateFormat = "YYYY-MM-DD HH:mm:SS"

        /**
         * The first call creates the shared instance, and later calls return that same instance.
         */
        fun getObject(): CleverTapHelper {
            if (!::cleverTapHelper.isInitialized) {
                cleverTapHelper = CleverTapHelper()
            }
            return cleverTapHelper
        }

    }
}
