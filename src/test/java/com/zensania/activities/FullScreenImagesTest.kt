/*
 * Checks that the gallery opens on the tapped image, and that the gallery screen finishes when it
 * is started with no images.
 */
package com.zensania.activities

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zensania.start.Host
import kotlinx.android.synthetic.main.activity_wishlist_description.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A tapped image of the experience opens the full-screen gallery on that image. */
@RunWith(RobolectricTestRunner::class)
class FullScreenImagesTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun opensOnTheTappedImage() {
        Host.boot("token-complete")
        val details = openDetailsFromCard(1)
        // Moving to page 1 first makes the pager create its second child, which is then tapped.
        details.viewPagerEventImages.currentItem = 1
        Host.settle(300)
        // the pager made page 0, then page 1 beside it
        details.viewPagerEventImages.getChildAt(1).findViewById<android.view.View>(R.id.imgEventDetail).performClick()
        Host.launch<FullScreenImageViewActivity>(Host.nextStarted()!!)
        val gallery = ShadowDialog.getLatestDialog()
        assertEquals(1, gallery.findViewById<ViewPager>(R.id.viewPagerEventImages).currentItem)
        // The counter is one-based over the two images: page index 1 shows 2/2.
        assertEquals("2/2", gallery.findViewById<TextView>(R.id.txtPageNumber).text.toString())
    }

    @Test
    fun withoutImagesTheScreenCloses() {
        Host.boot("token-complete")
        // A bare intent carries no images, so the activity finishes at once.
        assertTrue(Host.launch<FullScreenImageViewActivity>(android.content.Intent(Host.app, FullScreenImageViewActivity::class.java)).isFinishing)
    }
}
