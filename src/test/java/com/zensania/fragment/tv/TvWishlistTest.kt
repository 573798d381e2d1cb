package com.zensania.fragment.tv

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zensania.R
import com.zensania.activities.FirstActivity
import com.zensania.activities.MainActivity
import com.zensania.fragment.TabsWishListFragment
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The TV page of the wishlist tab: the user's saved videos, one removed; signed out, the sign-in prompt. */
@RunWith(RobolectricTestRunner::class)
class TvWishlistTest {
    @After
    fun tearDown() = Host.shutdown()

    /**
     * Clicks the wishlist tab, waits, then finds TabsWishListFragment and its WishListTVFragment
     * child; either first throws if the fragment is not attached.
     */
    private fun tvWishlist(main: MainActivity): WishListTVFragment {
        main.findViewById<View>(R.id.wishlist).performClick()
        Host.settle(1000)
        val tabs = main.supportFragmentManager.fragments.first { it is TabsWishListFragment }
        return tabs.childFragmentManager.fragments.first { it is WishListTVFragment } as WishListTVFragment
    }

    @Test
    fun listsAndRemovesSavedVideos() {
        Host.boot("token-complete")
        val page = tvWishlist(Host.launch(Intent(Host.app, MainActivity::class.java))).requireView()
        val list = page.findViewById<RecyclerView>(R.id.recycleViewWishListTV)
        // Position 0 must already be laid out, or the !! throws.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Salt dough ornaments", row.findViewById<TextView>(com.zensania.activities.R.id.textViewVideoTitle).text.toString())

        row.findViewById<View>(com.zensania.activities.R.id.det_img_bookmark).performClick()
        Host.settle(1000)
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(BackendStub.store().list("video_wishlist").none { (it as JsonObject)["user_id"].asInt == 1 })
    }

    @Test
    fun signedOutAsksToSignIn() {
        // No token, so no session is saved and the app starts signed out.
        Host.boot()
        val main = Host.launch<MainActivity>(Intent(Host.app, MainActivity::class.java))
        val page = tvWishlist(main).requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.constraintLogin).visibility)
        page.findViewById<View>(R.id.loginWishlist).performClick()
        val signIn = shadowOf(main).nextStartedActivity
        assertEquals(FirstActivity::class.java.name, signIn.component!!.className)
        // getBooleanExtra defaults to false, so a missing "log" extra fails here.
        assertTrue(signIn.getBooleanExtra("log", false))
    }
}
