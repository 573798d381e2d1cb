/*
 * Checks SplashActivity's launch gate against the status object in the backend stub's store, which
 * is edited before the splash starts. A minAndroidVersion above the app's brings up a dialog that
 * can't be cancelled, and nothing starts until its button opens the store page. A higher
 * latestAndroidVersion brings up an optional dialog, whose negative button lets the launch go on
 * to FirstActivity. With the stub stopped, the status call fails and the connection dialog shows
 * instead.
 */
package com.zensania.activities

import android.app.AlertDialog
import android.os.Looper
import com.zensania.R
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.security.Permission

/** The update gate of the launch (GET status): forced and optional updates, and the status call failing. */
@RunWith(RobolectricTestRunner::class)
class UpdateGateTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun minimumAboveTheAppForcesAnUpdateFromTheStore() {
        Host.boot()
        BackendStub.store().`object`("status").addProperty("minAndroidVersion", "1.1")
        Host.launch<SplashActivity>(Host.launcherIntent())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(Host.app.getString(R.string.update_required), shadowOf(dialog).title)
        assertFalse(shadowOf(dialog).isCancelable)
        // Null here means the gate is holding the launch: no next screen starts while the dialog
        // is up.
        assertNull(Host.nextStarted())

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // the button opens the store, then ends the process: refused here, so that the tests' JVM goes on
        val jvm = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            // idle runs the button's queued work. The exit it reaches throws from checkExit, which
            // is what assertThrows expects.
            assertThrows(SecurityException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        } finally {
            // Putting the previous manager back in finally keeps later tests under the JVM's own
            // setting, even if the assertion fails.
            System.setSecurityManager(jvm)
        }
        assertEquals("market://details?id=com.zensania", Host.nextStarted()!!.dataString)
    }

    @Test
    fun latestAboveTheAppOffersAnUpdateAndAFailedCallTheConnectionDialog() {
        Host.boot()
        BackendStub.store().`object`("status").addProperty("latestAndroidVersion", "1.1")
        Host.launch<SplashActivity>(Host.launcherIntent())
        val optional = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(Host.app.getString(R.string.update_available), shadowOf(optional).title)
        optional.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Host.settle(1000)
        assertEquals(FirstActivity::class.java.name, Host.nextStarted()!!.component!!.className)

        // Stopping the stub makes the status call of the next splash fail.
        BackendStub.stop()
        val splash = Host.launch<SplashActivity>(Host.launcherIntent())
        val connection = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(Host.app.getString(R.string.connection_issue_message), shadowOf(connection).message)
        assertNull(Host.nextStarted())
        // The connection dialog's positive button finishes the splash.
        connection.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.settle(100)
        assertTrue(splash.isFinishing)
    }
}
