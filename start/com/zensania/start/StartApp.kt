// The start command (README: Start): runs the app as its users do, under Robolectric (its host here). It launches the
// backend stand-in on 127.0.0.1, writes the setting that points the app at it, starts the launcher activity the
// manifest names, follows the screens the app opens, and prints each screen's name and visible texts, with a
// screenshot of it under target/start/. -Dstart.token=<a seeded user's token> starts signed in (the session that
// sign-in stores: the token and the profile the stand-in gives for it).
package com.zensania.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        Host.boot(System.getProperty("start.token"))
        val out = File("target/start").apply { mkdirs() }
        var intent = Host.launcherIntent()
        var step = 1
        while (step <= 8) {
            val activity = Host.launch<android.app.Activity>(intent)
            val name = activity.javaClass.simpleName
            println("== screen $step: $name")
            texts(activity.window.decorView).forEach { println("   $it") }
            screenshot(activity.window.decorView, File(out, "%02d-%s.png".format(step, name)))
            intent = Host.nextStarted() ?: break
            step++
        }
        Host.shutdown()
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
