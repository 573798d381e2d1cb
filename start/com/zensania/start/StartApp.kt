// The start command (README: Start): runs the app as its users do, under Robolectric (its host here). It launches the
// backend stand-in on 127.0.0.1, writes the setting that points the app at it, starts the launcher activity the
// manifest names, follows the screens the app opens, and prints each screen's name and visible texts, with a
// screenshot of it under target/start/. -Dstart.token=<a seeded user's token> starts signed in (the session that
// sign-in stores: the token and the profile the stand-in gives for it).
package com.zensania.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.picasso.PicassoProvider
import com.zensania.api.ApiConstants
import com.zensania.api.Retrofit
import com.zensania.stub.BackendStub
import com.zensania.utils.PrefsManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        System.setProperty(ApiConstants.BACKEND_PROPERTY, BackendStub.start())
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("start.token")?.let { token ->
            PrefsManager.get(app).save("PREF_API_TOKEN", token)
            PrefsManager.get(app).save("PREF_PROFILE", Retrofit.api.getProfile("Bearer $token").execute().body())
        }
        // what Android does before the app runs and Robolectric leaves out: the manifest's content provider that
        // Picasso starts from, and the sticky connectivity broadcast a receiver gets as soon as it registers
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val out = File("target/start").apply { mkdirs() }
        var step = 1
        while (intent != null && step <= 8) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            settle()
            val name = activity.javaClass.simpleName
            println("== screen $step: $name")
            texts(activity.window.decorView).forEach { println("   $it") }
            screenshot(activity.window.decorView, File(out, "%02d-%s.png".format(step, name)))
            intent = shadowOf(app).nextStartedActivity
            step++
        }
        BackendStub.stop()
    }

    /** Lets three seconds pass on the main looper's clock and in real time, for the calls to the stand-in. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().replace("\n", " "))
        else -> emptyList()
    }

    private fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }
}
