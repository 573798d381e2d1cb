/*
 * Checks the wishlist tab in two states. Signed in, the tab lists the saved experience, and
 * removing it must delete the user's wishlist records in BackendStub's store. The list is then
 * left empty, with the hint visible. Signed out, the hint shows at once and the login button opens
 * FirstActivity with log set to true. The wishlist fragment is a child of item 2 in MainActivity's
 * adapter.
 */
package com.zensania.fragment

import android.content.Intent
import android.view.View
import com.zensania.R
import com.zensania.activities.FirstActivity
import com.zensania.activities.MainActivity
import com.zensania.activities.SplashActivity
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

/** The wishlist tab: the saved experiences, removing one down to the empty state; signed out, the sign-in prompt. */
@RunWith(RobolectricTestRunner::class)
class WishlistTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun listsTheSavedAndRemovesOne() {
        Host.boot("token-complete")
        Host.launch<SplashActivity>(Host.launcherIntent())
        val main = Host.launch<MainActivity>(Host.nextStarted()!!)
        main.findViewById<View>(R.id.wishlist).performClick()
        Host.settle()
        // The tab page at adapter index 2 hosts the WishlistFragment as a child, so the view is
        // looked up through its child fragment manager.
        val wishlist = main.adapter.getItem(2).childFragmentManager.fragments.first { it is WishlistFragment }.requireView()
        settleUntil { wishlist.all(R.id.title).isNotEmpty() }
        // Exactly one saved experience is listed for this user.
        assertEquals(listOf("Little Mozart Music Workshop"), wishlist.texts(R.id.title))

        // The bookmark on the only card removes it from the wishlist.
        wishlist.findViewById<View>(R.id.block_det_img_bookmark).performClick()
        Host.settle()
        // No wishlist record may remain for user 1, not just the one shown.
        assertTrue(BackendStub.store().list("wishlist").none { it.asJsonObject["user_id"].asInt == 1 })
        assertEquals(emptyList<String>(), wishlist.texts(R.id.title))
        // With no items left, the empty-state hint becomes visible.
        assertEquals(View.VISIBLE, wishlist.findViewById<View>(R.id.txtHint).visibility)
    }

    @Test
    fun signedOutOffersSignIn() {
        Host.boot()
        val main = Host.launch<MainActivity>(Intent(Host.app, MainActivity::class.java))
        main.findViewById<View>(R.id.wishlist).performClick()
        Host.settle()
        val wishlist = main.adapter.getItem(2).childFragmentManager.fragments.first { it is WishlistFragment }.requireView()
        // Signed out, the hint is visible without any data being loaded.
        assertEquals(View.VISIBLE, wishlist.findViewById<View>(R.id.txtHint).visibility)
        wishlist.findViewById<View>(R.id.loginWishlist).performClick()
        val signIn = Host.nextStarted()!!
        assertEquals(FirstActivity::class.java.name, signIn.component!!.className)
        assertTrue(signIn.getBooleanExtra("log", false))
    }
}
