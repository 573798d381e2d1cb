/*
 * Checks that SplashActivity routes each kind of launch intent to the right screen with the right
 * extras. assertOpens runs a fresh splash on the intent, settles, and requires exactly one started
 * intent whose class and extras match; tapped and link build view intents resolved through the
 * manifest as the system would. The category intent is kept for a cold-start check that launches
 * the screen it names. The affiliate test signs in between two links to see a kept link posted
 * after sign-in and a later one posted at once.
 */
package com.zensania.activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.zensania.R
import com.zensania.all
import com.zensania.settleUntil
import com.zensania.activities.tv.VideoDetailsActivity
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import com.zensania.texts
import io.branch.referral.Branch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Deep links and notifications: the launch opens the screen that a push notification's extras, a CleverTap
 * redirection, a Branch link's parameters or an app-indexing URL name, with the extras that screen reads (a tapped
 * link reaches the splash through the manifest); an affiliate link is tracked for the signed-in user, or kept until
 * sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class DeepLinkTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun notificationsAndAppIndexingUrlsOpenTheirScreens() {
        Host.boot()
        val push = Host.launcherIntent()
        // The category intent is returned so the cold-start check at the end can launch the very
        // screen the notification opened.
        val category = assertOpens(Intent(push).putExtra("category", "1"), SearchActivity::class.java, "id" to "1", "case" to "category")
        assertOpens(Intent(push).putExtra("event", "5"), EventDetailsActivity::class.java, "event" to "5", "case" to "event")
        // special values 1, 2 and 3 choose the Near Me Now, Tomorrow and Weekend lists by title.
        assertOpens(Intent(push).putExtra("special", "1"), Filter2Activity::class.java, "title" to "Near Me Now")
        assertOpens(Intent(push).putExtra("special", "2"), Filter2Activity::class.java, "title" to "Tomorrow")
        assertOpens(Intent(push).putExtra("special", "3"), Filter2Activity::class.java, "title" to "Weekend")
        // A Promocode redirection opens the experience named by id, passing the code and
        // LANDING_EVENT_DETAIL.
        assertOpens(Intent(push).putExtra("redirection", "Promocode").putExtra("id", "5").putExtra("promocode", "FAMILY10"),
            EventDetailsActivity::class.java, "event" to "5", "promocode" to "FAMILY10", "LANDING_EVENT_DETAIL" to true)
        // A Curated List redirection turns the string id into an Int curatedId and adds the list's
        // key and display name.
        assertOpens(Intent(push).putExtra("redirection", "Curated List").putExtra("id", "2").putExtra("country_code", "ae"),
            SearchActivity::class.java, "curatedId" to 2, "curated" to "top_picks", "curatedName" to "Top picks")
        // The number at the end of the app-indexing path becomes the event extra.
        assertOpens(tapped("https://www.app.example/events/park-day-1234"), EventDetailsActivity::class.java, "event" to "1234")
        // a curated list's web page (BranchHelper.shareCurated) is no experience's address
        assertNull(Host.app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.zensania.com/curated-list/2"))
            .addCategory(Intent.CATEGORY_BROWSABLE), PackageManager.MATCH_DEFAULT_ONLY))

        // a cold start: the category's list, though no screen has cached the categories
        val results = Host.launch<SearchActivity>(category)
        // The category's name and items are fetched after launch, so the test waits on them.
        settleUntil { results.findViewById<View>(R.id.resultView).all(R.id.title).isNotEmpty() }
        assertEquals("Outdoor", results.findViewById<TextView>(R.id.search).text.toString())
        assertEquals(listOf("Creek Park Adventure Trail", "Kite Beach Sandcastle Contest"), results.findViewById<View>(R.id.resultView).texts(R.id.title))
    }

    @Test
    fun branchLinksOpenTheirScreens() {
        Host.boot()
        // With a booking_id, type=delivery chooses the delivery order screen; without a type the
        // booking detail screen opens.
        assertOpens(link("booking_id=8&type=delivery"), DeliveryOrderDetailsActivity::class.java, "IN_APP_BOOKING_ID" to "8")
        assertOpens(link("booking_id=8"), BookingDetailActivity::class.java, "IN_APP_BOOKING_ID" to "8")
        // JSON parameters are URL-encoded into the query; the screen gets the id as a String event
        // extra and mode branch.
        assertOpens(link("event_details=" + Uri.encode("{\"id\":7,\"title\":\"Park day\"}") + "&post_id=7"),
            EventDetailsActivity::class.java, "event" to "7", "mode" to "branch")
        // blog_details opens the web view with the numeric id and the excerpt as its description.
        assertOpens(link("blog_details=" + Uri.encode("{\"id\":3,\"excerpt\":\"Days out\",\"image_url\":\"https://cdn.example/b.jpg\"}")),
            WebViewActivity::class.java, "id" to 3, "description" to "Days out", "branch" to true)
        assertOpens(link("video_id=4"), VideoDetailsActivity::class.java, "video_id" to 4, "branch" to true)
        assertOpens(link("curated_id=2&country_code=ae"), SearchActivity::class.java, "curatedId" to 2, "country_code" to "ae")
        // type=review keeps the post_id route to the experience and adds the type extra.
        assertOpens(link("post_id=9&type=review"), EventDetailsActivity::class.java, "event" to "9", "type" to "review")
    }

    @Test
    fun affiliateLinkIsKeptUntilSignInThenTrackedWhileSignedIn() {
        Host.boot()
        // Signed out, the affiliate link still opens the experience, but the pair is only written
        // to the affiliate_track preferences and nothing is posted.
        assertOpens(link("type=affiliate&affiliate_id=11&exp_id=5"), EventDetailsActivity::class.java, "exp_id" to "5", "affiliate_id" to "11")
        val kept = Host.app.getSharedPreferences("affiliate_track", Context.MODE_PRIVATE)
        assertEquals(mapOf("affiliate_id" to "11", "experience_id" to "5"), kept.all)
        assertEquals(0, BackendStub.store().list("affiliate_tracks").size())

        // The sign-in takes its token from this system property; clearing it in finally keeps it
        // out of later tests even if the sign-in throws.
        System.setProperty("zensania.facebook.token", "fb-token-layla")
        try {
            val first = Host.launch<FirstActivity>(Intent(Host.app, FirstActivity::class.java))
            first.findViewById<View>(R.id.facebook_button).performClick()
            Host.settle()
        } finally {
            System.clearProperty("zensania.facebook.token")
        }
        assertEquals(MainActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        // Signing in posts the kept pair and empties the preferences; a second link while signed
        // in is posted without being kept.
        assertEquals(emptyMap<String, Any>(), kept.all)
        assertOpens(link("type=affiliate&affiliate_id=12&exp_id=6"), EventDetailsActivity::class.java, "exp_id" to "6")
        Host.settle(1000)
        // Both tracks carry user_id 1, the signed-in user, the kept pair first and then the new
        // one.
        assertEquals(listOf("11" to "5", "12" to "6"), BackendStub.store().list("affiliate_tracks").map {
            assertEquals(1, it.asJsonObject["user_id"].asInt)
            it.asJsonObject["affiliate_id"].asString to it.asJsonObject["experience_id"].asString
        })
    }

    /** A Branch link carrying the query's parameters. */
    private fun link(query: String) = tapped("https://${Branch.LINK_HOST}/a?$query")

    /** A tapped link, started in the activity that the manifest gives it, as the system starts it. */
    private fun tapped(uri: String): Intent {
        // The BROWSABLE category limits resolution to activities that accept links from a browser,
        // as a tapped link does.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        // The !! fails the test if no activity in the manifest claims the link.
        val target = Host.app.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        return intent.setClassName(target.packageName, target.name)
    }

    private fun assertOpens(intent: Intent, screen: Class<*>, vararg extras: Pair<String, Any>): Intent {
        // setup takes the splash through create, start and resume, as a real launch would.
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        Host.settle(1000)
        val opened = Host.nextStarted()!!
        assertEquals(screen.name, opened.component!!.className)
        extras.forEach { (key, value) -> assertEquals(key, value, opened.extras!!.get(key)) }
        // The second nextStarted must be null, so the splash started exactly one screen.
        assertNull(Host.nextStarted())
        return opened
    }
}
