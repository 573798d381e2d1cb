/*
 * Checks that a switch change on NotificationActivity is confirmed, stored against the device and
 * shown again on the next visit. The device is found in the store by the registration id kept in
 * preferences, so that id must be saved before the screen opens.
 */
package com.zensania.activities

import android.content.DialogInterface
import android.content.Intent
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zensania.R
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import com.zensania.utils.PrefsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Notification preferences: NotificationActivity shows the device's settings, saves a change and shows it again. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @After
    fun tearDown() = Host.shutdown()

    /**
     * The order of the switches as the assertions read them: weekend, reminder, recommended,
     * promotion.
     */
    private val switches = listOf(R.id.weekend, R.id.reminder, R.id.recomend, R.id.promotion)

    private fun open() = Host.launch<NotificationActivity>(Intent(Host.app, NotificationActivity::class.java))

    @Test
    fun aChangedSettingIsSavedOnLeavingAndShownAgain() {
        Host.boot("token-complete")
        // the push registration id SplashActivity keeps
        PrefsManager.get(Host.app).save("token", "device-layla")
        val screen = open()
        // The first state comes from the stored device: weekend and reminder on, the other two
        // off.
        assertEquals(listOf(true, true, false, false), switches.map { screen.findViewById<Switch>(it).isChecked })

        screen.findViewById<Switch>(R.id.recomend).performClick()
        // Leaving with an unsaved change asks whether to save it.
        screen.onBackPressed()
        val unsaved = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.str_notification), unsaved.findViewById<TextView>(android.R.id.message)!!.text.toString())
        unsaved.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle()
        val saved = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.your_settings_have_been_updated), saved.findViewById<TextView>(android.R.id.message)!!.text.toString())
        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(200)
        // Confirming the saved notice closes the screen.
        assertTrue(screen.isFinishing)
        val device = BackendStub.store().list("devices").map { it.asJsonObject }.single { it.get("registration_id").asString == "device-layla" }
        // The recommended switch is stored as setting_recommended on that device.
        assertTrue(device.get("setting_recommended").asBoolean)

        val again = open()
        // Reopened, the screen reads the stored settings, so the third switch is now on.
        assertEquals(listOf(true, true, true, false), switches.map { again.findViewById<Switch>(it).isChecked })
    }
}
