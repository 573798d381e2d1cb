/*
 * Goes from the home tab to a category's search results and their map, then checks the cards, the
 * bookmark and the opening of details. The class runs on a 2400dp tall screen, and each read waits
 * with settleUntil until the views it needs exist.
 */
package com.zensania.activities

import android.view.View
import com.zensania.R
import com.zensania.all
import com.zensania.settleUntil
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import com.zensania.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A category's results on the map: cards with distance and badges; the bookmark adds to the wishlist; a card opens the details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MapOfResultsTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun cardsShowDistanceAndBadgesBookmarkAndOpen() {
        Host.boot("token-complete")
        Host.launch<SplashActivity>(Host.launcherIntent())
        val home = Host.launch<MainActivity>(Host.nextStarted()!!).adapter.getItem(0).requireView()
        // The categories arrive after the home tab is shown, so the test waits for a catView
        // before clicking the first one.
        settleUntil { home.all(R.id.catView).isNotEmpty() }
        home.all(R.id.catView)[0].performClick()
        Host.launch<SearchActivity>(Host.nextStarted()!!).findViewById<View>(R.id.mapView).performClick()
        val map = Host.launch<EventListFActivity>(Host.nextStarted()!!)
        val cards = map.findViewById<View>(R.id.experienceViewPager)
        // Both cards must be present before titles, distances and badges are read in card order.
        settleUntil { cards.all(R.id.title).size == 2 }
        assertEquals(listOf("Creek Park Adventure Trail", "Kite Beach Sandcastle Contest"), cards.texts(R.id.title))
        assertEquals(listOf("0 km", "15.5 km"), cards.texts(R.id.distance))
        assertEquals(View.VISIBLE, cards.all(R.id.drop_in)[0].visibility)
        assertEquals(View.GONE, cards.all(R.id.booking)[0].visibility)

        // The first card's bookmark adds experience 1 to user 1's wishlist in the store.
        cards.all(R.id.block_det_img_bookmark)[0].performClick()
        Host.settle()
        assertTrue(BackendStub.store().list("wishlist").any {
            it.asJsonObject["user_id"].asInt == 1 && it.asJsonObject["experience_id"].asInt == 1
        })

        map.findViewById<View>(R.id.experienceViewPager).all(R.id.cardWish)[0].performClick()
        val details = Host.nextStarted()!!
        assertEquals(EventDetailsActivity::class.java.name, details.component!!.className)
        // The card passes its experience id as the string extra event.
        assertEquals("1", details.getStringExtra("event"))
    }
}
