/*
 * Builds the account screen: profile name and picture, preferred ages, home address and country,
 * wallet balance, and links to the profile, booking, wallet, policy and sign-in screens. Data
 * comes from PrefsManager in setData, which runs once when the view is created and again on every
 * resume, so changes saved by other screens show on return. The home address and country are
 * looked up by the Geocoder on a background thread. Both share the recursiveCount retry counter
 * and fill their fields through runOnUiThread. The wallet field first shows the cached amount and
 * is then replaced by the server balance from getWalletBalance.
 */
package com.zensania.fragment

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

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
import com.zensania.api.FirebaseAnalyticsCustoms
import com.zensania.api.Retrofit
import com.zensania.api.models.Ages
import com.zensania.api.models.AgesModel
import com.zensania.api.models.User
import com.zensania.api.models.cashbackwallet.ClsWalletBalance
import com.zensania.utils.CircleTransform
import com.zensania.utils.CustomTextView
import com.zensania.utils.NetworkManager
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility.Companion.RECURSIVE_COUNT_MAX
import com.zensania.utils.Utility.Companion.REQUEST_CODE_SIGN_IN
import com.zensania.utils.Utility.Companion.checkResponse
import com.zensania.utils.Utility.Companion.currencyDecimalFormat
import com.zensania.utils.Utility.Companion.isValueNull
import com.zensania.utils.Utility.Companion.logOut
import com.squareup.picasso.Picasso

import java.io.IOException
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A single onClick handles every tappable view that addListener registers, branching on the view
 * id.
 */
class AccountSection : Fragment(), View.OnClickListener {
    /**
     * Reloaded from the "PREF_PROFILE" preference in onCreateView and again in each setData call.
     * A null value means no profile is stored, and setData then shows the signed-out state.
     */
    var user: User? = null
    var userID = 0
    var bool = false
    /**
     * Counts taps on the left action bar icon, in the range 0 to 5. It is read and reset only by
     * the right icon's branch.
     */
    private var mCounter = 0
    /**
     * Set in onCreateView, which runs before onViewCreated attaches the click listeners. Because
     * of that order, the network.status checks in onClick never see it uninitialized.
     */
    lateinit var network: NetworkManager
    /**
     * Holds the age selection last read from "AGE_OBJECT" by setData.
     */
    var mAge: AgesModel? = null
    var mFirebaseAnalyticsCustoms: FirebaseAnalyticsCustoms? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.valProfile -> {
                // A non-empty API token is the only check for being signed in. With no token, the
                // sign-in dialog is shown instead of the edit screen.
                val api = PrefsManager.get(requireActivity())
                    .getString("PREF_API_TOKEN", "")!!
                if (api.isNotEmpty())
                    startActivity(Intent(requireActivity(), EditProfileActivity::class.java))
                else
                    signIn()
            }
            R.id.valAges -> {
                startActivity(
                    Intent(
                        activity,
                        EditAgesActivity::class.java
                    ).putExtra("accountSection", true)
                )
            }
            // Started through the host activity, not the fragment, so the result for request code
            // 4000 is delivered to the activity's onActivityResult.
            R.id.valHome -> activity?.startActivityForResult(
                Intent(activity, LocationAddressActivity::class.java),
                4000
            )
            R.id.labelNotification -> {
                val api = PrefsManager.get(requireActivity())
                    .getString("PREF_API_TOKEN", "")!!
                if (api.isNotEmpty())
                    startActivity(Intent(activity, NotificationActivity::class.java))
                else {
                    signIn()
                }
            }
            R.id.labelStory -> startActivity(
                Intent(
                    activity,
                    WebViewActivity::class.java
                ).putExtra("title", requireActivity().getString(R.string.our_story))
                    .putExtra("link", "https://www.familyplaces.example/our-story.html")
            )
            R.id.labelSupport -> {
                // When network.status is false, the tap does nothing and gives no message. The
                // other web-page links below follow the same rule, except the story link, which
                // opens without the check.
                if (network.status) {
                    startActivity(
                        Intent(
                            activity,
                            WebViewActivity::class.java
                        ).putExtra("title", requireActivity().getString(R.string.support))
                            .putExtra("link", "https://www.familyplaces.example/support.html")
                    )
                }
            }
            R.id.labelLike -> rateDialog()
            R.id.labelInvite -> {
                val fragment = InviteFriendFragment()
                val bundle = Bundle()
                bundle.putString("type", "invite")
                fragment.arguments = bundle
                // The dialog fragment reads the "type" argument set just above and is attached to
                // this fragment's child fragment manager.
                fragment.show(childFragmentManager, "")
            }
            R.id.labelPrivacy -> {
                if (network.status) {
                    startActivity(
                        Intent(
                            activity,
                            WebViewActivity::class.java
                        ).putExtra("title", requireActivity().getString(R.string.privacy_policy))
                            .putExtra("link", "https://www.familyplaces.example/privacy-policy.html")
                    )
                }
            }
            R.id.labelCancellationPolicy -> {
                if (network.status) {
                    startActivity(
                        Intent(
                            activity,
                            WebViewActivity::class.java
                        ).putExtra("title", requireActivity().getString(R.string.cancellation_policy))
                            .putExtra("link", "https://familyplaces.example/home-2/cancellation-policy-html/")
                    )
                }
            }
            R.id.labelTerms -> {
                if (network.status) {
                    startActivity(
                        Intent(
                            activity,
                            WebViewActivity::class.java
                        ).putExtra("title", requireActivity().getString(R.string.terms_conditions))
                            .putExtra("link", "https://www.familyplaces.example/terms-and-conditions.html")
                    )
                }
            }
            R.id.labelSignOut -> {
                // The choice depends on the label's current text. setData sets that text to the
                // sign-in string when no profile is stored, and to the sign-out string otherwise.
                val str = requireView().findViewById<CustomTextView>(R.id.labelSignOut).text.toString()
                if (str.equals(requireActivity().getString(R.string.sign_in), ignoreCase = true))
                    startActivity(
                        Intent(
                            activity,
                            FirstActivity::class.java
                        ).putExtra("log", true)
                    )
                else
                    logoutDialog()
            }
            // Taps on the left action bar icon are counted; the right icon opens the API switcher once the count is 4
            R.id.action_bar_iv_left -> mCounter = if (mCounter < 5) mCounter + 1 else 0
            // Worked example: four left taps set the count to 4, so a right tap opens the screen.
            // Five taps leave it at 5, and six taps wrap it back to 0; in those cases the right
            // tap only resets the count.
            R.id.action_bar_iv_right -> {
                if (mCounter == 4) {
                    mCounter = 0
                    startActivity(Intent(requireActivity(), ChangeApiActivity::class.java))
                } else mCounter = 0
            }
            R.id.labelBooking -> startActivity(
                Intent(
                    activity,
                    BookingListActivity::class.java
                )
            )
            R.id.labelWallet, R.id.valWallet -> startActivity(
                Intent(
                    activity,
                    WalletActivity::class.java
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        bool = true
        context?.let {
            (activity?.application as MyApplication).trackScreenView(
                it,
                "/user/profile/main"
            )
        }
        // Runs setData again so the fields show profile, age, home and wallet values that other
        // screens may have changed.
        setData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        user = PrefsManager.get(requireActivity())
            .getObject("PREF_PROFILE", User::class.java)
        network = NetworkManager(requireActivity())
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    /**
     * Called after onCreateView, so setData can use requireView and the network field is already
     * set. The wallet request runs once per view creation, not on every resume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        addListener()
        mFirebaseAnalyticsCustoms = FirebaseAnalyticsCustoms(requireActivity())
        mFirebaseAnalyticsCustoms?.logCurrentEvent(null, 12)
        getWalletBalance()
    }

    private fun addListener() {
        val view = requireView()
        view.findViewById<CustomTextView>(R.id.valProfile).setOnClickListener(this)
        view.findViewById<CustomTextView>(R.id.valAges).setOnClickListener(this)
        view.findViewById<CustomTextView>(R.id.valHome).setOnClickListener(this)
        view.findViewById<CustomTextView>(R.id.labelNotification).setOnClickListener(this)
        view.findViewById<CustomTextView>(R.id.labelStory).setOnClickListener(this)
        view.findViewById<CustomTextView>(R.id.labelSupport).setOnClickListener(this)
        view.findViewById<CustomTextView>(R.id.labelSignOut).setOnClickListener(this)
        view.findViewById<CustomTextView>(R.id.labelPrivacy).setOnClickListener(this)
        view.findViewById<CustomTextView>(R.id.labelCancellationPolicy)
            .setOnClickListener(this)
        view.findViewById<CustomTextView>(R.id.labelLike).setOnClickListener(this)
        view.findViewById<CustomTextView>(R.id.labelInvite)
            .setOnClickListener(this)
        view.findViewById<CustomTextView>(R.id.labelTerms).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.action_bar_iv_left).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.action_bar_iv_right).setOnClickListener(this)
        view.findViewById<CustomTextView>(R.id.labelBooking).setOnClickListener(this)
        view.findViewById<CustomTextView>(R.id.labelWallet).setOnClickListener(this)
        view.findViewById<CustomTextView>(R.id.valWallet).setOnClickListener(this)
    }

    private fun setData() {
        // The fixed number is appended to the localized label text.
        val zensaniaVersion = getString(R.string.zensania_version) + " 1.7.0"
        requireView().findViewById<CustomTextView>(R.id.labelVersion).text = zensaniaVersion

        // The profile is read from preferences again here, not taken from the copy loaded in
        // onCreateView, because setData also runs on resume.
        user = PrefsManager.get(requireActivity())
            .getObject("PREF_PROFILE", User::class.java)
        if (user == null) {
            requireView().findViewById<CustomTextView>(R.id.valProfile).text = ""
            requireView().findViewById<ImageView>(R.id.userImage).setImageResource(R.drawable.profile)
            requireView().findViewById<CustomTextView>(R.id.labelSignOut)
                .text = requireActivity().getString(R.string.sign_in)
        } else {
            // A null URL and an empty URL both fall back to the bundled profile drawable. Only a
            // non-empty URL is loaded through Picasso as a circular, center-cropped image.
            if (user?.profile_picture_url != null) {
                if (user?.profile_picture_url != "") {
                    Picasso.get().load(user?.profile_picture_url)
                        .transform(CircleTransform())
                        .fit().centerCrop()
                        .into(requireView().findViewById<ImageView>(R.id.userImage))
                } else
                    requireView().findViewById<ImageView>(R.id.userImage)
                        .setImageResource(R.drawable.profile)
            } else
                requireView().findViewById<ImageView>(R.id.userImage)
                    .setImageResource(R.drawable.profile)
            // Missing name parts are not filtered out. A null first or last name is inserted into
            // the text as the word "null".
            val profileName = "${user?.first_name} ${user?.last_name}"
            requireView().findViewById<CustomTextView>(R.id.valProfile).text = profileName
            requireView().findViewById<CustomTextView>(R.id.labelSignOut)
                .text = getString(R.string.sign_out)
        }
        // Coordinates come from the profile's home location first; without one, the saved
        // "addresslat" and "addresslong" strings are used, with their defaults. If parsing throws,
        // the exception is caught. Any value not yet assigned stays 0.0, so a latitude parsed
        // before a failing longitude is kept.
        var mLatitude = 0.0
        var mLongitude = 0.0

        try {
            mLatitude =
                user?.home?.location?.lat?.toDouble() ?: PrefsManager.get(requireActivity())
                    .getString("addresslat", "23.4241")!!.toDouble()
            mLongitude =
                user?.home?.location?.lng?.toDouble() ?: PrefsManager.get(requireActivity())
                    .getString("addresslong", "53.8478")!!.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The same flag picks both the label text here and the form of the address. With an area
        // selected, the lookup prefers sub-locality, then admin area, then the full address line.
        val area = PrefsManager.get(requireActivity()).getBoolean("PREF_AREA_SELECTED", false)
        if (area)
            requireView().findViewById<CustomTextView>(R.id.labelHome)
                .text = requireActivity().getString(R.string.home_neighborhood)
        else
            requireView().findViewById<CustomTextView>(R.id.labelHome).text =
                requireActivity().getString(R.string.home)
        // Both lookups share recursiveCount and run in turn. Each resets it to 0 before returning,
        // so the second starts with a full set of retries. The geocoder blocks on the network, so
        // they run off the main thread and fill the fields while the view is still there.
        val activity = requireActivity()
        Thread {
            val home = getAddressByLatLong(activity, mLatitude, mLongitude, area)
            val country = getCountryByLatLong(activity, mLatitude, mLongitude)
            PrefsManager.get(activity).saveCountryCode(mLatitude, mLongitude)
            activity.runOnUiThread {
                // The fragment's view is read with safe calls at that moment. If the view is gone
                // by the time the lookups finish, nothing is set.
                view?.findViewById<CustomTextView>(R.id.valHome)?.text = home
                view?.findViewById<CustomTextView>(R.id.valCountry)?.text = country
            }
        }.start()

        var mStrAge = ""
        mAge = PrefsManager.get(requireActivity()).getObject(
            "AGE_OBJECT",
            AgesModel::class.java
        )
        // A stored model with an empty list leaves the field empty, while no stored model at all
        // shows the all-ages text.
        if (mAge != null) {
            if (mAge!!.mAges.size > 0) {
                val ageArrayList: ArrayList<Ages?> = ArrayList()
                for (age in mAge!!.mAges) {
                    if (age.selected)
                        ageArrayList.add(age)
                }
                // Exactly 14 selected entries show the all-ages string. Otherwise the selected
                // ages are joined in list order. For example, selected ages 2 and 5 give "2,5,"
                // and the trailing comma is removed to show "2,5".
                if (ageArrayList.size == 14)
                    mStrAge = requireActivity().getString(R.string.all_ages)
                else {
                    for (age in mAge!!.mAges) {
                        if (age.selected)
                            mStrAge = mStrAge + age.age + ","
                    }
                }
            }
            requireView().findViewById<CustomTextView>(R.id.valAges)
                .text = mStrAge.removeSuffix(",")
        } else
            requireView().findViewById<CustomTextView>(R.id.valAges)
                .text = requireActivity().getString(R.string.all_ages)

        // This is the cached value that setUpWallet saves. With nothing cached, the field shows
        // the empty currency, a space, and "0.0".
        val amt =
            PrefsManager.get(requireActivity()).getString("PREF_WALLET_AMT", "0.0")
        val currency =
            PrefsManager.get(requireActivity()).getString("PREF_WALLET_CURRENCY", "")
        requireView().findViewById<CustomTextView>(R.id.valWallet)
            .text = "$currency $amt"
    }

    /**
     * Shared by both geocoder lookups and changed only inside them.
     */
    private var recursiveCount = 0

    // The geocoder is retried recursively on IOException until RECURSIVE_COUNT_MAX is reached
    private fun getAddressByLatLong(context: Context, lat: Double, lng: Double, area: Boolean): String {
        // Returned as is when the geocoder gives an empty or null list, or when the retry limit
        // has been reached.
        var strAddress = "Unnamed road"
        try {
            // When every attempt throws IOException, the calls nest until the count equals
            // RECURSIVE_COUNT_MAX. The innermost call then skips the lookup and returns the
            // default, and each outer call returns that same value.
            if (recursiveCount < RECURSIVE_COUNT_MAX) {
                val geocoder = Geocoder(context, Locale.getDefault())
                val addresses: List<Address>? = geocoder.getFromLocation(lat, lng, 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    strAddress = if (area) {
                        addresses[0].subLocality
                            ?: addresses[0].adminArea
                            ?: addresses[0].getAddressLine(0)
                    } else
                        addresses[0].getAddressLine(0)
                }
            }
        } catch (exc: IOException) {
            exc.printStackTrace()
            recursiveCount++
            strAddress = getAddressByLatLong(context, lat, lng, area)
        }
        recursiveCount = 0
        return strAddress
    }

    private fun getCountryByLatLong(context: Context, lat: Double, lng: Double): String {
        var strAddress = ""
        try {
            if (recursiveCount < RECURSIVE_COUNT_MAX) {
                val geocoder = Geocoder(context, Locale.getDefault())
                val addresses: List<Address>? =
                    geocoder.getFromLocation(lat, lng, 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    // A blank country name is turned into an IOException, so it is retried in the
                    // same way as a failed geocoder call. An empty address list returns "" with no
                    // retry.
                    strAddress = if (isValueNull(addresses[0].countryName)) {
                        throw IOException()
                    } else {
                        addresses[0].countryName
                    }
                }
            } else {
                // Once the retry limit is reached, the result is the empty string, and it travels
                // back through every nested call.
                strAddress = ""
            }
        } catch (exc: IOException) {
            exc.printStackTrace()
            recursiveCount++
            strAddress = getCountryByLatLong(context, lat, lng)
        }
        recursiveCount = 0
        return strAddress
    }

    private fun logoutDialog() {
        if (activity != null) {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle(requireActivity().getString(R.string.logout))
            builder.setMessage(R.string.str_Logout)
            builder.setNegativeButton(
                requireActivity().getString(R.string.no)
            ) { dialog, _ -> dialog.dismiss() }
            builder.setPositiveButton(
                requireActivity().getString(R.string.yes)
            ) { dialog, _ ->
                dialog.dismiss()
                // logOut is called with the activity before every preference is removed. After
                // that, the token, profile, ages and wallet cache all read as their defaults.
                logOut(requireActivity(), null)
                PrefsManager.get(requireContext()).removeAll()
            }
            builder.show()
        }
    }

    /**
     * Started from the fragment, so the result for REQUEST_CODE_SIGN_IN is delivered to this
     * fragment's onActivityResult. The sign-out label instead starts the same screen without a
     * request code.
     */
    fun signIn() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(requireActivity().getString(R.string.sign_in_required))
        builder.setMessage(R.string.str_signIn)
        builder.setNegativeButton(
            requireActivity().getString(R.string.cancel)
        ) { dialog, _ -> dialog.dismiss() }
        builder.setPositiveButton(
            requireActivity().getString(R.string.sign_in)
        ) { dialog, _ ->
            dialog.dismiss()
            startActivityForResult(
                Intent(
                    requireActivity(),
                    FirstActivity::class.java
                ).putExtra("log", true), REQUEST_CODE_SIGN_IN
            )
        }
        builder.show()
    }

    private fun rateDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(requireActivity().getString(R.string.rate_Us))
        builder.setMessage(requireActivity().getString(R.string.we_hope_you_love_our_App_please_rate_us))
        builder.setNegativeButton(
            requireActivity().getString(
                R.string.not_now
            )
        ) { dialog, _ -> dialog.dismiss() }
        builder.setPositiveButton(
            requireActivity().getString(R.string.rate_Us)
        ) { dialog, _ ->
            val appPackageName: String = requireActivity().applicationContext.packageName
            // If no app can handle the store link, ActivityNotFoundException is caught with no
            // message. The dialog is dismissed in either case.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
            }
            dialog.dismiss()
        }
        builder.show()
    }

    private fun getWalletBalance() {
        val api = PrefsManager.get(requireActivity()).getString("PREF_API_TOKEN", "")
        // With no token, no request is sent, and the field keeps the cached value that setData
        // showed.
        if (isValueNull(api))
            return
        val token = "Bearer $api"
        Retrofit.api.getWalletBalance(token).enqueue(object : Callback<ClsWalletBalance> {
            override fun onFailure(call: Call<ClsWalletBalance>, t: Throwable) {
                // Callbacks that arrive after the fragment has left its activity return at once,
                // before getString or Toast would need a context.
                activity
                    ?: return
                // A cancelled call ends quietly, while any other failure shows the generic error
                // toast.
                if (!call.isCanceled) {
                    Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onResponse(
                call: Call<ClsWalletBalance>,
                response: Response<ClsWalletBalance>
            ) {
                activity
                    ?: return

                if (response.isSuccessful) {
                    val walletBalance = response.body()
                    setUpWallet(walletBalance)
                } else {
                    // The message extracted by checkResponse is shown if it is not empty;
                    // otherwise the generic error is shown.
                    val error = checkResponse(response)
                    if (!isValueNull(error))
                        Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
                    else
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }
        })
    }

    /**
     * Only the first entry of the balance list is used. The amount defaults to "0.0" and the
     * currency to "", and each keeps its default when its formatted or given value is null.
     */
    private fun setUpWallet(clsWalletBalance: ClsWalletBalance?) {
        var amount = "0.0"
        var currency = ""
        if (clsWalletBalance != null && !clsWalletBalance.balance.isNullOrEmpty()) {
            val balance = clsWalletBalance.balance?.get(0)
            if (balance != null) {
                balance.balance?.let { amount = currencyDecimalFormat(it) ?: amount }
                currency = balance.currency ?: ""
                // The cache is updated only when a first entry exists. A null body or an empty
                // list still sets the field to the default, but leaves the saved wallet unchanged.
                PrefsManager.get(requireActivity())
                    .saveWallet(amount, currency)
            }
        }
        requireView().findViewById<CustomTextView>(R.id.valWallet)
            .text = "$currency $amount"
    }
}
