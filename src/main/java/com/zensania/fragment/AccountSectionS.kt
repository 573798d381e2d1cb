/*
 * Builds the account screen: it shows the stored profile, home location, country, selected ages
 * and app version, and routes each tapped row to an activity, a dialog or an in-app web page.
 * setData re-reads everything from PrefsManager and refreshes the views; it runs from
 * onViewCreated and again on every onResume, so edits made on other screens show up on return.
 * Home and country names come from reverse geocoding on a background thread, with a shared retry
 * counter bounding repeated IOExceptions. Click handling requires onCreateView to have built the
 * NetworkManager and onViewCreated to have attached the listeners.
 */
package com.zensania.fragment

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.zensania.MyApplication
import com.zensania.R
import com.zensania.activities.BookingListActivity
import com.zensania.activities.ChangeApiActivity
import com.zensania.activities.EditAgesActivity
import com.zensania.activities.EditProfileActivity
import com.zensania.activities.FirstActivity
import com.zensania.activities.LocationAddressActivity
import com.zensania.activities.NotificationActivity
import com.zensania.activities.WalletActivity
import com.zensania.activities.WebViewActivity
import com.zensania.api.models.AgesModel
import com.zensania.api.models.User
import com.zensania.utils.CircleTransform
import com.zensania.utils.CustomTextView
import com.zensania.utils.NetworkManager
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import com.squareup.picasso.Picasso

import java.io.IOException
import java.util.Locale

import timber.log.Timber

/**
 * Acts as the click listener for all of its own rows, so every tap arrives in onClick and is
 * dispatched by view id.
 */
class AccountSectionS : Fragment(), View.OnClickListener {

    /**
     * Built in onCreateView; the web-page rows read its status and open nothing when it is false.
     */
    lateinit var network: NetworkManager
    /**
     * Reloaded from the "PREF_PROFILE" preference in both onCreateView and setData; null means no
     * stored profile, and the screen then shows the signed-out state.
     */
    var user: User? = null
    var mAge: AgesModel? = null
    /**
     * Tap counter for the hidden API selector, shared by the two action-bar icons.
     */
    private var mCounter = 0
    var userID = 0
    var bool = false
    /**
     * Retry depth for both geocoder helpers; each helper sets it back to 0 before returning, so
     * the country lookup that follows the address lookup starts with a fresh budget.
     */
    private var recursiveCount = 0
    /**
     * Routes a tap by view id; ids not listed fall through and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.valProfile -> {
                // An empty stored API token counts as signed out, so the profile editor is only
                // opened when a token exists.
                val token = PrefsManager.get(requireActivity()).getString("PREF_API_TOKEN", "")!!
                if (token.isNotEmpty()) {
                    startActivity(Intent(activity, EditProfileActivity::class.java))
                } else {
                    // Without a token, the sign-in prompt is shown instead of the editor.
                    signIn()
                }
            }
            R.id.valAges ->
                startActivity(Intent(activity, EditAgesActivity::class.java).putExtra("accountSection", true))
            // Launched through the host activity, so the result for request code 4000 goes to the
            // activity's onActivityResult, not this fragment's.
            R.id.valHome ->
                activity?.startActivityForResult(Intent(activity, LocationAddressActivity::class.java), 4000)

            R.id.labelNotification -> {
                val token = PrefsManager.get(requireActivity()).getString("PREF_API_TOKEN", "")!!
                if (token.isNotEmpty()) {
                    startActivity(Intent(activity, NotificationActivity::class.java))
                } else {
                    signIn()
                }
            }
            // Unlike support, privacy, cancellation and terms, this page opens without checking
            // the network status.
            R.id.labelStory ->
                startActivity(Intent(activity, WebViewActivity::class.java)
                        .putExtra("title", requireActivity().getString(R.string.our_story))
                        .putExtra("link", "https://www.family-app.example/our-story.html"))
            R.id.labelSupport -> {
                if (network.status) {
                    startActivity(Intent(activity, WebViewActivity::class.java)
                            .putExtra("title", requireActivity().getString(R.string.support))
                            .putExtra("link", "https://www.family-app.example/support.html"))
                }
            }
            // Shows the rate prompt; the store page only opens if the user confirms.
            R.id.labelLike -> {
                rateDialog()
            }
            R.id.labelInvite -> {
                // The invite sheet is told what to show through its arguments bundle, and it is
                // shown on the child fragment manager so it belongs to this fragment.
                val f = InviteFriendFragment()
                val bundle = Bundle()
                bundle.putString("type", "invite")
                f.arguments = bundle
                f.show(childFragmentManager, "")
            }
            R.id.labelPrivacy -> {
                if (network.status) {
                    startActivity(Intent(activity, WebViewActivity::class.java)
                            .putExtra("title", requireActivity().getString(R.string.privacy_policy))
                            .putExtra("link", "https://www.family-app.example/privacy-policy.html"))
                }
            }
            R.id.labelCancellationPolicy -> {
                if (network.status) {
                    startActivity(Intent(activity, WebViewActivity::class.java)
                            .putExtra("title", requireActivity().getString(R.string.cancellation_policy))
                            .putExtra("link", "https://family-app.example/home-2/cancellation-policy-html/"))
                }
            }
            R.id.labelTerms -> {
                if (network.status) {
                    startActivity(Intent(activity, WebViewActivity::class.java)
                            .putExtra("title", requireActivity().getString(R.string.terms_conditions))
                            .putExtra("link", "https://www.family-app.example/terms-and-conditions.html"))
                }
            }
            R.id.labelSignOut -> {
                // The sign-in or sign-out state is read from the label text that setData wrote, so
                // that label and setData must stay in step.
                if (requireView().findViewById<CustomTextView>(R.id.labelSignOut).text.toString() == requireActivity().getString(R.string.sign_in)) {
                    startActivity(Intent(activity, FirstActivity::class.java).putExtra("log", true))
                } else {
                    logoutDialog()
                }
            }
            // Hidden switch: four taps on the left icon, then the right icon, opens the API selector
            R.id.action_bar_iv_left ->
                if (mCounter < 5) {
                    // The counter climbs only until it reaches 5; a sixth left tap resets it to 0,
                    // so exactly four left taps must come before the right tap.
                    mCounter++
                } else {
                    mCounter = 0
                }
            R.id.action_bar_iv_right ->
                if (mCounter == 4) {
                    // The counter is reset whether or not the selector opens, so any right tap
                    // starts the sequence over.
                    mCounter = 0
                    startActivity(Intent(requireActivity(), ChangeApiActivity::class.java))
                } else {
                    mCounter = 0
                }
            R.id.labelBooking -> {
                startActivity(Intent(activity, BookingListActivity::class.java))
            }
            R.id.labelWallet -> {
                startActivity(Intent(activity, WalletActivity::class.java))
            }
        }
    }

    /**
     * Sets bool to true while resumed (onPause sets it back to false), logs the screen view, and
     * then refreshes all fields.
     */
    override fun onResume() {
        super.onResume()
        bool = true
        val myApplication = activity?.application as MyApplication
        myApplication.trackScreenView(requireActivity(), "/user/profile/main")
        // Reloads the profile and preferences so changes made in the editor, age or sign-in
        // screens show up on return.
        setData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Loading the profile here, before setData runs, means user already holds a value when the
        // view is first filled.
        user = PrefsManager.get(requireActivity()).getObject("PREF_PROFILE", User::class.java)

        // Must run before any click, because network is lateinit and onClick reads it.
        network = NetworkManager(requireActivity())
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view exists only from this point, so setData's requireView calls work here but not
        // in onCreateView.
        setData()

        // Listeners are attached after the first fill, so taps are handled only once the rows show
        // data.
        addListener()
    }

    /**
     * Each id listed here needs a matching branch in onClick; a view added here without a branch
     * does nothing when tapped.
     */
    private fun addListener() {
        requireView().findViewById<CustomTextView>(R.id.valProfile).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.valAges).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.valHome).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.labelNotification).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.labelStory).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.labelSupport).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.labelSignOut).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.labelPrivacy).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.labelCancellationPolicy).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.labelLike).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.labelInvite).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.labelTerms).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.action_bar_iv_left).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.action_bar_iv_right).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.labelBooking).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.labelWallet).setOnClickListener(this)
    }


    /**
     * Fills every account field from PrefsManager, then starts the geocoder thread, which sets
     * home and country later; until then those two views keep their earlier text.
     */
    private fun setData() {

        // The version number is a literal appended to the localized prefix.
        val str = getString(R.string.zensania_version) + " 1.7.0"
        requireView().findViewById<CustomTextView>(R.id.labelVersion).text = str

        // Reading the profile again picks up changes saved while this screen was paused.
        user = PrefsManager.get(requireActivity()).getObject("PREF_PROFILE", User::class.java)

        // With no profile, the name is cleared, the placeholder picture is shown and the last row
        // becomes the sign-in action.
        if (user == null) {
            requireView().findViewById<CustomTextView>(R.id.valProfile).text = ""
            requireView().findViewById<ImageView>(R.id.userImage).setImageResource(R.drawable.profile)
            requireView().findViewById<CustomTextView>(R.id.labelSignOut).text = requireActivity().getString(R.string.sign_in)
        } else {

            // Picasso is only given a non-null, non-empty picture URL; otherwise the placeholder
            // drawable is shown.
            if (user!!.profile_picture_url != null && user!!.profile_picture_url != "") {
                Picasso.get().load(user!!.profile_picture_url).transform(CircleTransform()).fit().centerCrop().into(
                        requireView().findViewById<ImageView>(R.id.userImage))
            } else {
                requireView().findViewById<ImageView>(R.id.userImage).setImageResource(R.drawable.profile)
            }

            // Written with safe calls, so a missing first or last name appears as the text "null".
            requireView().findViewById<CustomTextView>(R.id.valProfile).text = StringBuilder().append(user?.first_name).append(" ").append(user?.last_name)
            requireView().findViewById<CustomTextView>(R.id.labelSignOut).text = getString(R.string.sign_out)
        }

        // Coordinates come from the profile's home location when it has one; otherwise from the
        // "addresslat" and "addresslong" preferences, with a fixed default used when those are
        // also unset, and the string values are parsed to doubles.
        val valHome = user?.home?.location?.lat?.toDouble() ?: PrefsManager.get(requireActivity()).getString("addresslat", "23.4241")!!.toDouble()
        val valHomeLong = user?.home?.location?.lng?.toDouble() ?: PrefsManager.get(requireActivity()).getString("addresslong", "53.8478")!!.toDouble()
        // The same flag switches both the label wording and how getAddressByLatLong chooses its
        // text.
        val isAreaSelected: Boolean = PrefsManager.get(requireActivity()).getBoolean("PREF_AREA_SELECTED", false)

        if (isAreaSelected) {
            requireView().findViewById<CustomTextView>(R.id.labelHome).text = requireActivity().getString(R.string.home_neighborhood)
        } else {
            requireView().findViewById<CustomTextView>(R.id.labelHome).text = requireActivity().getString(R.string.home)
        }
        // The geocoder blocks on the network, so the lookups run off the main thread.
        val activity = requireActivity()
        // The activity was captured before this point, so the thread uses that reference instead
        // of calling requireActivity while running.
        Thread {
            val home = getAddressByLatLong(activity, valHome, valHomeLong, isAreaSelected)
            val country = getCountryByLatLong(activity, valHome, valHomeLong)

            // The country code is saved from the same coordinates that were just geocoded.
            PrefsManager.get(activity).saveCountryCode(valHome, valHomeLong)
            activity.runOnUiThread {
                // The safe call on view skips the update when the fragment's view is already gone
                // when the lookup finishes.
                view?.findViewById<CustomTextView>(R.id.valHome)?.text = home
                view?.findViewById<CustomTextView>(R.id.valCountry)?.text = country
            }
        }.start()

        // A null age object means no ages are stored, and the label then shows the all-ages text.
        mAge = PrefsManager.get(requireActivity()).getObject("AGE_OBJECT", AgesModel::class.java)

        if (mAge != null) {

            var tempAge = ""
            // An empty list leaves tempAge blank, so the label ends up empty rather than showing
            // all ages.
            if (mAge!!.mAges.size > 0) {
                var count = 0
                for (k in mAge!!.mAges.indices) {
                    if (mAge!!.mAges[k].selected) {
                        count++
                    }
                }
                // Exactly 14 selected entries show the all-ages text; any other count lists the
                // selected ages one by one.
                if (count == 14) {
                    tempAge = requireActivity().getString(R.string.all_ages)
                } else {
                    // Each selected age is followed by a comma, so "2" and "5" become "2,5,"
                    // before the suffix is removed.
                    for (k in mAge!!.mAges.indices) {
                        if (mAge!!.mAges[k].selected)
                            tempAge = tempAge + mAge!!.mAges[k].age + ","
                    }
                }
            }
            // Removing one trailing comma turns "2,5," into "2,5".
            requireView().findViewById<CustomTextView>(R.id.valAges).text = tempAge.removeSuffix(",")
        } else {
            requireView().findViewById<CustomTextView>(R.id.valAges).text = requireActivity().getString(R.string.all_ages)
        }


    }

    /**
     * Returns the first geocoder match for the point, falling back to "Unnamed road" when there is
     * no match or the retry budget is spent.
     */
    private fun getAddressByLatLong(context: Context, latitude: Double, longitude: Double, isArea: Boolean): String {
        var address = "Unnamed road"
        try {
            // An IOException raises recursiveCount and calls the method again; once the count
            // reaches RECURSIVE_COUNT_MAX this guard skips the lookup and the default is returned.
            // With a limit of 3, lookups run at counts 0, 1 and 2, and the call at count 3 returns
            // "Unnamed road".
            if (recursiveCount < Utility.RECURSIVE_COUNT_MAX) {
                val geocoder = Geocoder(context, Locale.getDefault())
                val addressesList =
                        geocoder.getFromLocation(latitude, longitude, 1)
                // A null or empty result is not retried; it simply keeps the default text.
                if (addressesList != null && addressesList.isNotEmpty()) {
                    address =
                            if (isArea) {
                                // In area mode the sub-locality is preferred, then the admin area,
                                // then the first address line.
                                if (addressesList[0].subLocality != null) {
                                    addressesList[0].subLocality
                                } else if (addressesList[0].adminArea != null) {
                                    addressesList[0].adminArea
                                } else {
                                    addressesList[0].getAddressLine(0)
                                }
                            } else {
                                addressesList[0].getAddressLine(0)
                            }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // The retry happens inside the catch block, so every failed attempt adds one nested
            // call.
            recursiveCount++
            address = getAddressByLatLong(context, latitude, longitude, isArea)
        }

        // Each nesting level resets the counter as it returns, so the next lookup starts from 0.
        recursiveCount = 0
        return address
    }

    /**
     * Looks up the country name with the same bounded retry scheme as getAddressByLatLong, and
     * returns the initial blank value when no result comes back.
     */
    private fun getCountryByLatLong(context: Context, latitude: Double, longitude: Double): String {
        var address = ""
        try {
            if (recursiveCount < Utility.RECURSIVE_COUNT_MAX) {
                val geocoder = Geocoder(context, Locale.getDefault())
                val addressesList = geocoder.getFromLocation(latitude, longitude, 1)
                when {
                    // An empty or null result list skips the when branch without any retry.
                    addressesList != null && addressesList.isNotEmpty() -> address =
                            if (Utility.isValueNull(addressesList[0].countryName)) {
                                // A country name that Utility.isValueNull rejects is thrown as an
                                // IOException, so it goes through the same retry path as a network
                                // failure.
                                throw IOException()
                            } else {
                                addressesList[0].countryName
                            }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            recursiveCount++
            address = getCountryByLatLong(context, latitude, longitude)
        }

        // Resetting here leaves the shared counter at 0 for the next setData run.
        recursiveCount = 0
        return address
    }

    /**
     * Asks for confirmation first; only the positive button calls Utility.logOut.
     */
    private fun logoutDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(requireActivity().getString(R.string.logout))
        builder.setMessage(R.string.str_Logout)
        builder.setNegativeButton(requireActivity().getString(R.string.no)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        builder.setPositiveButton(requireActivity().getString(R.string.yes)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            // Sign-out itself is done by Utility.logOut with this activity and a null second
            // argument.
            Utility.logOut(requireActivity(), null)
        }
        builder.show()
    }

    /**
     * Public so other code can prompt for sign-in; it runs only when the user confirms.
     */
    fun signIn() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(requireActivity().getString(R.string.sign_in_required))
        builder.setMessage(R.string.str_signIn)
        builder.setNegativeButton(requireActivity().getString(R.string.cancel)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        builder.setPositiveButton(requireActivity().getString(R.string.sign_in)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            // Started from the fragment, so the result with REQUEST_CODE_SIGN_IN comes back to
            // this fragment, and onResume then refreshes the screen.
            startActivityForResult(Intent(requireActivity(), FirstActivity::class.java).putExtra("log", true), Utility.REQUEST_CODE_SIGN_IN)
        }
        builder.show()
    }


    /**
     * A confirmed tap opens the store details page for this app's package name through
     * ACTION_VIEW.
     */
    private fun rateDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(requireActivity().getString(R.string.rate_Us))
        builder.setMessage(requireActivity().getString(R.string.we_hope_you_love_our_App_please_rate_us))
        builder.setNegativeButton(requireActivity().getString(R.string.not_now)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        builder.setPositiveButton(requireActivity().getString(R.string.rate_Us)) { dialog: DialogInterface, _: Int ->

            val appPackageName = requireActivity().applicationContext.packageName
            try {
                // The package name is read at tap time, so the page always matches the installed
                // app.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            } catch (exception: ActivityNotFoundException) {
                // When no app can handle the store URL, the error is only logged and the dialog
                // still closes.
                Timber.e("Exception: " + exception.localizedMessage)
            }
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Clears the flag that onResume set.
     */
    override fun onPause() {
        super.onPause()
        bool = false
    }
}
