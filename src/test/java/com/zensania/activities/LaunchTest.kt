package com.zensania.activities

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.zensania.api.models.AgesModel
import com.zensania.api.models.AreaModel
import com.zensania.api.models.CitiesModel
import com.zensania.fragment.AccountSection
import com.zensania.fragment.HomeFragment
import com.zensania.fragment.TabsWishListFragment
import com.zensania.fragment.tv.NewTvFragment
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import com.zensania.utils.PrefsManager
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The launch from the launcher: signed out it ends on FirstActivity, signed in with a full profile on the tabs; an
 * incomplete profile, no home or no ages route to the screens that ask for them; the warm-up calls fill the caches.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun signedOutEndsOnFirstActivity() {
        Host.boot()
        Host.launch<SplashActivity>(Host.launcherIntent())
        assertEquals(FirstActivity::class.java.name, Host.nextStarted()!!.component!!.className)
    }

    @Test
    fun signedInWithFullProfileEndsOnTheTabs() {
        Host.boot("token-complete")
        Host.launch<SplashActivity>(Host.launcherIntent())
        val main = Host.launch<MainActivity>(Host.nextStarted()!!)
        val pages: List<Class<out Fragment>> = main.adapter.run { (0 until count).map { getItem(it).javaClass } }
        assertEquals(listOf(HomeFragment::class.java, NewTvFragment::class.java, TabsWishListFragment::class.java, AccountSection::class.java), pages)
        assertEquals(0, main.mainView.currentItem)
    }

    @Test
    fun profileWithoutEmailOpensEditProfile() {
        Host.boot()
        BackendStub.store().list("users")[1].asJsonObject.addProperty("email", "")
        Host.signIn("token-incomplete")
        Host.launch<SplashActivity>(Host.launcherIntent())
        val next = Host.nextStarted()!!
        assertEquals(EditProfileActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("login", false))
    }

    @Test
    fun noHomeOpensAgesUntilCachedThenLocationAndTheWarmUpFillsTheCaches() {
        Host.boot("token-incomplete")
        // made a ticket redeemer since signing in: the warm-up's profile call refreshes the flag
        BackendStub.store().list("users")[1].asJsonObject.addProperty("is_qrcode_redeemer", true)
        assertEquals(EditAgesActivity::class.java.name, routeBeforeWarmUpAnswers()!!.component!!.className)
        Host.settle(1000)
        val prefs = PrefsManager.get(Host.app)
        assertTrue(prefs.getObject("AGE_OBJECT", AgesModel::class.java)!!.mAges.isEmpty())
        assertTrue(prefs.getBoolean("is_qrcode_redeemer", false))
        val cities = prefs.getObject("CITY_OBJECT", CitiesModel::class.java)!!.mCities
        assertEquals(listOf("Dubai", "Abu Dhabi", "Sharjah"), cities.map { it.name })
        assertEquals(listOf("Umm Hurair", "Jumeirah", "Umm Suqeim"), cities[0].areas!!.map { it.name })
        val seeded = BackendStub.store().list("cities").flatMap { city -> city.asJsonObject["areas"].asJsonArray.map { it.asJsonObject["name"].asString } }
        assertEquals(seeded.sorted(), prefs.getObject("PREF_AREA", AreaModel::class.java)!!.mArea.map { it.name })

        // the next launch finds the ages cached: the location screen, for its result
        val splash = Host.launch<SplashActivity>(Host.launcherIntent())
        val location = shadowOf(splash).nextStartedActivityForResult
        assertEquals(LocationActivity::class.java.name, location.intent.component!!.className)
        assertEquals(4000, location.requestCode)
    }

    /**
     * Starts the splash and lets it route before its warm-up calls answer, as on a slow network: every handler of the
     * stand-in waits for its Store, held here while the looper's clock passes the splash's 200 ms.
     */
    private fun routeBeforeWarmUpAnswers(): Intent? {
        synchronized(BackendStub.store()) { Robolectric.buildActivity(SplashActivity::class.java, Host.launcherIntent()).setup() }
        repeat(50) {
            Thread.sleep(100) // the status call answers, its callback waits for the looper
            synchronized(BackendStub.store()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                Host.nextStarted()?.let { return it }
            }
        }
        return null
    }
}
