/*
 * Walks from an experience's details to its map screen, taps the pin and follows the directions
 * dialog to the intent that dialog starts. The saved home coordinates and a registered http viewer
 * are set up first, because the directions link is built from the home point and needs an activity
 * to resolve to. Each screen is reached by launching the intent the step before it started, so the
 * order of clicks and settles matters.
 */
package com.zensania.activities

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zensania.start.Host
import com.zensania.utils.PrefsManager
import kotlinx.android.synthetic.main.activity_wishlist_description.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The place on the map; a tap on its pin offers directions from the user's place in the maps app. */
@RunWith(RobolectricTestRunner::class)
class EventMapTest {
    /**
     * Shuts the host down after each test so no booted state carries into the next.
     */
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun directionsGoFromTheUserToThePlace() {
        Host.boot("token-complete")
        // the home address sign-in keeps; a maps app on the device
        PrefsManager.get(Host.app).save("addresslat", "25.2048")
        PrefsManager.get(Host.app).save("addresslong", "55.2708")
        // Registers an activity that answers ACTION_VIEW with category DEFAULT on http links, so
        // the directions intent finds a handler.
        val maps = ComponentName("com.maps.app", "com.maps.app.Maps")
        shadowOf(Host.app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(Host.app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
        })

        val details = openDetailsFromCard(1)
        details.map.performClick()
        // The details screen started the map activity; launching that intent gives the screen
        // whose title bar carries the experience's name.
        val map = Host.launch<EventMapActivity>(Host.nextStarted()!!)
        assertEquals("Creek Park Adventure Trail", map.findViewById<android.widget.TextView>(com.zensania.R.id.action_bar_tv_title).text.toString())

        // the camera centres on the pin, which stands above its point
        val mapView = map.findViewById<View>(R.id.mapView)
        // Both events share one timestamp and one point, so the map sees a single tap rather than
        // a drag.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, mapView.width / 2f, mapView.height / 2f - 20, 0))
        }
        Host.settle(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(100)
        val directions = Host.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, directions.action)
        // saddr is the saved home pair in lat,lng order, 25.2048 then 55.2708; daddr is the
        // place's own point.
        assertEquals("http://maps.google.com/maps?saddr=25.2048,55.2708&daddr=25.2285,55.3273", directions.dataString)
    }
}
