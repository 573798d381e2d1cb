/*
 * Opens My bookings from the account tab, then each kind of booking from its row, and at the end
 * the ticket download. Rows alternate between day headers at even positions and bookings under
 * them, so row 1 is the first booking under the newest day. The class runs on a 1600dp tall screen
 * so that the rows read here have view holders when row is called.
 */
package com.zensania.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.fragment.AccountSection
import com.zensania.start.Host
import kotlinx.android.synthetic.main.activity_booking_list.*
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** My bookings from the account tab: the list under its days, each kind's screen, the QR full screen, the ticket. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MyBookingsTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun listsTheBookingsByDayOpensEachKindAndDownloadsTheTicket() {
        Host.boot("token-complete")
        Host.launch<SplashActivity>(Host.launcherIntent())
        val main = Host.launch<MainActivity>(Host.nextStarted()!!)
        main.account.performClick()
        main.supportFragmentManager.fragments.filterIsInstance<AccountSection>().single()
            .requireView().findViewById<View>(R.id.labelBooking).performClick()
        val list = Host.launch<BookingListActivity>(Host.nextStarted()!!)
        // Returns the item view at an adapter position; the !! fails if that row has no view
        // holder yet.
        fun row(position: Int) = list.recyclerBookingList.findViewHolderForAdapterPosition(position)!!.itemView
        // The day headers run newest first, at positions 0, 2 and 4.
        assertEquals(listOf("Thursday, 20 Mar 2025", "Saturday, 15 Mar 2025", "Monday, 10 Feb 2025"),
            listOf(0, 2, 4).map { row(it).findViewById<TextView>(R.id.header).text.toString() })

        // The booking at row 5 opens the delivery order screen, which has one detail line.
        row(5).findViewById<View>(R.id.cardViewBookingList).performClick()
        val delivery = Host.launch<DeliveryOrderDetailsActivity>(Host.nextStarted()!!)
        assertEquals("AED 175", delivery.findViewById<TextView>(R.id.txtTotalPrice).text.toString())
        assertEquals(1, delivery.findViewById<RecyclerView>(R.id.recyclerViewDetail).childCount)

        // The booking at row 3 is a QR ticket that shows its price and its cashback.
        row(3).findViewById<View>(R.id.cardViewBookingList).performClick()
        val qrTicket = Host.launch<BookingQrCodeDetailActivity>(Host.nextStarted()!!)
        assertEquals("AED 150", qrTicket.findViewById<TextView>(R.id.txtTotalPrice).text.toString())
        assertEquals("AED 25 Cashback", qrTicket.findViewById<TextView>(R.id.txtTotalCashBack).text.toString())
        qrTicket.findViewById<View>(R.id.imgQrCode).performClick()
        Host.settle(300)
        // The enlarged code is a dialog fragment added under the tag qr_code.
        val fullScreen = qrTicket.supportFragmentManager.findFragmentByTag("qr_code") as DialogFragment
        assertEquals("Booking ID: 1002", fullScreen.requireView().findViewById<TextView>(R.id.txtBookingId).text.toString())
        // recreated (a rotation), the enlarged code has no booking left to show and closes
        val rotated = Robolectric.buildActivity(BookingQrCodeDetailActivity::class.java, qrTicket.intent).setup()
        rotated.get().findViewById<View>(R.id.imgQrCode).performClick()
        Host.settle(300)
        rotated.recreate()
        Host.settle(300)
        assertEquals(null, rotated.get().supportFragmentManager.findFragmentByTag("qr_code"))

        // Viewing the ticket of row 1 writes the PDF to the external files directory and starts a
        // viewer for it.
        row(1).findViewById<View>(R.id.relativeViewTicket).performClick()
        Host.settle()
        val viewer = Host.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW to "application/pdf", viewer.action to viewer.type)
        // A PDF file begins with %PDF, so this checks that the stored file holds the downloaded
        // document, named after booking 1003.
        assertTrue(File(list.getExternalFilesDir(null), "1003_ticket.pdf").readText().startsWith("%PDF"))
    }
}
