// The host's part of running the app under Robolectric, for the start command and the tests: the backend stand-in
// on 127.0.0.1 with the setting that points the app at it, and what Android does around an app that Robolectric
// leaves out (the manifest's content provider Picasso starts from, the sticky connectivity broadcast, time passing
// while the stand-in answers).
package com.zensania.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.core.content.FileProvider
import com.squareup.picasso.PicassoProvider
import com.zensania.api.ApiConstants
import com.zensania.api.Retrofit
import com.zensania.stub.BackendStub
import com.zensania.utils.PrefsManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

object Host {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Starts the stand-in from its seed and readies the host; with a seeded user's token, the app starts signed in. */
    fun boot(token: String? = null) {
        System.setProperty(ApiConstants.BACKEND_PROPERTY, BackendStub.start())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        token?.let { signIn(it) }
    }

    /** The session that sign-in stores: the token, the profile the stand-in gives for it, and its home's coordinates. */
    fun signIn(token: String) {
        val profile = Retrofit.api.getProfile("Bearer $token").execute().body()
        PrefsManager.get(app).save("PREF_API_TOKEN", token)
        PrefsManager.get(app).save("PREF_PROFILE", profile)
        profile?.home?.location?.lat?.let { PrefsManager.get(app).save("addresslat", it) }
        profile?.home?.location?.lng?.let { PrefsManager.get(app).save("addresslong", it) }
    }

    fun shutdown() {
        BackendStub.stop()
        System.clearProperty(ApiConstants.BACKEND_PROPERTY)
        // FileProvider keeps an authority's folders for the process, and Robolectric gives each test new ones.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** Lets the given time pass on the main looper's clock and in real time, for the calls to the stand-in. */
    fun settle(millis: Long = 3000) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    /** Starts the activity the intent names, as the system would, and lets it load. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /** The launcher's intent for the app, as the manifest names it. */
    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** The next activity the app started, if any. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
}
