/*
 * Checks the signed-in home tab, reached through SplashActivity into MainActivity, against the
 * data BackendStub serves. The tall screen qualifier lets every row be built at once, so
 * settleUntil can wait until the blog and at least four card titles appear. The first test reads
 * each row, opens a list card and taps the chat button. The second reads the wallet header, opens
 * the wallet and runs a search. The helpers all and texts collect views and texts by id across the
 * whole home view.
 */
package com.zensania.fragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zensania.R
import com.zensania.activities.EventDetailsActivity
import com.zensania.activities.Filter2Activity
import com.zensania.activities.MainActivity
import com.zensania.activities.SplashActivity
import com.zensania.activities.WalletActivity
import com.zensania.all
import com.zensania.api.models.PojoList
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
import java.net.URLEncoder

/** The home tab, signed in: its rows from the stand-in's data; a list card opens the details; the WhatsApp button; the header. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class HomeTabTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun rowsShowTheStandInsDataAndACardOpensTheDetails() {
        Host.boot("token-complete")
        Host.launch<SplashActivity>(Host.launcherIntent())
        // The splash screen's started intent is what opens MainActivity, as on a real cold start.
        val main = Host.launch<MainActivity>(Host.nextStarted()!!)
        // The home fragment is item 0 of MainActivity's adapter.
        val home = main.adapter.getItem(0).requireView()
        settleUntil { home.all(R.id.textViewBlogTitle).isNotEmpty() && home.all(R.id.title).size >= 4 }

        // the featured banners of the UAE (an image, then a video), the categories, the lists, the buttons, the blog
        assertEquals(listOf("Creek Park Adventure Trail", "Little Mozart Music Workshop"), home.texts(R.id.textViewTitleOfExperience))
        // The image banner hides its player and the video banner shows it, in the same order as
        // the two titles above.
        assertEquals(listOf(View.GONE, View.VISIBLE), home.all(R.id.bannerExoPlayer).map { it.visibility })
        assertEquals(listOf("Outdoor", "Learning"), home.all(R.id.categoryView)[0].texts(R.id.text))
        assertEquals(listOf("Weekend fun", "Top picks", "Just out in Dubai", "Curated list"), home.texts(R.id.promoLabel))
        assertEquals(listOf("Outdoor", "Weekend"), home.texts(R.id.tvTextEvent))
        assertTrue(home.texts(R.id.textViewBlogTitle).isNotEmpty())

        // Finds the promo block labelled Top picks; the first wish card in it opens the first
        // listed experience.
        val topPicks = home.all(R.id.llPromo).first { it.texts(R.id.promoLabel) == listOf("Top picks") }
        assertEquals("Creek Park Adventure Trail", topPicks.texts(R.id.title)[0])
        topPicks.all(R.id.cardWish)[0].performClick()
        assertEquals(EventDetailsActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        // Opening a card saves the chosen item in PrefsManager under PREF_EVENT_DETAILS; its id
        // must be 1, matching the first Top picks card.
        assertEquals(1, PrefsManager.get(main).getObject("PREF_EVENT_DETAILS", PojoList::class.java)!!.id)

        // WhatsApp (installed) opens on the country's support number
        val whatsApp = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=971500000001&text=" +
                URLEncoder.encode(main.getString(R.string.hi_i_am_on_Home_Screen_on_Android_and_I_have_a_question), "UTF-8"))).setPackage("com.whatsapp")
        // Registering a resolver for the exact intent makes the package manager report the chat
        // app as installed, so the button opens it.
        shadowOf(main.packageManager).addResolveInfoForIntent(whatsApp, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.whatsapp"; name = "Send" } })
        home.findViewById<View>(R.id.fragmentHomeFloatingActionButtonWhatsApp).performClick()
        Host.settle(1000)
        // The phone query parameter must be the country's support number.
        assertEquals("971500000001", Host.nextStarted()!!.data!!.getQueryParameter("phone"))
    }

    @Test
    fun headerShowsTheBalanceOpensTheWalletAndSearchesEveryDate() {
        Host.boot("token-complete")
        Host.launch<SplashActivity>(Host.launcherIntent())
        val home = Host.launch<MainActivity>(Host.nextStarted()!!).adapter.getItem(0).requireView()
        // The header shows the wallet balance with two decimals, and tapping it opens
        // WalletActivity.
        assertEquals("AED 85.00", home.findViewById<TextView>(R.id.walletAmount).text.toString())
        home.findViewById<View>(R.id.constraintWallet).performClick()
        assertEquals(WalletActivity::class.java.name, Host.nextStarted()!!.component!!.className)

        home.findViewById<View>(R.id.search).performClick()
        val search = Host.launch<Filter2Activity>(Host.nextStarted()!!)
        val results = search.findViewById<View>(R.id.resultView)
        // The search screen's results are loaded before the query is typed, so the filter runs
        // over a filled list.
        settleUntil { results.all(R.id.title).isNotEmpty() }
        search.findViewById<EditText>(R.id.search).setText("sandcastle")
        Host.settle()
        // the Sunday contest, whatever the day
        assertEquals(listOf("Kite Beach Sandcastle Contest"), results.texts(R.id.title))
    }
}
