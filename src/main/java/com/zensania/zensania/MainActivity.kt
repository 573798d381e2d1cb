/*
 * Activity that, on every start, passes the launching intent's data URI into a builder chain whose
 * callback logs the link outcome. During creation it registers a logging set of application-wide
 * lifecycle callbacks and keeps it in a field, which onDestroy reads to unregister it, so those
 * two calls must pair up. On each new intent it copies an identifier from the default CleverTap
 * instance into a Firebase Analytics user property.
 */
package com.zensania.zensania

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

import cs.d_2
import cs.g_2

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.flutter.embedding.android.h_2

class MainActivity : h_2() {

    /**
     * Logs at info level when error is null; otherwise logs at error level using error.b(), or a
     * fixed message when that is null.
     */
    private fun handleBranchLinkResult(
        buo: BranchUniversalObject?,
        lp: LinkProperties?,
        error: g_2?
    ) {
        if (error == null) Log.i("BRANCH SDK", "Branch link opened successfully!")
        else Log.e(
            "BRANCH SDK",
            error.b() ?: "Branch link error"
        )
    }

    fun startBranchSession() {
        // The lambda forwards all three callback arguments unchanged; intent?.data is null when
        // there is no intent or it carries no URI.
        d_2.D0(this).f { buo, lp, error ->
            handleBranchLinkResult(buo, lp, error)
        }.g(intent?.data).b()
    }

    /**
     * Keeps the exact object registered in onCreate so onDestroy can unregister that same
     * instance; null before creation and after destruction.
     */
    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each onCreate adds one callback set to the application, and onDestroy unregisters it.
        lifecycleCallbacks = object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Log.i("BRANCH SDK", "onActivityCreated")
            }

            override fun onActivityStarted(activity: Activity) {
                Log.i("BRANCH SDK", "onActivityStarted")
            }

            override fun onActivityResumed(activity: Activity) {
                Log.i("BRANCH SDK", "onActivityResumed")
            }

            override fun onActivityPaused(activity: Activity) {
                Log.i("BRANCH SDK", "onActivityPaused")
            }

            override fun onActivityStopped(activity: Activity) {
                Log.i("BRANCH SDK", "onActivityStopped")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                Log.i("BRANCH SDK", "onActivitySaveInstanceState")
            }

            override fun onActivityDestroyed(activity: Activity) {
                Log.i("BRANCH SDK", "onActivityDestroyed")
                // Callbacks registered on the application fire for every activity in the process.
            }
        }.also { application.registerActivityLifecycleCallbacks(it) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background, not only after onCreate.
        startBranchSession()
    }

    override fun onDestroy() {
        // The application outlives this activity, so without this each recreation would leave
        // another callback set logging.
        lifecycleCallbacks?.let { application.unregisterActivityLifecycleCallbacks(it) }
        lifecycleCallbacks = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val mInstance = com.clevertap.android.sdk.CleverTapAPI.getDefaultInstance(this)
        // Extras are passed to j1 only on API level 31 and above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            mInstance?.j1(intent.extras)
        }
        // A null default instance skips the property write and logs the error below instead.
        mInstance?.let { clevertapInstance ->
            Log.i("ZensaNia", "setting object id to firebase : ${clevertapInstance.S()}")
            FirebaseAnalytics.getInstance(this)
                .setUserProperty("ct_objectId", clevertapInstance.S())
        } ?: run {
            Log.e("ZensaNia", "Uninstall tracking not setup cause of non initialised instance")
        }
    }

}
