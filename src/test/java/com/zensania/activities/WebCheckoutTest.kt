/*
 * Runs one signed-in checkout from a card's details screen through to the web booking page. The
 * details screen's media pager and first price row are read first. Tapping book now starts
 * WebViewActivity, which the test launches from the captured intent and checks for its title and
 * loaded URL. A back press must only raise the cancel-payment dialog. Passing a booking-status URL
 * to the page's web client is what finishes the screen with RESULT_OK.
 */
package com.zensania.activities

import android.app.Activity
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.zensania.start.Host
import kotlinx.android.synthetic.main.activity_wishlist_description.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A bookable experience (video, prices) checks out on its booking page, titled for checkout; the booking-status URL ends it with success. */
@RunWith(RobolectricTestRunner::class)
class WebCheckoutTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun checksOutOnTheBookingPage() {
        Host.boot("token-complete")
        val details = openDetailsFromCard(2)
        // the video leads the two images
        assertEquals(3, details.viewPagerEventImages.adapter!!.count)
        // The price header nests a second RecyclerView, so the price texts sit in the first item
        // of the inner list inside the first header row.
        val price = (details.recyclerViewPriceHeader.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerViewPriceHeaderItems)).getChildAt(0)
        assertEquals("AED 120", price.findViewById<TextView>(R.id.txtFinalPrice).text.toString())
        // The original price is expected to be empty here, with only the final price filled in.
        assertEquals("", price.findViewById<TextView>(R.id.txtOriginalPrice).text.toString())

        details.booknow.performClick()
        // Host.nextStarted() returns the intent the book-now tap started, and it is launched here
        // as a real WebViewActivity so its views can be checked.
        val checkout = Host.launch<WebViewActivity>(Host.nextStarted()!!)
        assertEquals("Booking", checkout.findViewById<TextView>(R.id.action_bar_tv_title).text.toString())
        val web = checkout.findViewById<WebView>(R.id.webView)
        assertEquals("https://harmony.example/book/little-mozart", shadowOf(web).lastLoadedUrl)

        // The back press is checked before the status URL so the test can show the dialog alone
        // leaves the activity running.
        checkout.onBackPressed()
        assertEquals("Are you sure you want to cancel the payment?", shownDialogMessage())
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(!checkout.isFinishing)

        // Calling shouldOverrideUrlLoading directly acts as the page navigating to the
        // booking-status URL; only the finish and the result code are asserted, not the
        // booking_id.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://harmony.example/booking-status-android?booking_id=77")
        assertTrue(checkout.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).resultCode)
    }
}
