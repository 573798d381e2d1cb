/*
 * Runs the app's launch screen and decides which screen opens next. onCreate does setup only: it
 * installs the security provider, picks the API base URL and saves the messaging token. The real
 * startup begins in changeConnectionState, which calls checkStatus; that may show an update gate
 * or a notification prompt before initProgram fills caches (ages, profile, cities, areas) and
 * starts routing. Routing tries notification extras first, then Branch link parameters, then
 * redirectionFlow, which uses the stored token and profile. The Branch result comes in through a
 * listener started in onStart, and the branchSessionReady and branchRoutePending fields let either
 * side arrive first. Each route starts the next screen and then finishes the whole task with
 * finishAffinity.
 */
package com.zensania.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Base64
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.tagmanager.ContainerHolder
import com.google.android.gms.tagmanager.TagManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.GsonBuilder
import com.zensania.MyApplication
import com.zensania.activities.tv.VideoDetailsActivity
import com.zensania.api.FirebaseAnalyticsCustoms
import com.zensania.api.Retrofit
import com.zensania.api.models.Ages
import com.zensania.api.models.AgesModel
import com.zensania.api.models.AreaModel
import com.zensania.api.models.CitiesModel
import com.zensania.api.models.CitiesWithAreasResponse
import com.zensania.api.models.ClsBlogResponseItem
import com.zensania.api.models.PojoAreas
import com.zensania.api.models.PojoCategory
import com.zensania.api.models.PojoList
import com.zensania.api.models.PojoProfile
import com.zensania.api.models.Status
import com.zensania.api.models.User
import com.zensania.interface_.AlertDialogClickListener
import com.zensania.models.CuratedListTypes
import com.zensania.utils.AppRater
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import io.branch.referral.Branch
import io.branch.referral.BranchError

import java.io.IOException
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Serves as the dialog click listener for its own prompts (request codes 104 and 107) and as the
 * security provider install listener.
 */
class SplashActivity : BaseActivity(), AlertDialogClickListener,
    ProviderInstaller.ProviderInstallListener {
    /**
     * Holds the connection-issue dialog that checkStatus's failure callback shows; the next
     * checkStatus call dismisses it before it sends a new request.
     */
    private var dialog: AlertDialog? = null
    /**
     * Shared by showMinAlert and showLatestAlert, so only one update dialog can be on screen at a
     * time.
     */
    private var alertDialog: AlertDialog? = null
    private var checkStatus: Boolean = false
    /**
     * Set when the Play services error dialog (request code 2018) returns; onPostResume reads it
     * and clears it.
     */
    private var retryProviderInstall = false
    private var branchReferringParams: JSONObject? = null
    private var branchError: BranchError? = null
    /**
     * Tells initProgram whether the listener has already delivered a session result; onNewIntent
     * resets it so a result from the old intent is not reused.
     */
    private var branchSessionReady = false
    /**
     * Set by initProgram when it reaches the Branch step before the session result has arrived;
     * the listener then does the routing.
     */
    private var branchRoutePending = false
    /**
     * True once the launching intent's extras have picked a route, which stops Branch routing and
     * the fallback redirectionFlow calls in handleBranch.
     */
    private var isNotify = false
    /**
     * Shared by initProgram and handleBranch to pass one route key to
     * redirectionNotificationBranch, which checks category, then event, then special, so the first
     * key present wins.
     */
    private val hashMap = HashMap<String, String>()

    /**
     * Records the session result. If initProgram has already reached the Branch step, routing runs
     * here; otherwise it waits until initProgram calls handleBranch after the status check.
     */
    private val branchReferralInitListener = io.branch.referral.Branch.BranchReferralInitListener { referringParams, error ->
        branchReferringParams = referringParams
        branchError = error
        branchSessionReady = true
        // The flag is cleared before routing, so one session result causes at most one
        // handleBranch call.
        if (branchRoutePending) {
            branchRoutePending = false
            handleBranch(referringParams, error)
        }
    }

    /**
     * Runs a SHA digest over each signing signature of the installed package and Base64-encodes it
     * (flag 0 is DEFAULT, which adds line breaks). It returns the value for the last signature, or
     * null if the lookup throws. Every exception is caught and logged, so this never stops
     * onCreate, and onCreate only logs the result.
     */
    private fun printKeyHash(context: Activity): String? {
        // Add code to print out the key hash
        var key: String? = null
        try {
            // If there are several signatures, each pass of the loop overwrites key.
            val info = context.packageManager.getPackageInfo(context.applicationContext.packageName, PackageManager.GET_SIGNATURES)
            Timber.e("Package Name= ${context.applicationContext.packageName}")
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                key = String(Base64.encode(md.digest(), 0))
                Timber.e("key_hash $key")
            }
        } catch (e1: PackageManager.NameNotFoundException) {
            Timber.e("Name not found $e1")
        } catch (e: NoSuchAlgorithmException) {
            Timber.e("No such an algorithm $e")
        } catch (e: Exception) {
            Timber.e("Exception $e")
        }
        Timber.d("key_fb -------------------- $key")
        return key
    }

    override fun onProviderInstalled() = Unit
    /**
     * If the error is one the user can resolve, the Play services dialog opens with request code
     * 2018; its result comes back through onActivityResult, which arms a retry. Otherwise, and
     * when the dialog is dismissed, control passes to onProviderInstallerNotAvailable, which does
     * nothing. An exception while showing the dialog is only logged.
     */
    override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
        try {
            val availability = GoogleApiAvailability.getInstance()
            if (availability.isUserResolvableError(errorCode)) {
                availability.showErrorDialogFragment(this, errorCode, 2018) {
                    onProviderInstallerNotAvailable()
                }
            } else {
                onProviderInstallerNotAvailable()
            }
        } catch (e: Exception) {
            Timber.e("Play service >> onProviderInstallFailed")
        }
    }

    private fun onProviderInstallerNotAvailable() = Unit

    /**
     * Retries the async provider install once after the user comes back from the error dialog. The
     * flag is reset either way, so each dialog result gives at most one retry.
     */
    public override fun onPostResume() {
        super.onPostResume()
        if (retryProviderInstall) {
            ProviderInstaller.installIfNeededAsync(this, this)
        }
        retryProviderInstall = false
    }

    /**
     * 104 is the notification prompt from checkStatus, so OK opens the notification settings. 107
     * is the connection-issue dialog, so OK closes the app's activities. Any other code only
     * dismisses the dialog.
     */
    override fun onPositiveClick(dialog: DialogInterface, requestCode: Int) {
        dialog.dismiss()
        when (requestCode) {
            104  -> redirectToNotificationSettings()
            107 ->clearActivityStack()
        }
    }

    /**
     * Builds the settings intent for the API level. Android O and later use the framework
     * constants plus the default channel id. Lollipop to N use the raw action with "app_package"
     * and "app_uid" extras. Older versions open the app's details page through a package: URI.
     */
    private fun redirectToNotificationSettings() {
        val intent = Intent()
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, applicationContext.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, getString(R.string.default_notification_channel_id))
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", applicationContext.packageName)
                intent.putExtra("app_uid", applicationContext.applicationInfo.uid)
            }
            else -> {
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + applicationContext.packageName)
            }
        }
        // The activity is started from the application context, which is not an activity, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext.startActivity(intent)
    }

    /**
     * Declining the notification prompt (104) still continues startup through initProgram. The
     * connection dialog (107) has no negative label, so it only gets a dismiss here.
     */
    override fun onNegativeClick(dialog: DialogInterface, requestCode: Int) {
        dialog.dismiss()
        if (requestCode == 104) initProgram()
    }

    /**
     * Does setup and logging only. Status checks and routing wait for changeConnectionState, so no
     * screen change starts from here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        printKeyHash(this@SplashActivity)
        Timber.e("onCreate hasCameraAvailable " + Utility.isCameraAvailable(this))
        Timber.e("onCreate hasPhoneCallAvailable " + Utility.isPhoneCallAvailable(this))
        Timber.e("onCreate getDefaultLocaleLanguage " + Utility.getDefaultLocaleLanguage())
        ProviderInstaller.installIfNeededAsync(this, this)
        AppRater.app_launched(this)
        Utility.calculateSessions(this)
        // Falls back to "production2" when no release mode is stored. The mode is set before any
        // request in this class is built.
        val mode = PrefsManager.get(this).getString("PREF_RELEASE", "production2")!!
        Utility.setApiURL(this, mode)
        // Resets the ad-seen flag on every creation of the splash.
        PrefsManager.get(this).save("PREF_USER_SEEN_AD", false)

        saveToken()

        // smart tech deeplink
        checkDeeplinkOfInAppMessage(intent)

    }

    // Passes an in-app message deeplink on as the "branch" extra
    private fun checkDeeplinkOfInAppMessage(intent: Intent?) {
        // Copies the data URI string into the same intent as the "branch" extra when
        // Utility.isValueNull accepts it. A missing URI leaves the intent unchanged.
        if (intent != null && intent.data != null) {
            val data = intent.data.toString()
            if (!Utility.isValueNull(data)) {
                intent.putExtra("branch", data)
            }
        }

    }

    /**
     * Fetches the messaging token asynchronously. A failed task is ignored. On success the token
     * is saved under "token" and the first-run flag is set to false; the check at the write means
     * it is only written while it is still true.
     */
    private fun saveToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) return@addOnCompleteListener
            val token = task.result
            val prefs = PrefsManager.get(applicationContext)
            prefs.save("token", token)
            if (PrefsManager.get(applicationContext).getBoolean("PREF_FIRES_APP_RUN", true))
                PrefsManager.get(applicationContext).save("PREF_FIRES_APP_RUN", false)
        }
    }

    /**
     * 4000 comes from the LocationActivity that redirectionFlow starts: RESULT_OK opens
     * MainActivity and finishes the task. 2018 is the Play services dialog and only arms the
     * provider retry. Every other result, such as a cancelled location screen, finishes the task.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 4000 && resultCode == RESULT_OK -> {
                startActivity(Intent(this, MainActivity::class.java))
                clearActivityStack()
            }
            requestCode == 2018 -> retryProviderInstall = true
            else -> {
                clearActivityStack()
            }
        }
    }

    /**
     * Sends the status request and makes one of four choices: a forced update, an optional update,
     * a notification prompt, or a direct call to initProgram. Any earlier connection dialog is
     * dismissed first so a new failure can show a fresh one.
     */
    private fun checkStatus() {
        checkStatus = true
        if (dialog != null && dialog!!.isShowing && !this.isFinishing) {
            dialog!!.dismiss()
        }
        val call = Retrofit.getApi().getStatus()
        call.enqueue(object : Callback<Status> {
            override fun onResponse(call: Call<Status>, response: Response<Status>) {
                // A response that is not successful goes straight on to initProgram.
                if (response.isSuccessful) {
                    try {
                        // versionName of the installed app; it is compared with the server values
                        // below.
                        val pInfo = packageManager.getPackageInfo(packageName, 0)
                        val version = pInfo.versionName
                        val status = response.body()
                        // The minimum is compared segment by segment. For the latest, dots are
                        // stripped and the rest is read as a number, so "2.3.1" becomes 231. A
                        // missing value counts as 0 and never triggers the gate.
                        val minAndroidVersion = status?.minAndroidVersion
                            ?: "0"
                        // compareVersions example: minimum "2.10.0" against installed "2.9.5"
                        // gives equal first segments and then 10 > 9, a positive result, so the
                        // blocking update dialog opens and initProgram is never reached on this
                        // path.
                        if (compareVersions(minAndroidVersion, version) > 0) {
                            showMinAlert()
                        } else {
                            val latestAndroidVersion = status?.latestAndroidVersion?.replace(".", "")?.toInt()
                                ?: 0
                            // With latest "2.3.1" read as 231 and installed "2.3.0" read as 230,
                            // 231 > 230, so the optional update dialog opens; its cancel button
                            // goes on to initProgram.
                            if (latestAndroidVersion > version.replace(".", "").toInt()) {
                                showLatestAlert()
                            } else {
                                val currentVersion =
                                    PrefsManager.get(applicationContext).getString("PREF_CURRENT_VERSION", "0")!!
                                // The stored version defaults to "0", so on a first run 0 differs
                                // from any non-zero latest value and the notification check runs.
                                val currentVersionCode = currentVersion.replace(".", "").toInt()

                                if (currentVersionCode != latestAndroidVersion) {
                                    // Only when notifications are off is the prompt shown, with
                                    // request code 104; onPositiveClick and onNegativeClick handle
                                    // it.
                                    if (!NotificationManagerCompat.from(applicationContext)
                                            .areNotificationsEnabled()
                                    ) {
                                        Utility.showAlertDialog(
                                            this@SplashActivity,
                                            getString(R.string.app_name),
                                            getString(R.string.notification_enable_desc),
                                            getString(R.string.ok),
                                            getString(R.string.dont_allow),
                                            this@SplashActivity,
                                            104
                                        )
                                    } else {
                                        initProgram()
                                    }
                                } else {
                                    initProgram()
                                }
                            }
                        }
                        // Saved after every decision above, including when a dialog is shown, so
                        // the next launch compares against the version installed now.
                        PrefsManager.get(applicationContext).save("PREF_CURRENT_VERSION", pInfo.versionName)
                    } catch (e: PackageManager.NameNotFoundException) {
                        // If the package lookup fails, the version gates are skipped and startup
                        // continues.
                        initProgram()
                    }

                } else {
                    initProgram()
                }
            }

            // Returns early while the activity is finishing. For timeouts and I/O errors it shows
            // the connection dialog with code 107, unless the network manager's own dialog is
            // already showing. Any other failure skips the gates and continues with initProgram.
            override fun onFailure(call: Call<Status>, t: Throwable) {
                if (this@SplashActivity.isFinishing) return
                if (t is TimeoutException || t is IOException) {
                    val dialog = networkManager.dialog
                    if (dialog != null && dialog.isShowing) {
                        // do nothing
                    } else {
                        // Kept in the field so that the next checkStatus call can dismiss it.
                        this@SplashActivity.dialog = Utility.showAlertDialog(
                            this@SplashActivity,
                            getString(R.string.app_name), getString(R.string.connection_issue_message),
                            getString(R.string.okay), null, this@SplashActivity, 107
                        )
                    }
                } else {
                    initProgram()
                }
            }
        })

    }

    /**
     * Each call re-runs the status check, and with it the rest of the startup path below.
     */
    override fun changeConnectionState() {
        super.changeConnectionState()
        Timber.e("Conncetion status executed")

        checkStatus()

    }

    /**
     * Cannot be cancelled and has only the Update button, which leaves the app through
     * openPlayMarket. No path continues startup. The guard stops a second update dialog from being
     * stacked.
     */
    private fun showMinAlert() {
        if (alertDialog != null && alertDialog!!.isShowing) return
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.update_required))
        builder.setMessage(R.string.str_min_status)
        builder.setPositiveButton(getString(R.string.update)) { dialog, which -> openPlayMarket() }
        builder.setCancelable(false)
        alertDialog = builder.create()

        // Showing a dialog on a finishing activity fails with a window token error, so it is
        // skipped.
        if (!isFinishing) alertDialog!!.show()
    }

    /**
     * Same guard and layout as showMinAlert, plus a Cancel button that continues startup through
     * initProgram before the dialog is dismissed.
     */
    private fun showLatestAlert() {
        if (alertDialog != null && alertDialog!!.isShowing) return
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.update_available))
        builder.setMessage(R.string.str_latest_status)
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
            initProgram()
            dialog.dismiss()
        }
        builder.setPositiveButton(getString(R.string.update)) { dialog, which -> openPlayMarket() }
        builder.setCancelable(false)

        alertDialog = builder.create()
        if (!isFinishing) alertDialog!!.show()
    }

    /**
     * Compares dot-separated numeric segments from left to right; a missing or non-numeric segment
     * counts as 0. Examples: "3.1" against "3.0.9" gives 3 = 3, then 1 > 0, so the result is
     * positive. "1.2" against "1.2.0" returns 0. "2.0-rc" reads its second segment as 0.
     */
    private fun compareVersions(first: String, second: String): Int {
        val a = first.split(".")
        val b = second.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = (a.getOrNull(i)?.toIntOrNull() ?: 0).compareTo(b.getOrNull(i)?.toIntOrNull() ?: 0)
            if (diff != 0) return diff
        }
        return 0
    }

    /**
     * Clears the cache and opens the store listing through the market: scheme. If no app handles
     * it, the exception is caught and the web listing is opened instead. The task is then finished
     * and System.exit(0) ends the process, so nothing after this call runs.
     */
    private fun openPlayMarket() {
        Utility.deleteCache()
        val appPackageName = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
        clearActivityStack()
        System.exit(0)
    }

    private fun initProgram() {
        // An empty token means logged out; getUserAges returns at once in that case, and
        // getProfile is skipped.
        val token = PrefsManager.get(this).getString("PREF_API_TOKEN", "")

        getUserAges(token!!)
        if (!Utility.isValueNull(token)) {
            getProfile()
        }
        // These requests run without waiting for each other or for routing; they only fill
        // preference caches that later screens and redirectionFlow read.
        getCitiesWithAreas()
        // May start EventDetailsActivity and finish the task when the launch URI ends in a numeric
        // id, but the code below still runs afterwards.
        handleAppIndexing()

        // Notification extras are checked in the order category, event, special, redirection; the
        // first match picks the route and sets isNotify.
        if (intent.extras != null) {
            if (intent.hasExtra("category")) {
                isNotify = true
                hashMap["category"] = intent.extras?.getString("category") ?: ""
                redirectionNotificationBranch(hashMap)
            } else if (intent.hasExtra("event")) {
                isNotify = true
                hashMap["event"] = intent.extras?.getString("event") ?: ""
                redirectionNotificationBranch(hashMap)
            } else if (intent.hasExtra("special")) {
                isNotify = true
                hashMap["special"] = intent.extras?.getString("special") ?: ""
                redirectionNotificationBranch(hashMap)
            } else if ((intent.extras?.containsKey("redirection") == true)) {
                handleSmartTechNotification()
            } else {
                isNotify = false
            }
        } else {
            isNotify = false
        }


        // Branch routing only runs when no notification route was taken. If the session result is
        // already in, it is routed now; otherwise branchRoutePending hands the job to the
        // listener.
        if (!isNotify) {
            if (branchSessionReady) handleBranch(branchReferringParams, branchError) else branchRoutePending = true
        }


        val tagManager = TagManager.getInstance(this)
        // Loads the tag container with the bundled raw resource as a fallback.
        val pending = tagManager.loadContainerPreferNonDefault(
            "tagmanager_conf",
            R.raw.tagmanager_conf
        )
        // Waits up to 2000 ms and passes the holder to MyApplication without checking whether the
        // load succeeded.
        pending.setResultCallback(object : ResultCallback<ContainerHolder> {
            override fun onResult(containerHolder: ContainerHolder) {
                (applicationContext as MyApplication).setContainerHolder(containerHolder)

                val status = containerHolder.status
                status.isSuccess

            }
        }, 2000, TimeUnit.MILLISECONDS)

        tagManager.setVerboseLoggingEnabled(true)

        // Runs last and fills the area cache no matter which route was taken above.
        onAreas()

    }

    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView(this, "/splash")
    }

    public override fun onStart() {
        super.onStart()
        // Starts the Branch session on every start with the launching URI. The result lands in the
        // listener fields, and is routed at once if initProgram is already waiting for it.
        Branch.getInstance().initSession(branchReferralInitListener, this.intent.data, this)
    }


    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that initProgram, handleAppIndexing and the notification
        // checks read the new launch data.
        this.intent = intent
        // Marks the session as not ready, so initProgram waits for reInitSession's listener call
        // instead of using the old parameters.
        branchSessionReady = false
        Branch.getInstance().reInitSession(this, branchReferralInitListener)
    }

    /**
     * Method to call the Api for getting area list
     */
    private fun onAreas() {
        // Fetches the areas, sorts them by name with case-sensitive String.compareTo, and caches
        // them as PREF_AREA. An empty, failed or unsuccessful response leaves the old cache
        // untouched. Every area must have a non-null name for the sort.
        val call = Retrofit.getApi().userArea()
        call.enqueue(object : Callback<List<PojoAreas>> {
            override fun onResponse(call: Call<List<PojoAreas>>, response: Response<List<PojoAreas>>) {
                if (response.isSuccessful && response.body()?.size ?: 0 > 0) {
                    val list = response.body()!!
                    Collections.sort(list) { arg0, arg1 -> arg0.name!!.compareTo(arg1.name!!) }
                    val areaModel = AreaModel()
                    areaModel.mArea = list as MutableList<PojoAreas>
                    PrefsManager.get(this@SplashActivity).save("PREF_AREA", areaModel)
                }
            }

            override fun onFailure(call: Call<List<PojoAreas>>, t: Throwable) {
            }
        })
    }

    /**
     * Reads the token and the "main" flag at once, then decides 200 ms later on this thread's
     * looper, skipping if the activity is finishing or destroyed. Logged in with no cached
     * profile: MainActivity if "main" is set, else LocationActivity for result 4000. Missing email
     * or first name: EditProfileActivity with login=true. No home coordinates, or an address equal
     * to "null": EditAgesActivity if no ages are cached, else LocationActivity. Otherwise
     * MainActivity. Logged out: MainActivity only when "main" is set and ages are cached, else
     * FirstActivity.
     */
    private fun redirectionFlow() {
        val token = PrefsManager.get(this).getString("PREF_API_TOKEN", "")
        val isHome = PrefsManager.get(this).getBoolean("main", false)
        Handler().postDelayed({
            if (!this@SplashActivity.isFinishing && !this@SplashActivity.isDestroyed) {
                if (token != "") {
                    val user = PrefsManager.get(this).getObject("PREF_PROFILE", User::class.java)
                    if (user == null) {
                        if (isHome) {
                            startActivity(Intent(this, MainActivity::class.java))
                            clearActivityStack()
                        } else
                            startActivityForResult(Intent(this, LocationActivity::class.java), 4000)
                    } else if (user.email == null || user.email == "") {
                        startActivity(Intent(this, EditProfileActivity::class.java).putExtra("login", true))
                        clearActivityStack()
                    } else if (user.first_name == null || user.first_name == "") {
                        startActivity(Intent(this, EditProfileActivity::class.java).putExtra("login", true))
                        clearActivityStack()
                    } else if (user.home?.location?.lng == null || user.home?.address == "null") {
                        if (PrefsManager.get(this)
                                .getObject("AGE_OBJECT", AgesModel::class.java) == null
                        ) {
                            // toString() on a null address stores the text "null", which the check
                            // above also treats as missing.
                            PrefsManager.get(this).save("locationName", user.home?.address.toString())
                            // Unlike the other routes, this one does not finish the task, so the
                            // splash stays below EditAgesActivity.
                            startActivity(Intent(this, EditAgesActivity::class.java))
                        } else {
                            startActivityForResult(Intent(this, LocationActivity::class.java), 4000)
                        }
                    } else {
                        PrefsManager.get(this).save("locationName", user.home?.address.toString())
                        startActivity(Intent(this, MainActivity::class.java))
                        clearActivityStack()
                    }
                } else {
                    if (isHome && PrefsManager.get(this).getObject("AGE_OBJECT", AgesModel::class.java) != null)
                        startActivity(Intent(this, MainActivity::class.java))
                    else
                        startActivity(Intent(this, FirstActivity::class.java))
                    clearActivityStack()
                }
            }
        }, 200)
    }

    /**
     * On success every age is marked selected and the list is cached as AGE_OBJECT, which
     * redirectionFlow uses to decide between routes. A failure shows a toast and leaves the cache
     * unchanged.
     */
    private fun getUserAges(token: String) {
        if (Utility.isValueNull(token)) return
        val call = Retrofit.getApi().getUserAges("Bearer $token")
        call.enqueue(object : Callback<List<Ages>> {
            override fun onResponse(call: Call<List<Ages>>, response: Response<List<Ages>>) {
                if (response.isSuccessful) {
                    val ages = AgesModel()
                    ages.mAges = response.body() as MutableList<Ages>
                    for (obj in ages.mAges)
                        obj.selected = true
                    PrefsManager.get(this@SplashActivity).save("AGE_OBJECT", ages)
                }
            }

            override fun onFailure(call: Call<List<Ages>>, t: Throwable) {
                Toast.makeText(this@SplashActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun getProfile() {
        // The "Bearer " prefix is added before the check below, so the check sees the prefixed
        // string.
        val token = "Bearer " + PrefsManager.get(this).getString("PREF_API_TOKEN", "")
        if (Utility.isValueNull(token)) return
        val call = Retrofit.getApi().getProfile(token)

        call.enqueue(object : Callback<PojoProfile> {
            override fun onResponse(call: Call<PojoProfile>, response: Response<PojoProfile>) {
                if (response.isSuccessful) {
                    Timber.e("getProfile is_qrcode_redeemer ${response.body()?.is_qrcode_redeemer}")
                    // Saves false when the body or the field is missing.
                    PrefsManager.get(this@SplashActivity).save("is_qrcode_redeemer", response.body()?.is_qrcode_redeemer ?: false)
                }
            }

            override fun onFailure(call: Call<PojoProfile>, t: Throwable) {
                Toast.makeText(this@SplashActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun getCitiesWithAreas() {
        // Uses "ae" when no country code is stored; the successful list is cached as CITY_OBJECT.
        val countryCode = PrefsManager.get(this).getString("PREF_COUNTRY_CODE", "ae")!!
        val call = Retrofit.getApi().getCitiesWithAreas(true, countryCode)
        call.enqueue(object : Callback<List<CitiesWithAreasResponse>> {
            override fun onResponse(call: Call<List<CitiesWithAreasResponse>>, response: Response<List<CitiesWithAreasResponse>>) {
                if (response.isSuccessful && response.body() != null) {
                    val model = CitiesModel()
                    model.mCities = response.body() as MutableList<CitiesWithAreasResponse>
                    PrefsManager.get(this@SplashActivity).save("CITY_OBJECT", model)
                }
            }

            override fun onFailure(call: Call<List<CitiesWithAreasResponse>>, t: Throwable) {
                Toast.makeText(this@SplashActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        })
    }

    //   private function for branch notification
    private fun redirectionNotificationBranch(hm: HashMap<String, String>) {
        if (hm.containsKey("category")) {
           startActivity(
                Intent(this, SearchActivity::class.java)
                    .putExtra("id", hm["category"].toString())
                    .putExtra("mode", "branch")
                    .putExtra("case", "category")
                    .putExtra("from_redirection", true)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )

            clearActivityStack()
        } else if (hm.containsKey("event")) {
            Timber.e("BRANCH Event Details")
              startActivity(
                Intent(this, EventDetailsActivity::class.java)
                    .putExtra("event", hm["event"].toString())
                    .putExtra("homee", true)
                    .putExtra("mode", "branch")
                    .putExtra("case", "event")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            )
            clearActivityStack()
        } else if (hm.containsKey("special")) {

            val cal = Calendar.getInstance()
            // The weekday number (Sunday = 1 ... Saturday = 7) is used below to shift a fresh
            // calendar to each weekend day.
            val currentDay = cal.get(Calendar.DAY_OF_WEEK)
            // default Tomorrow date
            cal.add(Calendar.DATE, 1)
            // The pattern gives the weekday abbreviation, the day of the month and the month
            // abbreviation, in English, for the today, tomorrow and weekend labels.
            val sdf_desired = SimpleDateFormat("EE d MMM", Locale.ENGLISH)
            val tomorrowDate = sdf_desired.format(cal.time)
            // today's date
            cal.add(Calendar.DATE, -1)
            val todayDate = sdf_desired.format(cal.time)
            var weekendDate = ""
            var weekendDate_MonthDay = ""
            var weekendStartDate = ""
            var weekendEndDate = ""
            // Seven passes starting at today cover today plus the next six days. Each Friday or
            // Saturday met is appended to the space-separated strings and recorded as the start or
            // end of the range.
            var i = 1

            // weekend days are Friday and Saturday
            do {
                if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                    val cal2 = Calendar.getInstance()
                    // The offset is the weekday difference from today. Today Wednesday (4): Friday
                    // gives 6 - 4 = 2 days ahead and Saturday gives 3. Today Saturday (7):
                    // Saturday is met first with offset 0; Friday, met six passes later, gives 6 -
                    // 7 = -1, so the range becomes yesterday to today and the label strings list
                    // Saturday before Friday.
                    cal2.add(Calendar.DATE, cal.get(Calendar.DAY_OF_WEEK) - currentDay)
                    val dayFormat = SimpleDateFormat("EE d", Locale.ENGLISH)
                    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                        weekendStartDate = isoDateFormat.format(cal2.time)
                    } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                        weekendEndDate = isoDateFormat.format(cal2.time)
                    }
                    weekendDate = weekendDate + dayFormat.format(cal2.time) + " "
                    weekendDate_MonthDay = weekendDate_MonthDay + sdf_desired.format(cal2.time) + " "
                    cal.add(Calendar.DATE, 1)
                } else {
                    cal.add(Calendar.DATE, 1)
                }
                i++
            } while (i < 8)

            // The special value must parse as an Int. 1 opens today, 2 opens tomorrow, 3 opens the
            // weekend with ISO start and end dates, and any other number falls back to
            // redirectionFlow.
            if (hm["special"].toString().toInt() == 1) {
                startActivity(Intent(this, Filter2Activity::class.java).putExtra("all", false).putExtra("title", "Near Me Now").putExtra("date", todayDate).putExtra("mode", "branch").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                clearActivityStack()
            } else if (hm["special"].toString().toInt() == 2) {

                startActivity(Intent(this, Filter2Activity::class.java).putExtra("all", false).putExtra("title", "Tomorrow").putExtra("date", tomorrowDate).putExtra("mode", "branch").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                clearActivityStack()
            } else if (hm["special"].toString().toInt() == 3) {
                startActivity(Intent(this, Filter2Activity::class.java).putExtra("all", false).putExtra("title", "Weekend").putExtra("start", weekendStartDate).putExtra("end", weekendEndDate).putExtra("date", weekendDate_MonthDay).putExtra("mode", "branch").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                clearActivityStack()
            } else {
                redirectionFlow()
            }
        }
    }

    /**
     * With an error, it logs and falls back to redirectionFlow unless a notification already
     * routed. With null parameters it goes straight to redirectionFlow. Otherwise keys are checked
     * in this order: booking_id, event_details, blog_details, video_id, curated_id other than "0",
     * then event, category, special, post_id, type and user_id. The first match wins.
     * curatedButtonRedirection and kidzappolisRedirection call back in with nulls to reach the
     * fallback.
     */
    private fun handleBranch(branchReferringParams: JSONObject?, error: BranchError?) {
        // Despite the name, this is the "user_id" preferences file; the branches below replace its
        // whole content with a single userId entry.
        val editor = getSharedPreferences("user_id", MODE_PRIVATE)
        if (error == null) {
            if (branchReferringParams == null) {
                redirectionFlow()
            } else {

                // The referring link, when present, is logged to analytics before any routing.
                if (branchReferringParams.has("~referring_link")) {
                    val url = branchReferringParams.getString("~referring_link")
                    val bundle = Bundle()
                    bundle.putString("deep_link_url", url)
                    FirebaseAnalyticsCustoms(this).logCurrentEvent(bundle, 26)
                }

                if (branchReferringParams.has("booking_id")) {
                    // A "delivery" type opens the delivery order screen; any other or missing type
                    // opens the booking screen, and both get the same id extra.
                    if (branchReferringParams.has("type") && branchReferringParams.getString("type") == "delivery") {
                       val id = branchReferringParams.getString("booking_id").toString()
                        startActivity(Intent(this, DeliveryOrderDetailsActivity::class.java).putExtra("IN_APP_BOOKING_ID", id).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))

                        clearActivityStack()
                    } else {
                        val id = branchReferringParams.getString("booking_id").toString()
                        startActivity(Intent(this, BookingDetailActivity::class.java).putExtra("IN_APP_BOOKING_ID", id).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                        clearActivityStack()
                    }
                    Timber.e("Booking Booking ID is found in the deeplink.")

                } else if (branchReferringParams.has("event_details")) {

                    if (branchReferringParams.has("user_id")) {
                       val id = branchReferringParams.getString("user_id")
                        // apply() updates memory in call order, so after the clear and the put the
                        // file holds only the new userId.
                        editor.edit().clear().apply()
                        editor.edit().putString("userId", id).apply()
                        Timber.e("TEST ID $id")
                    }
                    Timber.e("BRANCH 96 " + branchReferringParams.getString("event_details"))
                    val gson = GsonBuilder().create()
                   val  response = branchReferringParams.getString("event_details").toString()
                    Timber.e("BRANCH 101 $response")
                    Timber.e("BRANCH Event Details")
                    try {
                        // The event_details value is a JSON string parsed as a PojoList; only its
                        // id goes to the details screen.
                        val eventItem = gson.fromJson(response.trim(), PojoList::class.java)
                          startActivity(Intent(this, EventDetailsActivity::class.java).putExtra("event", eventItem.id.toString()).putExtra("homee", true).putExtra("mode", "branch").putExtra("case", "event").putExtra("FROM_SMARTECH", true) .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                        clearActivityStack()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else if (branchReferringParams.has("blog_details")) {

                    val gson = GsonBuilder().create()
                    val response = branchReferringParams.getString("blog_details").toString()
                    // The blog JSON supplies the excerpt, image and id that WebViewActivity shows.
                    val blogItem = gson.fromJson(response.trim(), ClsBlogResponseItem::class.java)
                    val webIntent = Intent(this, WebViewActivity::class.java)
                    webIntent.putExtra("title", resources.getString(R.string.blog_detail))
                    webIntent.putExtra("description", blogItem.excerpt)
                    webIntent.putExtra("image_url", blogItem.image_url)
                    webIntent.putExtra("id", blogItem.id)
                    webIntent.putExtra("branch", true)
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(webIntent)
                    clearActivityStack()
                } else if (branchReferringParams.has("video_id")) {

                    // JSONObject.getInt also accepts a numeric string, so "42" and 42 both work.
                    val videoId = branchReferringParams.getInt("video_id")
                    val intent = Intent(this@SplashActivity, VideoDetailsActivity::class.java)
                    intent.putExtra("video_id", videoId)
                    intent.putExtra("branch", true)
                    intent.putExtra("video_list_type", "video_list_branch")
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    clearActivityStack()
                } else if (branchReferringParams.has("curated_id") && branchReferringParams.getString("curated_id") != "0") {
                    Timber.e("BRANCH " + branchReferringParams.getString("curated_id"))
                    val country_code = branchReferringParams.optString("country_code", "ae")
                    val curatedId = branchReferringParams.getString("curated_id")
                    getCuratedListByID(curatedId, country_code)

                } else {
                    // These keys reuse the notification route through the shared hashMap, so links
                    // and push extras lead to the same screens.
                    if (branchReferringParams.has("event")) {
                        hashMap["event"] = branchReferringParams.getString("event").toString()
                        redirectionNotificationBranch(hashMap)
                        Timber.e("BRANCH 135 " + branchReferringParams.getString("event"))
                    } else if (branchReferringParams.has("category")) {
                        Timber.e("BRANCH 141 " + branchReferringParams.getString("category"))
                        hashMap["category"] = branchReferringParams.getString("category").toString()
                        redirectionNotificationBranch(hashMap)
                    } else if (branchReferringParams.has("special")) {
                        Timber.e("BRANCH 147 " + branchReferringParams.getInt("special"))
                        hashMap["special"] = branchReferringParams.getString("special").toString()
                        redirectionNotificationBranch(hashMap)
                    } else if (branchReferringParams.has("post_id")) {
                        if (branchReferringParams.has("user_id")) {
                            val id = branchReferringParams.getString("user_id")
                            editor.edit().clear().apply()
                            editor.edit().putString("userId", id).apply()
                            Timber.e("TEST ID $id")
                        }
                        Timber.e("BRANCH 148 " + branchReferringParams.getString("post_id"))
                        Timber.e("BRANCH Event Details")
                        // Any "type" value here adds type=review to the event screen; the post id
                        // goes in as the event id.
                        if (branchReferringParams.has("type")) {
                            startActivity(Intent(this, EventDetailsActivity::class.java).putExtra("event", branchReferringParams.getString("post_id").toString()).putExtra("homee", true).putExtra("mode", "branch").putExtra("case", "event").putExtra("type", "review") .putExtra("FROM_SMARTECH", true) .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                        } else {
                            startActivity(
                                Intent(this, EventDetailsActivity::class.java)
                                    .putExtra("event", branchReferringParams.getString("post_id").toString())
                                    .putExtra("homee", true)
                                    .putExtra("mode", "branch")
                                    .putExtra("case", "event")
                                    .putExtra("FROM_SMARTECH", true)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            )
                        }
                        clearActivityStack()
                    } else if (branchReferringParams.has("type")) {
                        try {
                            if (branchReferringParams.getString("type") == "affiliate") {
                                val affiliateSharedPreference = getSharedPreferences("affiliate_track", MODE_PRIVATE)
                                if (PrefsManager.get(applicationContext).getObject("PREF_PROFILE", User::class.java) != null) {
                                    callAffiliateTrackApi(branchReferringParams.getString("affiliate_id").toString(), branchReferringParams.getString("exp_id").toString())
                                } else {
                                    affiliateSharedPreference.edit().putString("affiliate_id", branchReferringParams.getString("affiliate_id").toString()).apply()
                                    affiliateSharedPreference.edit().putString("experience_id", branchReferringParams.getString("exp_id").toString()).apply()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Both ids must be present to open the affiliate event screen; every other
                        // type value goes to redirectionFlow.
                        if (branchReferringParams.getString("type") == "affiliate" && branchReferringParams.has("exp_id") && branchReferringParams.has("affiliate_id")) {
                            startActivity(Intent(this, EventDetailsActivity::class.java)
                                    .putExtra("exp_id", branchReferringParams.getString("exp_id").toString())
                                    .putExtra("affiliate_id", branchReferringParams.getString("affiliate_id").toString())
                                    .putExtra("homee", true)
                                    .putExtra("mode", "branch")
                                    .putExtra("case", "affiliate")
                                    .putExtra("type", "affiliate")
                                    .putExtra("FROM_SMARTECH", true)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                            clearActivityStack()
                        } else {
                            redirectionFlow()
                        }
                    } else if (branchReferringParams.has("user_id")) {
                       val id = branchReferringParams.getString("user_id")
                        editor.edit().clear().apply()
                        editor.edit().putString("userId", id).apply()
                        Timber.e("TEST ID $id")
                        redirectionFlow()
                    } else if (!isNotify) {
                        redirectionFlow()
                    }
                }

            }
        } else {
            Timber.e("BRANCH " + error.message)
            if (!isNotify) {
                redirectionFlow()
            }
        }
    }


    /**
     * POSTs the affiliate and experience ids as a JSON body with the stored bearer token, to
     * "affiliate_link_track_user/" under the base URL from getApiBaseUrl. The timeout is 30000 ms
     * with Volley's default retry count and backoff. A non-empty response clears the saved ids so
     * they are not sent again; errors are printed and the saved ids stay.
     */
    private fun callAffiliateTrackApi(affiliateId: String, experienceId: String) {
        val url = "${getApiBaseUrl()}affiliate_link_track_user/"
        val myResponse = com.android.volley.Response.Listener { response: String? ->
            if (response != null && response != "") {
                try {
                    getSharedPreferences("affiliate_track", MODE_PRIVATE).edit().clear().apply()
                } catch (e: Exception) {

                    e.printStackTrace()
                }
            }
        }
        val errorListener = com.android.volley.Response.ErrorListener { error: VolleyError -> error.printStackTrace() }
        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, url, myResponse, errorListener) {
            // The body is built on each call; a JSONException leaves out the fields that could not
            // be put.
            override fun getBody(): ByteArray {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("affiliate_id", affiliateId)
                    jsonObject.put("experience_id", experienceId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val body = jsonObject.toString()
                return body.toByteArray()
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Content-Type"] = "application/json"
                headers["Accept-Language"] = "en"
                headers["Authorization"] = "Bearer " + PrefsManager.get(applicationContext)
                        .getString("PREF_API_TOKEN", "")
                return headers
            }
        }
        stringRequest.retryPolicy = DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        Utility.requestQueue(this).add(stringRequest)
    }

    /**
     * Takes the last path segment, then its last hyphen-separated part, which must parse as a
     * Long. Example: "/events/summer-camp-1234" gives "summer-camp-1234", then "1234", which opens
     * EventDetailsActivity with event "1234". A trailing slash leaves an empty last segment, which
     * fails to parse and returns.
     */
    private fun handleAppIndexing() {
        val uriPath = intent.data
        if (uriPath != null) {
            Timber.e("Get data From Intent")
            val slugWithEventID = uriPath.path?.split("/")?.last()?.split("-")?.last()
            try {
                // The parsed value is thrown away; the call only checks that the text is numeric.
                slugWithEventID?.toLong() ?: return
            } catch (nfe: NumberFormatException) {
                return
            }
            if (!Utility.isValueNull(slugWithEventID)) {
                startActivity(Intent(this, EventDetailsActivity::class.java).putExtra("event", "" + slugWithEventID).putExtra("homee", true).putExtra("mode", "branch").putExtra("case", "event").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                clearActivityStack()
            }
        }
    }

    //  here we get curated list id from branch and redirect to listing page
    private fun getCuratedListByID(listID: String, countryCode: String) {
        val call = Retrofit.getApi().getCuratedListByID(listID, countryCode)
        call.enqueue(object : Callback<CuratedListTypes> {
            override fun onResponse(call: Call<CuratedListTypes>, response: Response<CuratedListTypes>) {
                // A successful response hands over its body, which can be null; errors and
                // failures show a toast and pass null, so the normal flow still runs.
                if (response.isSuccessful) {
                    val curatedListTypes = response.body()
                    curatedButtonRedirection(curatedListTypes, countryCode)
                } else {
                    Toast.makeText(this@SplashActivity, getString(R.string.category_not_found), Toast.LENGTH_SHORT).show()
                    curatedButtonRedirection(null, countryCode)
                }
            }

            override fun onFailure(call: Call<CuratedListTypes>, t: Throwable) {
                Toast.makeText(this@SplashActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                curatedButtonRedirection(null, countryCode)
            }
        })
    }


    /**
     * finishAffinity finishes this activity and every activity below it in the task with the same
     * affinity.
     */
    private fun clearActivityStack(){
        finishAffinity()
    }


    //   here we set curated list response and redirect to that list using branch link
    private fun curatedButtonRedirection(curatedListType: CuratedListTypes?, countryCode: String) {
        // No list falls back through handleBranch with null parameters, which leads to
        // redirectionFlow.
        if (curatedListType == null) {
            handleBranch(null, null)
        } else {
            startActivity(Intent(this, SearchActivity::class.java)
                    .putExtra("curatedId", curatedListType.id as Serializable)
                    .putExtra("curated", curatedListType.internalName)
                    .putExtra("curatedImage", curatedListType.imageUrl)
                    .putExtra("curatedName", curatedListType.name)
                    .putExtra("thumbnailImage", curatedListType.thumbnailUrl)
                    .putExtra("curatedDescription", curatedListType.imageUrl)
                    .putExtra("country_code", countryCode)
                    .putExtra("from_redirection", true)
                    .putExtra("FROM_SMARTECH", true))

            finishAffinity()
        }
    }

    /**
     * Caches the category as PREF_SELECTED_CATEGORY and opens SearchActivity, which reads it;
     * addFlags(0) adds no flags. A null category falls back through handleBranch to the default
     * flow.
     */
    private fun kidzappolisRedirection(pojoCategory: PojoCategory?) {
        if (pojoCategory == null) {
            handleBranch(null, null)
        } else {
            PrefsManager.get(this).save("PREF_SELECTED_CATEGORY", pojoCategory)
            startActivity(Intent(this, SearchActivity::class.java).putExtra("from_redirection", true).addFlags(0)
                    .putExtra("FROM_SMARTECH", true))

            finishAffinity()
        }
    }



    private fun handleSmartTechNotification() {
        // isNotify starts as false, so an unrecognized redirection value leaves it false and
        // initProgram goes on to Branch routing.
        cleverTapNotificationResult(false)
        var countryCode: String?
        val notificationID: String?
        when (intent.extras?.getString("redirection")) {
            "Product Viewed" -> {
                notificationID = intent.extras?.getString("id")
                startActivity(
                    Intent(
                        this,
                        EventDetailsActivity::class.java
                    )
                        .putExtra(
                            "LANDING_EVENT_DETAIL",
                            true
                        ).putExtra(
                            "event",
                            notificationID.toString()
                        )
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                )

                cleverTapNotificationResult(true)
            }

            "Promocode" -> {
               notificationID = intent.extras?.getString("id")
                val promocode = intent.extras?.getString("promocode")
                startActivity(
                    Intent(this, EventDetailsActivity::class.java).putExtra(
                        "LANDING_EVENT_DETAIL",
                        true
                    ).putExtra(
                        "event",
                        notificationID.toString()
                    ).putExtra("promocode", promocode)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                )
                cleverTapNotificationResult(true)
            }
            "Curated List" -> {
                val id = intent.extras?.getString("id")
                countryCode = intent.extras?.getString("country_code")
                // An empty country code from the payload falls back to Utility.getCountryCode.
                if (Utility.isValueNull(countryCode)) countryCode = Utility.getCountryCode(this)
                getCuratedListByID(id.toString(), countryCode.toString())
                cleverTapNotificationResult(true)
            }

            null -> {
                isNotify = false
            }
        }
    }

    /**
     * Removing "redirection" from the intent means a later initProgram run on the same intent, for
     * example after another connection change, does not repeat the route.
     */
    private fun cleverTapNotificationResult(isHandled: Boolean) {
        when {
            isHandled -> {
                isNotify = true
                intent.removeExtra("redirection")
            }
            else -> isNotify = false
        }
    }

}
