/*
 * Drives the two redeem paths against the backend stub, then reads the stub's stored bookings to
 * see the effect. The PIN test opens a booking from the list and types a wrong PIN, then a right
 * one, into the latest dialog. After each try it checks the screen, the result code and the stored
 * flag. The QR tests push a code straight into the scanner's decoder, settle the looper, and
 * inspect the dialog fragment that the scan screen adds as a child. The last test rebuilds the
 * activity and expects that dialog to be gone.
 */
package com.zensania.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.budiyev.android.codescanner.CodeScanner
import com.zensania.R
import com.zensania.fragment.ScanQrCodeFragment
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import kotlinx.android.synthetic.main.activity_booking_list.*
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Redeeming a ticket: by the venue's PIN on the booking's screen, and by scanning its QR code on a redeemer's QR tab. */
@RunWith(RobolectricTestRunner::class)
class RedeemTest {
    @After
    fun tearDown() = Host.shutdown()

    /**
     * single throws if the id is missing or appears twice, so a wrong id fails the test instead of
     * quietly reading false.
     */
    private fun redeemed(id: Int) = BackendStub.store().list("bookings").map { it.asJsonObject }
        .single { it["id"].asInt == id }["redeemed"].asBoolean

    @Test
    fun pinDialogRedeemsWithTheVenuesPinAndShowsAWrongOnesError() {
        Host.boot("token-complete")
        val list = Host.launch<BookingListActivity>(Intent(Host.app, BookingListActivity::class.java))
        // Adapter position 1 is the booking with id 1003, as the redeemed checks below require.
        list.recyclerBookingList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cardViewBookingList).performClick()
        val booking = Host.launch<BookingDetailActivity>(Host.nextStarted()!!)
        booking.findViewById<View>(R.id.lineRedeemBottom).performClick()
        val pin = ShadowDialog.getLatestDialog()

        pin.findViewById<EditText>(R.id.otpView).setText("1234")
        pin.findViewById<View>(R.id.cardRedeem).performClick()
        // Settling lets the stubbed call answer before the error text and the stored flag are
        // read.
        Host.settle()
        assertEquals("The PIN is not correct", pin.findViewById<TextView>(R.id.errorMessage).text.toString())
        assertFalse(redeemed(1003))

        pin.findViewById<EditText>(R.id.otpView).setText("4321")
        pin.findViewById<View>(R.id.cardRedeem).performClick()
        Host.settle()
        assertFalse(pin.isShowing)
        // The pair checks both visibilities in one assertion: the redeemed badge shows and the
        // redeem row is hidden.
        assertEquals(View.VISIBLE to View.GONE, booking.findViewById<View>(R.id.imgRedeemed).visibility to
            booking.findViewById<View>(R.id.lineRedeemBottom).visibility)
        assertEquals(Activity.RESULT_OK, shadowOf(booking).resultCode)
        assertEquals(true, redeemed(1003))
    }

    @Test
    fun qrTabRedeemsAScannedTicketOnce() {
        Host.boot("token-redeemer")
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(Host.app).grantPermissions(Manifest.permission.CAMERA)
        Host.launch<SplashActivity>(Host.launcherIntent())
        val main = Host.launch<MainActivity>(Host.nextStarted()!!)
        // For this account the pager's current page is the QR tab, so its item is cast straight to
        // ScanQrCodeFragment.
        val scanner = main.adapter.getItem(main.mainView.currentItem) as ScanQrCodeFragment
        // decode feeds the code in as if the camera had read it. After settling, the result dialog
        // is taken to be the last child fragment.
        fun scan(code: String): View {
            (scanner.scannerView.scanner as CodeScanner).decode(code)
            Host.settle()
            return (scanner.childFragmentManager.fragments.last() as DialogFragment).requireView()
        }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

        val redeemedTicket = scan("1002")
        assertEquals(listOf(Host.app.getString(R.string.redeem_is_successful), "Creek Park Adventure Trail"),
            listOf(redeemedTicket.text(R.id.txtTitle), redeemedTicket.text(R.id.txtEventName)))
        assertEquals(true, redeemed(1002))
        redeemedTicket.findViewById<View>(R.id.txtDone).performClick()

        // A second scan of the same code must not redeem again: the title reads "Already redeemed"
        // and the button becomes close.
        val again = scan("1002")
        assertEquals("Already redeemed", again.text(R.id.txtTitle))
        assertEquals(Host.app.getString(R.string.close), again.text(R.id.txtDone))
    }

    @Test
    fun aShownResultClosesWhenTheScreenIsRecreated() {
        Host.boot("token-redeemer")
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(Host.app).grantPermissions(Manifest.permission.CAMERA)
        Host.launch<SplashActivity>(Host.launcherIntent())
        // The activity is built through a controller rather than Host.launch, so that it can be
        // recreated below.
        val main = Robolectric.buildActivity(MainActivity::class.java, Host.nextStarted()!!).setup()
        Host.settle()
        // This is a function rather than a value because recreation makes new fragments, and a
        // kept reference would point at the destroyed one.
        fun scanner() = main.get().supportFragmentManager.fragments.filterIsInstance<ScanQrCodeFragment>().single()
        (scanner().scannerView.scanner as CodeScanner).decode("1002")
        Host.settle()
        assertTrue(scanner().childFragmentManager.fragments.any { it is DialogFragment })
        main.recreate()
        Host.settle()
        assertTrue(scanner().childFragmentManager.fragments.none { it is DialogFragment })
    }
}
