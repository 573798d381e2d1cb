package com.zensania.activities

import android.view.View
import android.widget.TextView
import com.zensania.R
import com.zensania.all
import com.zensania.settleUntil
import com.zensania.start.Host
import com.zensania.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        settleUntil { home.all(R.id.cardViewNearMeNow).isNotEmpty() }

        home.all(R.id.cardViewNearMeNow)[0].performClick()
        val now = Host.launch<Filter2Activity>(Host.nextStarted()!!)
        settleUntil { now.findViewById<View>(R.id.resultView).all(R.id.title).isNotEmpty() }
        assertTrue(now.findViewById<TextView>(R.id.searchtext).text.startsWith("Near Me Now"))
        // open every day, and at the user's home
        assertEquals("Creek Park Adventure Trail", now.findViewById<View>(R.id.resultView).texts(R.id.title)[0])
        assertEquals("0 km", now.findViewById<View>(R.id.resultView).texts(R.id.distance)[0])

        home.all(R.id.cardViewWeekend)[0].performClick()
        val weekend = Host.launch<Filter2Activity>(Host.nextStarted()!!)
        settleUntil { weekend.findViewById<View>(R.id.resultView).all(R.id.title).isNotEmpty() }
        // Friday and Saturday: not the Sunday contest
        assertEquals(listOf("Creek Park Adventure Trail", "Little Mozart Music Workshop", "Paint & Play Studio"),
            weekend.findViewById<View>(R.id.resultView).texts(R.id.title))
    }
}
