/*
 * Drives the API-mode screen end to end: a signed-in host opens ChangeApiActivity, picks staging
 * and applies, then the test reads the stored preferences and the next started intent. It replays
 * that intent into SplashActivity to check which backend host the restart contacts and where it
 * goes next. Host.shutdown after each test keeps one test's host from carrying into the next.
 */
package com.zensania.activities

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.zensania.R
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import com.zensania.utils.PrefsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The API switch (ChangeApiActivity, from the Account tab's gesture): Apply stores the mode, signs out, restarts. */
@RunWith(RobolectricTestRunner::class)
class ApiSwitchTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun applyStoresTheModeEndsTheSessionAndRestartsOnItsBaseUrl() {
        Host.boot("token-complete")
        val switch = Host.launch<ChangeApiActivity>(Intent(Host.app, ChangeApiActivity::class.java))
        switch.findViewById<CheckBox>(R.id.chkStaging).performClick()
        // The two mode boxes exclude each other, so checking staging clears live.
        assertFalse(switch.findViewById<CheckBox>(R.id.chkLive).isChecked)
        switch.findViewById<View>(R.id.btnApply).performClick()

        val prefs = PrefsManager.get(Host.app)
        assertEquals("staging", prefs.getString("PREF_RELEASE", null))
        assertNull(prefs.getString("PREF_API_TOKEN", null))
        val restart = Host.nextStarted()!!
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // Only the CLEAR_TASK bit is compared, so other flags on the restart do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // Clearing the recorded hosts first leaves only what the restarted splash contacts; with
        // the token gone it then moves on to FirstActivity.
        BackendStub.hosts().clear()
        Host.launch<SplashActivity>(restart)
        assertEquals(setOf("beta-api2.service.example"), BackendStub.hosts())
        assertEquals(FirstActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        val again = Host.launch<ChangeApiActivity>(Intent(Host.app, ChangeApiActivity::class.java))
        assertTrue(again.findViewById<CheckBox>(R.id.chkStaging).isChecked)
    }
}
