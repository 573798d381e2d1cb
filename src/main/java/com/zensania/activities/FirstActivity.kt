/*
 * Runs the sign-in screen, where a user joins by Facebook or by email, and then sends them on to
 * the next setup screen. Facebook login runs through facebookLogin, and email login comes back
 * through onActivityResult into emailLogin. Both save the token, profile, location and related
 * flags in PrefsManager, then call checkAffiliateId and getUserAges. getUserAges stores the ages
 * and calls onCategories, which chooses the next screen from the saved profile. The "log" intent
 * extra switches between two modes: one that reports back to the caller with a result code, and
 * one that starts the next screen and clears the task. The same start also loads area and city
 * lists into preferences in the background.
 */
package com.zensania.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.JsonObject
import com.zensania.MyApplication
import com.zensania.R
import com.zensania.api.FirebaseAnalyticsCustoms
import com.zensania.api.Retrofit
import com.zensania.api.models.Ages
import com.zensania.api.models.AgesModel
import com.zensania.api.models.AreaModel
import com.zensania.api.models.CategoryModel
import com.zensania.api.models.CitiesModel
import com.zensania.api.models.CitiesWithAreasResponse
import com.zensania.api.models.PojoAreas
import com.zensania.api.models.PojoCategory
import com.zensania.api.models.PojoFacebook
import com.zensania.api.models.User
import com.zensania.api.requests.FacebookRequest
import com.zensania.helper.CleverTapHelper
import com.zensania.utils.NetworkManager
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import com.zensania.utils.UtilsScreenMetrics

import io.branch.referral.Branch

import java.util.Collections

import kotlinx.android.synthetic.main.activity_first.*

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response as RetrofitResponse

import timber.log.Timber

class FirstActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the last category list received in onCategories, which replaces it with the server
     * body before saving it under PREF_CATEGORY.
     */
    private var mCategory: MutableList<PojoCategory> = ArrayList()

    /**
     * Created in onCreate, so the click handlers and link spans that use network!! rely on
     * onCreate having run first.
     */
    private var network: NetworkManager? = null
    private var user: User? = null
    /**
     * Set from the "log" intent extra, and only used to hide the "later" action when it is true.
     */
    private var avRight = false

    /**
     * Created again on each Facebook button press, and read in onActivityResult so the SDK gets
     * the login result; stays null until the first press.
     */
    private var callbackManager: CallbackManager? = null
    private var mFirebaseAnalyticsCustoms: FirebaseAnalyticsCustoms? = null
    /**
     * Filled from the email login result, so failure logs in emailLogin report the address the
     * user typed even when the server returns no user.
     */
    var email = ""
    /**
     * Starts the area download and clears the stored "locationAllow" flag before any UI work, so
     * those values are fresh for the screens reached later from here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first)
        Timber.d("firstActivity --------- opens")
        mFirebaseAnalyticsCustoms = FirebaseAnalyticsCustoms(this)
        onAreas()
        PrefsManager.get(this).save("locationAllow", false)
        network = NetworkManager(this)
        // Read once when the screen opens; the login paths later read PREF_PROFILE again, because
        // they replace it with the server's user.
        user = PrefsManager.get(this).getObject("PREF_PROFILE", User::class.java)
        mFirebaseAnalyticsCustoms?.logCurrentEvent( null,0)
        (action_bar_tb as Toolbar).setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorWhite
            )
        )
        action_bar_iv_left.setImageResource(R.drawable.ic_arrow_back)
        action_bar_tv_title.text = getString(R.string.str_join_us)

        action_bar_tv_right.visibility = View.VISIBLE

        action_bar_tv_title.setTextColor(ContextCompat.getColor(this, R.color.gray_484848))
        action_bar_tv_right.text = getString(R.string.str_later)

        action_bar_tv_right.setTextColor(ContextCompat.getColor(this, R.color.gray_484848))
        // Runs in the background and writes CITY_OBJECT when done; nothing on this screen waits
        // for it.
        getCitiesWithAreas()
        action_bar_tv_right.setOnClickListener(this)

        // BACK
        action_bar_iv_left.setOnClickListener(this)

        // FACEBOOK BUTTON
        facebook_button.setOnClickListener(this)

        // EMAIL BUTTON
        btn_email.setOnClickListener(this)

        val linkString =
            SpannableString(this.getString(R.string.terms_condition_txt))

        // Opens the terms page in WebViewActivity only when NetworkManager reports a connection;
        // offline taps do nothing.
        val termsCondition = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (network!!.status == true) {
                    startActivity(
                        Intent(this@FirstActivity, WebViewActivity::class.java).putExtra(
                            "title",
                            "Terms & conditions"
                        ).putExtra("link", "https://www.company.example/terms-and-conditions.html")
                    )
                }
            }

            // Keeps the span's link colour but turns off the default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

        }
        val privacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (network!!.status == true) {
                    startActivity(
                        Intent(this@FirstActivity, WebViewActivity::class.java).putExtra(
                            "title",
                            "Privacy Policy"
                        ).putExtra("link", "https://www.company.example/privacy-policy.html")
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

        }

        // character ranges of the two links inside terms_condition_txt
        linkString.setSpan(termsCondition, 34, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second link runs from index 57 to the end of the string, so the text must be at
        // least 57 characters long or setSpan throws; with a 70-character string, for example, the
        // span covers characters 57 through 69.
        linkString.setSpan(privacyPolicy, 57, this.getString(R.string.terms_condition_txt).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        labelTerms.text = linkString
        // Without LinkMovementMethod the ClickableSpans would draw but not react to taps; the
        // transparent highlight hides the pressed-state background.
        labelTerms.movementMethod = LinkMovementMethod.getInstance()
        labelTerms.highlightColor = Color.TRANSPARENT
        // The extra defaults to false, so a caller that omits "log" gets the normal mode, with the
        // "later" action shown and the next screens started directly.
        if(intent.hasExtra("log")){
            avRight = intent.getBooleanExtra("log",false)
        }
        if(avRight)
        {
            action_bar_tv_right.visibility = View.GONE
        }
        else{
            action_bar_tv_right.visibility = View.VISIBLE
        }
        // Points the API base address at the stored release setting, or "production" if none is
        // stored; the !! only holds if PrefsManager returns the default for a missing key.
        val PREF_RELEASE = PrefsManager.get(this).getString("PREF_RELEASE", "production")
        Utility.setApiURL(this, PREF_RELEASE!!)
    }


    /**
     * Tracks the login screen view on every resume, then sends a Graph "me" request with the
     * current Facebook token, asking for id, name, link, cover and email, and only logs the reply.
     */
    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView(this,"/user/login")
        val request = GraphRequest.newMeRequest(
            AccessToken.getCurrentAccessToken()
        ) { jsonObject, response ->
            Timber.d(
                "PushProvider onCompleted jsonObject: $jsonObject"
            )
            Timber.d(
                "PushProvider onCompleted response: $response"
            )
        }
        val params = Bundle()
        params.putString("fields", "id,name,link,cover,email")
        request.parameters = params
        request.executeAsync()
    }


    /**
     * A null view or an unknown id matches no branch, so the click is ignored.
     */
    override fun onClick(clickedView: View?) {
        when (clickedView?.id) {
            R.id.action_bar_iv_left -> finish()
            // Shows the dialog UtilsScreenMetrics builds for id 0; a null dialog makes the !!
            // throw.
            R.id.action_bar_tv_right -> UtilsScreenMetrics(this).onCreateDialog(0)!!.show()
            R.id.facebook_button -> {
                // With no network the handler only shows the network dialog; no progress bar or
                // login starts.
                if (network!!.status == true) {
                    progressFb.visibility = View.VISIBLE
                    // Logging out a session that is still open first makes the SDK ask again, so
                    // the result always carries a new token.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut()
                    }
                    // The callback is registered after the login call, which works because the
                    // result comes back later through onActivityResult into this callbackManager.
                    callbackManager = CallbackManager.Factory.create()
                    LoginManager.getInstance()
                        .logInWithReadPermissions(
                            this,
                            listOf("email", "public_profile")
                        )
                    LoginManager.getInstance().registerCallback(callbackManager,
                        object : FacebookCallback<LoginResult> {
                            override fun onCancel() {
                                progressFb.visibility = View.INVISIBLE
                                Toast.makeText(
                                    this@FirstActivity,
                                    getString(R.string.facebook_response_canceled),
                                    Toast.LENGTH_LONG
                                ).show()
                                Timber.e("120 facebook response onCancel")
                            }

                            override fun onError(exception: FacebookException?) {
                                progressFb.visibility = View.INVISIBLE
                                Toast.makeText(
                                    this@FirstActivity,
                                    getString(R.string.facebook_response_error) + exception?.message,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }

                            // On success the new token is sent to the backend through
                            // facebookLogin, and registration option and media are saved as
                            // "Social" and "Facebook" for later analytics.
                            override fun onSuccess(loginResult: LoginResult?) {
                                progressFb.visibility = View.INVISIBLE
                                Timber.e("120 facebook response onCancel")
                                // Reads the SDK's current token rather than loginResult, which the
                                // SDK has set by the time onSuccess runs.
                                val token = AccessToken.getCurrentAccessToken().token
                                facebookLogin(token.toString())
                                PrefsManager.get(this@FirstActivity)
                                    .save("PREF_REG_OPTION", "Social")
                                PrefsManager.get(this@FirstActivity)
                                    .save("PREF_MEDIA", "Facebook")
                            }
                        })
                } else network!!.networkDialog(this)
            }
            // Unlike the Facebook branch, this also checks network for null and calls the dialog
            // with a safe call.
            R.id.btn_email -> {
                if (network != null && network!!.status == true) {
                    PrefsManager.get(this).save("PREF_REG_OPTION", "Email Login")
                    PrefsManager.get(this).save("PREF_MEDIA", "Email Login")

                    progressEmail.visibility = View.VISIBLE
                    // Request code 105 sends the email screen's result to the 105 branch of
                    // onActivityResult, which goes on to emailLogin.
                    startActivityForResult(
                        Intent(
                            this@FirstActivity,
                            EmailLoginActivity::class.java
                        ), 105
                    )
                } else network?.networkDialog(this)
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Must run on every result, so the Facebook SDK gets its login result whatever request
        // code the result carries.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as the user backing out of the email screen, goes
        // to the failure branch below and hides the email progress bar.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // 4000 is the LocationActivity request from onCategories' normal mode; only a
                // non-empty "name" extra marks the address as HOME and opens the ages screen.
                4000 -> {
                    if (data != null && data.hasExtra("name")) {
                        val name: String = data.getStringExtra("name") ?: ""
                        if (data.hasExtra("name") && name.isNotEmpty()) {
                            PrefsManager.get(this).save("address_type", "HOME")
                            PrefsManager.get(this).save("main", true)
                            startActivity(Intent(this, EditAgesActivity::class.java))
                            Timber.e("loc " + PrefsManager.get(this)
                                .getString("addresslat", ""))
                            Timber.e("loc " + PrefsManager.get(this)
                                .getString("addresslong", ""))

                        }
                    }


                }
                // In "log" mode the profile, location and ages screens all return here, and every
                // one of them ends this screen with RESULT_CANCELED.
                Utility.REQUEST_CODE_LOCATION, Utility.REQUEST_CODE_AGE, Utility.REQUEST_CODE_PROFILE -> {
                    cancelActivityResult()

                }

                // The email screen returns an access token and the typed email; a missing token
                // becomes an empty string, which emailLogin still sends as "Bearer ".
                105 -> {
                    if (data != null) {
                        val accessToken = data.getStringExtra("LOGIN_ACCESS_TOKEN") ?: ""
                        email = data.getStringExtra("email") ?: ""
                        Timber.e("Access Token received")
                        emailLogin(accessToken)
                    }

                }
                else -> {
                    (application as MyApplication).trackScreenView(this,"/user/signup/failure")
                    // Any other request code with RESULT_OK is treated as a failed signup.
                    Timber.e("181 onActivityResult Failure")
                    progressEmail.visibility = View.GONE
                }
            }
        } else {
            (application as MyApplication).trackScreenView(this,"/user/signup/failure")
            // Tracks a failed signup for any result that is not OK, and hides the email progress
            // bar so the screen can be used again.
            Timber.e("181 onActivityResult Failure")
            progressEmail.visibility = View.GONE
        }
    }

    /**
     * Exchanges the Facebook token for the app's own user and API token. On success it stores the
     * session and starts the ages and categories chain; on any failure it shows a toast and
     * reports a failed sign-in to CleverTapHelper.
     */
    private fun facebookLogin(facebook_access_token: String) {
        val mPojoFacebook = FacebookRequest()
        mPojoFacebook.setFacebook_access_token(facebook_access_token)
        progressFb.visibility = View.VISIBLE
        val getCategories = Retrofit.api.facebookLogin(mPojoFacebook)
        getCategories.enqueue(object : Callback<PojoFacebook> {
            override fun onResponse(call: Call<PojoFacebook>, response: RetrofitResponse<PojoFacebook>) {
                progressFb.visibility = View.INVISIBLE
                // The progress bar is hidden here, but getUserAges and onCategories only hide it
                // at the end of the chain.
                if (response.isSuccessful) {
                        PrefsManager.get(this@FirstActivity.baseContext).save("facebookLogin", true)
                    Timber.d("user_data ---- " + response.body()?.user)

                    // Sets the Branch identity to the user id, so later Branch events belong to
                    // this user.
                    response.body()?.user?.id?.let {
                        Branch.getInstance(applicationContext).setIdentity(it.toString())
                    }
                    response.body()?.user?.email.let { email ->
                    }

                    response.body()?.user?.let {
                        CleverTapHelper.getObject().login(it, true,"Social","Facebook")
                    }
                    // The user id and email are forced with !!, so a successful body without
                    // either throws here, before any session data is saved.
                    Utility.callLoginLogsWebservice(
                        response.body()?.user?.id!!,
                        response.body()?.user?.email!!,
                        "success",
                        createJsonObjectForLoginLogs(
                            true,
                            response.body()?.user?.email!!,
                            getString(R.string.facebook_login)
                        )
                    )
                    // Removes double quotes from the token text; a null token becomes the string
                    // "null", because toString runs on the nullable value.
                    val fixedToken = (response.body()?.token).toString().replace("\"", "")
                    PrefsManager.get(this@FirstActivity)
                        .save("PREF_API_TOKEN", fixedToken)
                    PrefsManager.get(this@FirstActivity)
                        .save("PREF_PROFILE", response.body()?.user)
                    PrefsManager.get(this@FirstActivity).save(
                        "is_qrcode_redeemer",
                        response.body()?.user?.is_qrcode_redeemer() ?: false
                    )
                    // PREF_AREA_SELECTED is true only when the home address_type equals "CURRENT"
                    // in any case; with no home or no type it is false.
                    PrefsManager.get(this@FirstActivity).save(
                        "PREF_AREA_SELECTED",
                        (response.body()?.user?.home?.address_type ?: "").equals(
                            "CURRENT",
                            ignoreCase = true
                        )
                    )
                    PrefsManager.get(this@FirstActivity)
                        .save("locationName", response.body()?.user?.home?.address?.toString() ?: "")
                    // Location is saved only when lat is present; lng is then forced with !!, so a
                    // home with lat but no lng throws.
                    val lat = response.body()?.user?.home?.location?.lat
                    if (lat != null) {
                        val lng = response.body()?.user?.home?.location?.lng!!
                        saveLocationPreferences(lat, lng)
                    }

                    (application as MyApplication).trackScreenView(this@FirstActivity,"/user/signup/success")
                    // The affiliate track call needs the API token saved just above, because
                    // callAffiliateTrackApi reads PREF_API_TOKEN for its header.
                    checkAffiliateId()
                    // Goes on with the chain: ages are fetched and saved, then onCategories picks
                    // the next screen.
                    getUserAges(fixedToken)

                } else {
                    // A non-2xx reply saves nothing, so an earlier session in preferences stays as
                    // it was.
                    Toast.makeText(
                        this@FirstActivity,
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                    progressFb.visibility = View.GONE
                    CleverTapHelper.getObject().SignIn(User(), false,"Social","Facebook")
                }

            }

            // Network or parsing failure: tracks a failed signup and reports a failed social
            // sign-in with an empty User.
            override fun onFailure(call: Call<PojoFacebook>, t: Throwable) {
                progressFb.visibility = View.GONE
                (application as MyApplication).trackScreenView(this@FirstActivity,"/user/signup/failure")
                Toast.makeText(
                    this@FirstActivity,
                    getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                progressFb.visibility = View.INVISIBLE
                CleverTapHelper.getObject().SignIn(User(), false,"Social","Facebook")
            }
        })
    }

    /**
     * Sends a stored affiliate and experience id pair to the backend once the user has a saved
     * profile; if either id is missing nothing is sent, and any exception is only printed.
     */
    private fun checkAffiliateId() {
        try {
            if ((PrefsManager.get(this).getObject("PREF_PROFILE", User::class.java)) != null) {
                val pref = getSharedPreferences("affiliate_track", Context.MODE_PRIVATE)
                val id = pref.getString("affiliate_id", null)
                val expId = pref.getString("experience_id", null)
                if (id != null && expId != null) {
                    callAffiliateTrackApi(id, expId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the affiliate pair as JSON with the saved bearer token. Any non-empty reply clears the
     * whole "affiliate_track" store, so the same pair is not sent on the next login; on error the
     * pair is kept for another try.
     */
    private fun callAffiliateTrackApi(id: String, expId: String) {
        // apiBaseUrl comes from outside this file; the path is simply added to its end.
        val tokenUrl = apiBaseUrl + "affiliate_link_track_user/"
        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, tokenUrl,
            Response.Listener { response: String? ->
                if (response != null && response != "") try {
                    val pref = getSharedPreferences("affiliate_track", Context.MODE_PRIVATE)
                    pref.edit().clear().apply()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error: VolleyError ->
                error.printStackTrace()
            }) {
            // Builds the JSON body on each call from the captured ids, for example
            // {"affiliate_id":"12","experience_id":"7"}.
            override fun getBody(): ByteArray {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("affiliate_id", id)
                    jsonObject.put("experience_id", expId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return jsonObject.toString().toByteArray()
            }

            // The Authorization header reads PREF_API_TOKEN at send time, so an empty token gives
            // "Bearer " with nothing after it.
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> =
                    HashMap()
                params["Content-Type"] = "application/json"
                params["Accept-Language"] = "en"
                params["Authorization"] =
                    "Bearer " + PrefsManager.get(applicationContext)
                        .getString("PREF_API_TOKEN", "")
                return params
            }
        }
        // 30000 ms timeout for each try, with Volley's default retry count and backoff.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            30000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        Utility.requestQueue(this).add(stringRequest)
    }

    private fun createJsonObjectForLoginLogs(
        isFacebook: Boolean,
        email: String,
        message: String
    ): JsonObject {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName = packageInfo.versionName
        val jsonAttributesLoginStatus = JsonObject()
        jsonAttributesLoginStatus.addProperty("email", email)
        jsonAttributesLoginStatus.addProperty("sdk", "Android")
        jsonAttributesLoginStatus.addProperty("version", versionName)

        if (isFacebook) {
            jsonAttributesLoginStatus.addProperty("login_type", "Facebook login")
        } else {
            jsonAttributesLoginStatus.addProperty("login_type", "Custom")
        }

        jsonAttributesLoginStatus.addProperty("message", message)
        return jsonAttributesLoginStatus
    }

    /**
     * Asks the backend for the user behind the email screen's token and stores the session the
     * same way as facebookLogin, except that the token saved is the one from the email screen, not
     * one from the reply.
     */
    private fun emailLogin(bearerToken: String) {
        val getCategories = Retrofit.api.userRegister("Bearer $bearerToken")
        getCategories.enqueue(object : Callback<PojoFacebook> {
            override fun onResponse(call: Call<PojoFacebook>, response: RetrofitResponse<PojoFacebook>) {
                // A 2xx reply with no user counts as a failure, but only a non-2xx reply or a
                // transport failure also sends a failure login log.
                if (response.isSuccessful) {
                    // The cast fails if the body is null, so a 2xx reply with no body throws here.
                    val user = (response.body() as PojoFacebook).user
                    if (user != null) {
                        // User id and email are forced with !!, so a user object without either
                        // throws before anything is saved.
                        Utility.callLoginLogsWebservice(
                            user.id!!,
                            user.email!!,
                            "success",
                            createJsonObjectForLoginLogs(
                                false,
                                user.email!!,
                                getString(R.string.login_successfully)
                            )
                        )
                        PrefsManager.get(this@FirstActivity)
                            .save("PREF_LOGIN_WITH_EMAIL", true)
                        user.id?.let {
                            Branch.getInstance(applicationContext).setIdentity(it.toString())
                        }
                        user.email.let { email ->
                        }
                        CleverTapHelper.getObject().login(user, true,"Email Login","Email Login")
                        PrefsManager.get(this@FirstActivity).save("PREF_PROFILE", user)
                        PrefsManager.get(this@FirstActivity).save(
                            "PREF_AREA_SELECTED",
                            (user.home?.address_type
                                ?: "").equals("CURRENT", ignoreCase = true)
                        )
                        // Keeps the bearer token as passed in; the Authorization header later adds
                        // the "Bearer " prefix again.
                        PrefsManager.get(this@FirstActivity)
                            .save("PREF_API_TOKEN", bearerToken)
                        PrefsManager.get(this@FirstActivity)
                            .save("is_qrcode_redeemer", user.is_qrcode_redeemer())
                        PrefsManager.get(this@FirstActivity)
                            .save("locationName", user.home?.address.toString())
                        val location = user.home?.location
                        // Location is saved only when both lat and lng are present, unlike the
                        // Facebook path, which checks only lat.
                        if (location != null && location.lat != null && location.lng != null) {
                            val lat = location.lat!!
                            val lng = location.lng!!
                            saveLocationPreferences(lat, lng)
                        }
                        Timber.d("token Bearer saved")
                        checkAffiliateId()
                        getUserAges(bearerToken)
                    } else {
                        emailFailed()
                    }
                } else {
                    // Failure logs use user id 0 and the email the user typed, because no server
                    // user exists.
                    emailFailed()
                    Utility.callLoginLogsWebservice(
                        0,
                        email,
                        "failure",
                        createJsonObjectForLoginLogs(
                            false,
                            email,
                            getString(R.string.login_failed)
                        )
                    )

                }
            }

            // Transport failure: same handling as a non-2xx reply.
            override fun onFailure(call: Call<PojoFacebook>, t: Throwable) {
                emailFailed()
                Utility.callLoginLogsWebservice(
                    0,
                    email,
                    "failure",
                    createJsonObjectForLoginLogs(false, email, getString(R.string.login_failed))
                )
            }

        })
    }


    /**
     * Resets both progress bars, shows a toast and reports a failed email sign-in. It returns
     * early when the screen is finishing or destroyed, because a late reply could come after the
     * user has left.
     */
    private fun emailFailed() {
        if (isFinishing || isDestroyed) {
            return
        }
        progressFb.visibility = View.GONE
        progressEmail.visibility = View.GONE
        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        CleverTapHelper.getObject().SignIn(User(), false,"Email Login","Email Login")
    }

    private fun saveLocationPreferences(lat: String, lng: String) {
        PrefsManager.get(this@FirstActivity).save("addresslat", lat)
        PrefsManager.get(this@FirstActivity).save("addresslong", lng)
        PrefsManager.get(this).saveCountryCode(lat.toDouble(), lng.toDouble())
    }


    /**
     * Last step of both login chains: loads the free categories for the stored country code and
     * saves them. It then sends the user to profile, location, ages or main screen, depending on
     * how complete the profile is and on the "log" mode.
     */
    fun onCategories() {
        // "ae" is used when no country code has been stored; the location saved during login may
        // already have set one through saveCountryCode.
        val code: String = PrefsManager.get(this).getString("PREF_COUNTRY_CODE", "ae")!!
        val getCategories = Retrofit.api.userfreeCategories(true, code)
        getCategories.enqueue(object : Callback<List<PojoCategory>> {
            override fun onResponse(
                call: Call<List<PojoCategory>>,
                response: RetrofitResponse<List<PojoCategory>>
            ) {
                if (response.isSuccessful) {
                    progressFb.visibility = View.GONE
                    progressEmail.visibility = View.GONE
                    // The body is cast without a null check, so a 2xx reply with no body throws
                    // here.
                    mCategory = response.body() as MutableList<PojoCategory>
                    val pojoCategoryList = CategoryModel()
                    pojoCategoryList.mCategory = mCategory
                    PrefsManager.get(this@FirstActivity)
                        .save("PREF_CATEGORY", pojoCategoryList)
                    // Read again from the intent because cancelActivityResult sets it to false,
                    // which turns later replies into the normal mode.
                    val extras = intent.getBooleanExtra("log", false)
                    if (extras) {
                        val user = PrefsManager.get(this@FirstActivity)
                            .getObject("PREF_PROFILE", User::class.java)
                        if (user != null) {
                            mFirebaseAnalyticsCustoms?.logCurrentEvent( null,0)

                            // Missing email, first name, last name or phone sends the user to the
                            // profile screen first, before location and ages are checked.
                            if (user.email.isNullOrEmpty() || user.first_name.isNullOrEmpty() || user.last_name.isNullOrEmpty() || user.phone.isNullOrEmpty()) {
                                // Event 3 is logged only when email or phone is missing; for
                                // example, a user with email and phone but no last name is still
                                // sent to the profile screen, with only event 0 logged.
                                if (user.email.isNullOrEmpty() || user.phone.isNullOrEmpty()) {
                                    mFirebaseAnalyticsCustoms?.logCurrentEvent( null,3)
                                }
                                // The "log" extra given to the profile screen is true only when
                                // the email is null or empty.
                                startActivityForResult(
                                    Intent(
                                        this@FirstActivity,
                                        EditProfileActivity::class.java
                                    ).putExtra(
                                        "login",
                                        true
                                    ).putExtra("log", user.email.isNullOrEmpty()),
                                    Utility.REQUEST_CODE_PROFILE
                                )
                            } else if (user.home?.location?.lng == null) {
                                // A home with no longitude counts as no location, even if a
                                // latitude is present.
                                startActivityForResult(
                                    Intent(
                                        this@FirstActivity,
                                        LocationActivity::class.java
                                    ).putExtra("log", true),
                                    Utility.REQUEST_CODE_LOCATION
                                )

                            } else {
                                // getUserAges has just saved AGE_OBJECT, so this is true only when
                                // the server returned an empty age list, or when that request
                                // failed and an earlier empty or missing value remains.
                                if (redirectToUserAges()) {
                                    PrefsManager.get(this@FirstActivity).save(
                                        "locationName",
                                        user.home?.address.toString()
                                    )
                                    startActivityForResult(
                                        Intent(
                                            this@FirstActivity,
                                            EditAgesActivity::class.java
                                        ).putExtra(
                                            "log",
                                            true
                                        ), Utility.REQUEST_CODE_AGE
                                    )
                                } else {
                                    // Profile, location and ages all complete: the caller gets
                                    // RESULT_CANCELED and this screen closes.
                                    cancelActivityResult()

                                }
                            }
                        } else {
                            // No saved profile in "log" mode also closes the screen with
                            // RESULT_CANCELED.
                            cancelActivityResult()
                        }

                    } else {
                        // Normal mode: screens are started without waiting for a result, and
                        // finishAffinity clears the task where the flow ends here.
                        val user = PrefsManager.get(this@FirstActivity)
                            .getObject("PREF_PROFILE", User::class.java)
                        if (user != null) {

                            mFirebaseAnalyticsCustoms?.logCurrentEvent( null,0)

                            if (user.email.isNullOrEmpty() || user.first_name.isNullOrEmpty() || user.last_name.isNullOrEmpty() || user.phone.isNullOrEmpty()) {
                                if (user.email.isNullOrEmpty() || user.phone.isNullOrEmpty()) {
                                    mFirebaseAnalyticsCustoms?.logCurrentEvent( null,3)
                                }
                                // The profile screen is started without the "log" extra in this
                                // mode.
                                startActivity(
                                    Intent(
                                        this@FirstActivity,
                                        EditProfileActivity::class.java
                                    ).putExtra(
                                        "login",
                                        true
                                    )
                                )
                                // Clears this screen and any below it in the task, so Back does
                                // not return to login.
                                finishAffinity()

                            } else if (user.home?.location?.lng == null) {
                                // Request code 4000 brings the location result back to the 4000
                                // branch, which then opens the ages screen.
                                startActivityForResult(
                                    Intent(
                                        this@FirstActivity,
                                        LocationActivity::class.java
                                    ), 4000
                                )

                            } else {
                                // Here the ages screen is started but this screen stays open,
                                // unlike the main-screen branch below.
                                if (redirectToUserAges()) {
                                    PrefsManager.get(this@FirstActivity)
                                        .save("locationName", user.home?.address.toString())
                                    startActivity(
                                        Intent(
                                            this@FirstActivity,
                                            EditAgesActivity::class.java
                                        )
                                    )
                                } else {
                                    // Profile, location and ages all complete: go to the main
                                    // screen and clear the task.
                                    startActivity(
                                        Intent(
                                            this@FirstActivity,
                                            MainActivity::class.java
                                        )
                                    )
                                    finishAffinity()
                                }
                            }
                        } else {
                            // Event 4 marks the case with no saved profile after login; the user
                            // is sent to the address screen.
                            mFirebaseAnalyticsCustoms?.logCurrentEvent( null,4)

                            startActivity(
                                Intent(
                                    this@FirstActivity,
                                    LocationAddressActivity::class.java
                                )
                            )
                            finishAffinity()
                        }
                    }
                } else {
                    // A non-2xx categories reply stops the chain here, with the user still on the
                    // login screen.
                    progressFb.visibility = View.GONE
                    progressEmail.visibility = View.GONE
                    Toast.makeText(
                        this@FirstActivity,
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // A transport failure also stops the chain; the login data saved earlier is kept.
            override fun onFailure(call: Call<List<PojoCategory>>, t: Throwable) {
                progressFb.visibility = View.GONE
                progressEmail.visibility = View.GONE
                Toast.makeText(
                    this@FirstActivity,
                    getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Returns true when no AGE_OBJECT has been saved or it holds no ages.
     */
    private fun redirectToUserAges(): Boolean {
        // getObject gives null when nothing has been stored under AGE_OBJECT.
        val ageModel = PrefsManager.get(this).getObject("AGE_OBJECT", AgesModel::class.java)

        if (ageModel == null || ageModel.mAges.isEmpty()) {
            return true
        }
        return false
    }

    /**
     * Loads the user's ages with the new token and marks each one selected before saving
     * AGE_OBJECT. onCategories runs only on a 2xx reply, so any failure leaves the user on the
     * login screen.
     */
    private  fun getUserAges(token : String){
        val response = Retrofit.api.getUserAges("Bearer $token"
        )
        response.enqueue(object : Callback<List<Ages>> {
            override fun onFailure(call: Call<List<Ages>>, t: Throwable) {
                Toast.makeText(this@FirstActivity,getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show()

            }

            override fun onResponse(call: Call<List<Ages>>, response: RetrofitResponse<List<Ages>>) {
                if(response.isSuccessful){
                    val ageModel = AgesModel()
                    // The body is cast without a null check, so a 2xx reply with no body throws
                    // here.
                    ageModel.mAges = response.body() as MutableList<Ages>
                    for (ageField in ageModel.mAges){
                        ageField.selected = true
                    }
                    PrefsManager.get(this@FirstActivity).save("AGE_OBJECT",ageModel)
                    // Runs after AGE_OBJECT is saved, so redirectToUserAges in onCategories sees
                    // the new list.
                    onCategories()


                } else {
                    // Only the non-2xx path hides the progress bars; onFailure above only shows a
                    // toast, so the bars stay visible.
                    progressFb.visibility = View.GONE
                    progressEmail.visibility = View.GONE
                    Toast.makeText(this@FirstActivity,getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Gets cities with their areas for the stored country code, default "ae", and saves them as
     * CITY_OBJECT. A failed or empty reply leaves any earlier value in place and only a transport
     * failure shows a toast.
     */
    private fun getCitiesWithAreas() {
        val code: String = PrefsManager.get(this).getString("PREF_COUNTRY_CODE", "ae")!!

        val getAreaList = Retrofit.api.getCitiesWithAreas(
            true,
            code
        )
        getAreaList.enqueue(object : Callback<List<CitiesWithAreasResponse>> {
            override fun onResponse(
                call: Call<List<CitiesWithAreasResponse>>,
                response: RetrofitResponse<List<CitiesWithAreasResponse>>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val citiesModel = CitiesModel()
                    citiesModel.mCities = response.body() as MutableList<CitiesWithAreasResponse>
                    PrefsManager.get(this@FirstActivity)
                        .save("CITY_OBJECT", citiesModel)
                }

            }

            override fun onFailure(call: Call<List<CitiesWithAreasResponse>>, t: Throwable) {
                Toast.makeText(this@FirstActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Gets the full area list, sorts it by name and saves it as PREF_AREA when it is not empty;
     * failures are ignored and any earlier list is kept.
     */
    fun onAreas() {
        val getAreaList = Retrofit.api.userArea()
        getAreaList.enqueue(object : Callback<List<PojoAreas>> {
            override fun onResponse(
                call: Call<List<PojoAreas>>,
                response: RetrofitResponse<List<PojoAreas>>
            ) {
                if (response.isSuccessful) {
                    val list = response.body()
                    // A 2xx reply with a null body throws at the !!; an empty list saves nothing.
                    if (list!!.isNotEmpty()) {
                        // Sorts by name in place with String.compareTo, so the order is
                        // case-sensitive: "Zeta" comes before "alpha". A null name throws at the
                        // !!.
                        Collections.sort(list) { o1: PojoAreas, o2: PojoAreas -> (o1.name!!.compareTo(o2.name!!)) }
                        val pojoAreaList = AreaModel()
                        pojoAreaList.mArea = response.body() as MutableList<PojoAreas>
                        PrefsManager.get(this@FirstActivity)
                            .save("PREF_AREA", pojoAreaList)
                    }
                }
            }

            override fun onFailure(call: Call<List<PojoAreas>>, t: Throwable) {

            }
        })
    }

    /**
     * Sets "log" to false on this screen's intent, so later reads of the extra see normal mode,
     * then returns RESULT_CANCELED to the caller and finishes.
     */
    private fun cancelActivityResult() {
        intent.putExtra("log", false)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Registered as a field so registerForActivityResult runs before the activity starts, which
     * the API needs. The result is only logged.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) Timber.e("Permission:  Granted") else Timber.e("Permission:  Denied")
        }

    /**
     * Asks for the camera permission only when it is not yet granted. Both branches launch the
     * same request; the rationale case only adds a log line.
     */
    fun onRequestPermission() {
        if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            )
                    != PackageManager.PERMISSION_GRANTED)
        ) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                Timber.e("Permission:  Ask Again")
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }
}
