package com.zensania.activities

import androidx.fragment.app.Fragment
import com.zensania.fragment.AccountSection
import com.zensania.fragment.HomeFragment
import com.zensania.fragment.TabsWishListFragment
import com.zensania.fragment.tv.NewTvFragment
import com.zensania.start.Host
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launch from the launcher: signed out it ends on FirstActivity, signed in with a full profile on the tabs. */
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
}
