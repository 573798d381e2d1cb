/*
 * Builds the account screen, fills it from stored preferences, and routes each tap to another
 * screen or dialog. onCreateView loads the stored profile and creates the network checker,
 * onViewCreated fills the views and registers this fragment as the shared click listener, and
 * onResume fills them again so edits made in other screens show on return. setData reads the
 * profile, ages and area choice from PrefsManager, then resolves the home address and country on a
 * background thread and posts both back to the UI thread. The two geocoder helpers share one retry
 * counter and are called one after the other on that thread.
 */
package com.zensania.fragment

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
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
import timber.log.Timber
import java.io.IOException
import java.util.Locale

/**
 * One OnClickListener serves every tappable view; addListener registers the same instance on each,
 * and onClick dispatches on the view id.
 */
class AccountSectionF: Fragment(), View.OnClickListener {
    lateinit var network: NetworkManager
    var userID = 0
    /**
     * Shared by both geocoder helpers: it counts failed attempts and is set back to 0 whenever a
     * helper returns.
     */
    private var recursiveCount = 0
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.valProfile -> {
                // A stored API token counts as being signed in; an empty token opens the sign-in
                // dialog instead of the profile editor.
                val token = PrefsManager.get(requireActivity()).getString("PREF_API_TOKEN", "")!!
                if (token.isNotEmpty()) {
                    val intent = Intent(requireActivity(), EditProfileActivity::class.java)
                    startActivity(intent)
                } else {
                    signIn()
                }
            }
            // Launched through the host activity's startActivityForResult, so result code 3000
            // goes to the activity rather than to this fragment.
            R.id.valAges -> {
                activity?.let {
                    val intent = Intent(it, EditAgesActivity::class.java)
                    intent.putExtra("accountSection", true)
                    it.startActivityForResult(intent, 3000)
                }
            }
            // Uses request code 4000 on the host activity in the same way as the ages editor.
            R.id.valHome -> {
                activity?.let {
                    val intent = Intent(it, LocationAddressActivity::class.java)
                    it.startActivityForResult(intent, 4000)
                }
            }
            R.id.labelNotification -> {
                val token = PrefsManager.get(requireActivity()).getString("PREF_API_TOKEN", "")!!
                if (token.isNotEmpty()) {
                    startActivity(Intent(requireActivity(), NotificationActivity::class.java))
                } else {
                    signIn()
                }
            }
            // Unlike support, privacy, cancellation policy and terms, this page opens without
            // checking network.status.
            R.id.labelStory -> {
                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                intent.putExtra("title", requireActivity().getString(R.string.our_story))
                intent.putExtra("link", "https://www.vendor.example/our-story.html")
                startActivity(intent)
            }
            R.id.labelSupport -> {
                // When network.status is false the tap does nothing and shows no message.
                if (network.status) {
                    val intent = Intent(requireActivity(), WebViewActivity::class.java)
                    intent.putExtra("title", requireActivity().getString(R.string.support))
                    intent.putExtra("link", "https://www.vendor.example/support.html")
                    startActivity(intent)
                }
            }
            R.id.labelLike -> {
                rateDialog()
            }
            R.id.labelInvite -> {
                // The "type" argument of "invite" is the only configuration passed, and show()
                // puts the fragment up as a dialog owned by childFragmentManager.
                val nfg = InviteFriendFragment()
                val b = Bundle()
                b.putString("type", "invite")
                nfg.arguments = b
                nfg.show(childFragmentManager, "")
            }
            R.id.labelPrivacy -> {
                if (network.status) {
                    val intent = Intent(requireActivity(), WebViewActivity::class.java)
                    intent.putExtra("title", requireActivity().getString(R.string.privacy_policy))
                    intent.putExtra("link", "https://www.vendor.example/privacy-policy.html")
                    startActivity(intent)
                }
            }
            R.id.labelCancellationPolicy -> {
                if (network.status) {
                    val intent = Intent(requireActivity(), WebViewActivity::class.java)
                    intent.putExtra("title", requireActivity().getString(R.string.cancellation_policy))
                    intent.putExtra("link", "https://vendor.example/home-2/cancellation-policy-html/")
                    startActivity(intent)
                }
            }
            R.id.labelTerms -> {
                if (network.status) {
                    val intent = Intent(requireActivity(), WebViewActivity::class.java)
                    intent.putExtra("title", requireActivity().getString(R.string.terms_conditions))
                    intent.putExtra("link", "https://www.vendor.example/terms-and-conditions.html")
                    startActivity(intent)
                }
            }
            R.id.labelSignOut -> {
                // The label text is the sign-in flag here: setData writes the sign-in string only
                // when no profile is stored, so a match opens FirstActivity and any other text
                // asks to confirm logout.
                if (requireView().findViewById<CustomTextView>(R.id.labelSignOut).text.toString() == requireActivity().getString(R.string.sign_in)) {
                    val intent = Intent(requireActivity(), FirstActivity::class.java)
                    intent.putExtra("log", true)
                    startActivity(intent)
                } else {
                    logoutDialog()
                }
            }
            // Hidden gesture: tapping the left icon 4 times, then the right one, opens the API switcher
            R.id.action_bar_iv_left -> {
                // mCounter climbs 0 to 5 on left taps and drops back to 0 on the sixth, so it
                // reads 4 only straight after exactly four taps; for example, five taps leave 5
                // and a right tap then just resets it.
                if (mCounter < 5) {
                    mCounter++
                } else {
                    mCounter = 0
                }
            }
            R.id.action_bar_iv_right -> {
                // Any right tap resets the counter, whether or not it opens the screen.
                if (mCounter == 4) {
                    mCounter = 0
                    val intent = Intent(requireActivity(), ChangeApiActivity::class.java)
                    startActivity(intent)
                } else {
                    mCounter = 0
                }
            }
            R.id.labelBooking ->{
                val intent = Intent(requireActivity(), BookingListActivity::class.java)
                startActivity(intent)
            }
            R.id.labelWallet ->{
                val intent = Intent(requireActivity(), WalletActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private var mCounter = 0
    var user: User? = null
    /**
     * Runs after returning from the profile, ages, location or sign-in screens, so the screen
     * picks up their saved changes from preferences.
     */
    override fun onResume() {
        super.onResume()
        bool = true
        (requireActivity().application as MyApplication).trackScreenView(requireActivity(), "/user/profile/main")
        setData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Loaded before inflation, and setData reloads it anyway, so a profile saved elsewhere
        // shows up.
        user = PrefsManager.get(requireActivity()).getObject("PREF_PROFILE", User::class.java)
        // Must exist before any click is handled, because several onClick branches read
        // network.status.
        network = NetworkManager(requireActivity())
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData and addListener both call requireView(), which throws before the view exists, so
        // they must run here or later rather than in onCreateView.
        setData()
        addListener()
    }

    /**
     * Every id listed here needs a matching branch in onClick; an id with no branch is silently
     * ignored by the when.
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

    var mAge: AgesModel? = null
    var bool = false
    /**
     * Writes the version label, profile block, home label, ages text and, asynchronously, the home
     * address and country.
     */
    private fun setData() {
        val version = getString(R.string.zensania_version) + " 1.7.0"
        requireView().findViewById<CustomTextView>(R.id.labelVersion).text = version
        user = PrefsManager.get(requireActivity()).getObject("PREF_PROFILE", User::class.java)
        // With no stored profile the name is cleared, the placeholder image is shown and the
        // bottom label becomes "sign in", which onClick later reads back.
        if (user == null) {
            requireView().findViewById<CustomTextView>(R.id.valProfile).text = ""
            requireView().findViewById<ImageView>(R.id.userImage).setImageResource(R.drawable.profile)
            requireView().findViewById<CustomTextView>(R.id.labelSignOut).text = requireActivity().getString(R.string.sign_in)
        } else {
            val url = user?.profile_picture_url
            // A blank or whitespace-only URL counts as missing and falls back to the placeholder
            // drawable.
            if (url != null && url.trim() != "") {
                Picasso.get()
                    .load(url)
                    .transform(CircleTransform())
                    .fit()
                    .centerCrop()
                    .into(requireView().findViewById<ImageView>(R.id.userImage))
            } else {
                requireView().findViewById<ImageView>(R.id.userImage).setImageResource(R.drawable.profile)
            }
            // Missing name parts are printed as the text "null" by the string template.
            requireView().findViewById<CustomTextView>(R.id.valProfile).text = "${user?.first_name} ${user?.last_name}"
            requireView().findViewById<CustomTextView>(R.id.labelSignOut).text = getString(R.string.sign_out)
        }
        val latitude = if (user?.home?.location?.lat != null) user?.home?.location?.lat?.toDouble() else PrefsManager.get(requireActivity()).getString("addresslat", "23.4241")!!.toDouble()
        val longitude = if (user?.home?.location?.lng != null) user?.home?.location?.lng?.toDouble() else PrefsManager.get(requireActivity()).getString("addresslong", "53.8478")!!.toDouble()
        // The area flag picks the label text here and also makes getAddressByLatLong return a
        // neighbourhood-level name instead of a full address line.
        val isArea = PrefsManager.get(requireActivity()).getBoolean("PREF_AREA_SELECTED", false)
        if (isArea) {
            requireView().findViewById<CustomTextView>(R.id.labelHome).text = requireActivity().getString(R.string.home_neighborhood)
        }
        else {
            requireView().findViewById<CustomTextView>(R.id.labelHome).text = requireActivity().getString(R.string.home)
        }
        // If either coordinate were null, the field would get null instead of an address. The
        // geocoder blocks on the network, so the lookups run off the main thread.
        val activity = requireActivity()
        Thread {
            val home = latitude?.let { longitude?.let { it1 -> getAddressByLatLong(activity, it, it1, isArea) }.toString() }
            val country = latitude?.let { longitude?.let { it1 -> getCountryByLatLong(activity, it, it1) }.toString() }
            latitude?.let { longitude?.let { it1 -> PrefsManager.get(activity).saveCountryCode(it, it1) } }
            activity.runOnUiThread {
                // If the fragment's view is gone by the time the lookup ends, view is null and
                // both updates are skipped.
                view?.findViewById<CustomTextView>(R.id.valHome)?.text = home
                view?.findViewById<CustomTextView>(R.id.valCountry)?.text = country
            }
        }.start()
        var agesStr = ""
        mAge = PrefsManager.get(requireActivity()).getObject("AGE_OBJECT", AgesModel::class.java)
        if (mAge != null) {
            if (mAge!!.mAges.size > 0) {
                // Fourteen selected entries show the "all ages" text; otherwise the selected ages
                // are joined with commas.
                if (mAge!!.mAges.count { it.selected } == 14) {
                    agesStr = requireActivity().getString(R.string.all_ages)
                } else {
                    // For example, with ages 3 and 5 selected the loop builds "3,5," and
                    // removeSuffix below trims it to "3,5".
                    mAge!!.mAges.forEach {
                        if (it.selected)
                            agesStr = agesStr + it.age + ","
                    }
                }
            }
            // A stored model with an empty list leaves agesStr empty, so the field is blank rather
            // than showing "all ages".
            requireView().findViewById<CustomTextView>(R.id.valAges).text = agesStr.removeSuffix(",")
        } else {
            // With no stored model at all, the default is to show every age as selected.
            requireView().findViewById<CustomTextView>(R.id.valAges).text = requireActivity().getString(R.string.all_ages)
        }
    }

    // Retries the geocoder lookup on I/O failure, up to Utility.RECURSIVE_COUNT_MAX times
    private fun getAddressByLatLong(context: Context, latitude: Double, longitude: Double, isArea: Boolean): String {
        var addressLine = ""
        try {
            // On IOException the catch raises recursiveCount and calls this method again; once the
            // count reaches Utility.RECURSIVE_COUNT_MAX this branch is skipped and "Unnamed road"
            // is returned without another lookup.
            if (recursiveCount < Utility.RECURSIVE_COUNT_MAX) {
                val gcd = Geocoder(context, Locale.getDefault())
                val addresses = gcd.getFromLocation(latitude, longitude, 1)
                if (addresses != null && addresses.size > 0) {
                    addressLine = if (isArea) {
                        // In area mode the sub-locality is used, then the admin area, then the
                        // full first address line, whichever is first non-null.
                        addresses[0].subLocality ?: addresses[0].adminArea ?: addresses[0].getAddressLine(0)
                    } else {
                        addresses[0].getAddressLine(0)
                    }
                } else {
                    // A lookup that succeeds with no results does not retry; it returns the
                    // fallback at once.
                    addressLine = "Unnamed road"
                }
            } else {
                addressLine = "Unnamed road"
            }
        } catch (e: IOException) {
            e.printStackTrace()
            recursiveCount++
            addressLine = getAddressByLatLong(context, latitude, longitude, isArea)
        }
        // Each nested call resets the counter as it returns, so the next lookup, including the
        // country lookup that follows, starts again from zero.
        recursiveCount = 0
        return addressLine!!
    }

    private fun getCountryByLatLong(context: Context, latitude: Double, longitude: Double): String {
        var country = ""
        try {
            if (recursiveCount < Utility.RECURSIVE_COUNT_MAX) {
                val gcd = Geocoder(context, Locale.getDefault())
                val addresses = gcd.getFromLocation(latitude, longitude, 1)
                if (addresses != null && addresses.size > 0) {
                    // A country name that Utility.isValueNull flags is turned into an IOException,
                    // so it is retried in the same way as a network failure and ends as an empty
                    // string after the retry limit.
                    country = if (Utility.isValueNull(addresses[0].countryName)) throw IOException()
                    else addresses[0].countryName
                } else {
                    country = ""
                }
            } else {
                country = ""
            }
        } catch (e: IOException) {
            e.printStackTrace()
            recursiveCount++
            country = getCountryByLatLong(context, latitude, longitude)
        }
        // Reset for the same reason as in getAddressByLatLong, since both helpers use the same
        // counter.
        recursiveCount = 0
        return country
    }
    private fun logoutDialog() {
        val build = AlertDialog.Builder(requireActivity())
        build.setTitle(requireActivity().getString(R.string.logout))
        build.setMessage(R.string.str_Logout)
        build.setNegativeButton(requireActivity().getString(R.string.no)) { dialog, p1 -> dialog.dismiss() }
        // Dismisses first, then passes the activity and null to Utility.logOut, which handles the
        // actual sign-out.
        build.setPositiveButton(requireActivity().getString(R.string.yes)) { dialog, p1 ->
            dialog.dismiss()
            Utility.logOut(requireActivity(), null)
        }
        build.show()
    }
    fun signIn(){
        val build = AlertDialog.Builder(requireActivity())
        build.setTitle(requireActivity().getString(R.string.sign_in_required))
        build.setMessage(R.string.str_signIn)
        build.setNegativeButton(requireActivity().getString(R.string.cancel)) { dialog, p1 -> dialog.dismiss() }
        // Opens FirstActivity with the "log" extra, the same extra the sign-in label uses.
        build.setPositiveButton(requireActivity().getString(R.string.sign_in)) { dialog, p1 ->
            dialog.dismiss()
            val intent = Intent(requireActivity(), FirstActivity::class.java)
            intent.putExtra("log", true)
            // Started from the fragment, so the result for Utility.REQUEST_CODE_SIGN_IN comes back
            // to this fragment's onActivityResult, not the host activity's.
            startActivityForResult(intent, Utility.REQUEST_CODE_SIGN_IN)
        }
        build.show()
    }
    private fun rateDialog() {
        val build = AlertDialog.Builder(requireActivity())
        build.setTitle(requireActivity().getString(R.string.rate_Us))
        build.setMessage(requireActivity().getString(R.string.we_hope_you_love_our_App_please_rate_us))
        build.setNegativeButton(requireActivity().getString(R.string.not_now)) { dialog, p1 -> dialog?.dismiss() }
        build.setPositiveButton(requireActivity().getString(R.string.rate_Us)) { dialog, p1 ->
            val appPackageName = requireActivity().applicationContext.packageName
            try {
                // Opens the store listing for this app's own package name through a plain
                // ACTION_VIEW intent.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                // With no app able to handle the intent, the failure is only logged; the dialog is
                // still dismissed below.
                Timber.e("Exception: ${anfe.localizedMessage}")
            }
            dialog.dismiss()
        }
        build.show()
    }
}
