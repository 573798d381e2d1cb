/*
 * Checks the date-based lists in Filter2Activity: the home's Near me now and Weekend cards, and
 * the Near Me Now title given directly. The first test reaches the screen from the home and checks
 * which experiences are on and their order; the second sets location state in the preferences
 * before launch. It then feeds a chosen place back through an activity result to show that the
 * distance changes with the point it is measured from. Distances are read from the rows' distance
 * texts, so the asserted kilometres come from the stub's coordinates.
 */
package com.zensania.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zensania.R
import com.zensania.all
import com.zensania.settleUntil
import com.zensania.start.Host
import com.zensania.texts
import com.zensania.utils.PrefsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home's Near me now and Weekend cards open Filter2Activity with what is on those days, nearest first around home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class DateResultsTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun nearMeNowAndWeekendListWhatIsOn() {
        Host.boot("token-complete")
        Host.launch<SplashActivity>(Host.launcherIntent())
        val home = Host.launch<MainActivity>(Host.nextStarted()!!).adapter.getItem(0).requireView()
        // Waits for the Near me now card; the Weekend card is clicked later on the same home
        // without another wait.
        settleUntil { home.all(R.id.cardViewNearMeNow).isNotEmpty() }

        home.all(R.id.cardViewNearMeNow)[0].performClick()
        val now = Host.launch<Filter2Activity>(Host.nextStarted()!!)
        settleUntil { now.findViewById<View>(R.id.resultView).all(R.id.title).isNotEmpty() }
        assertTrue(now.findViewById<TextView>(R.id.searchtext).text.startsWith("Near Me Now"))
        // open every day, and at the user's home
        assertEquals("Creek Park Adventure Trail", now.findViewById<View>(R.id.resultView).texts(R.id.title)[0])
        // The first row's distance is zero, so it is measured from the user's stored home.
        assertEquals("0 km", now.findViewById<View>(R.id.resultView).texts(R.id.distance)[0])

        home.all(R.id.cardViewWeekend)[0].performClick()
        val weekend = Host.launch<Filter2Activity>(Host.nextStarted()!!)
        settleUntil { weekend.findViewById<View>(R.id.resultView).all(R.id.title).isNotEmpty() }
        // Friday and Saturday: not the Sunday contest
        assertEquals(listOf("Creek Park Adventure Trail", "Little Mozart Music Workshop", "Paint & Play Studio"),
            weekend.findViewById<View>(R.id.resultView).texts(R.id.title))
    }

    @Test
    fun nearMeNowMeasuresFromTheDeviceAndCustomFromTheChosenPlace() {
        Host.boot("token-complete")
        // the user allowed location before, and LocationService stored a fix at Kite Beach
        shadowOf(Host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        PrefsManager.get(Host.app).save("locationAllow", true)
        Host.app.getSharedPreferences("new_location_update", Context.MODE_PRIVATE).edit()
            .putFloat("new_location_lat", 25.1579f).putFloat("new_location_lon", 55.194f).apply()
        // The screen is started directly with the title extra that the home card and the
        // notification path also give it.
        val now = Host.launch<Filter2Activity>(Intent(Host.app, Filter2Activity::class.java).putExtra("title", "Near Me Now"))
        val results = { now.findViewById<View>(R.id.resultView) }
        settleUntil { results().all(R.id.title).isNotEmpty() }
        assertEquals("Creek Park Adventure Trail", results().texts(R.id.title)[0])
        assertEquals("15.5 km", results().texts(R.id.distance)[0])

        // Custom: LocationAddressActivity stores the chosen place (Little Mozart's) as the home and answers 4000
        now.findViewById<View>(R.id.custom).performClick()
        val chooser = shadowOf(now).nextStartedActivityForResult
        assertEquals(4000, chooser.requestCode)
        // The address is written as strings before the result is delivered, so it is already
        // stored when the screen handles the result.
        PrefsManager.get(Host.app).save("addresslat", "25.2048")
        PrefsManager.get(Host.app).save("addresslong", "55.2508")
        shadowOf(now).receiveResult(chooser.intent, Activity.RESULT_OK, Intent())
        // Settles until the first distance turns to 8.1 km, since the list reloads after the
        // result rather than at once.
        settleUntil { results().texts(R.id.distance).firstOrNull() == "8.1 km" }
        assertEquals("8.1 km", results().texts(R.id.distance)[0])
    }
}
