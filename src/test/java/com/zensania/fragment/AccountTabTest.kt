/*
 * Opens the Account tab in each host screen and checks what it shows and where each row leads.
 * accountTab taps the tab, then drains any intents started on the way, so each later tap reads
 * only the intent it started itself. opensEachRow walks the screen rows, the web-page rows, the
 * invite sheet and the rate dialog. A Geocoder shadow records whether the tab looks up the home
 * address on the main thread. Signed out, the sign-out row becomes a sign-in row that opens
 * FirstActivity.
 */
package com.zensania.fragment

import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zensania.R
import com.zensania.activities.BookingListActivity
import com.zensania.activities.EditAgesActivity
import com.zensania.activities.EditProfileActivity
import com.zensania.activities.Filter2Activity
import com.zensania.activities.FirstActivity
import com.zensania.activities.LocationAddressActivity
import com.zensania.activities.MainActivity
import com.zensania.activities.NotificationActivity
import com.zensania.activities.SearchActivity
import com.zensania.activities.WalletActivity
import com.zensania.activities.WebViewActivity
import com.zensania.start.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Locale

/** The Account tab (MainActivity's AccountSection, Filter2Activity's AccountSectionF, SearchActivity's AccountSectionS). */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    /** A geocoder that knows the home, and notes a lookup the account tab makes on the main thread. */
    @Implements(Geocoder::class)
    class HomeGeocoder {
        /**
         * The flag is set only when the call runs on the main looper and an AccountSection class
         * is on the stack; either way the same single address with its country is returned.
         */
        @Implementation
        fun getFromLocation(lat: Double, lng: Double, maxResults: Int): List<Address> {
            if (Looper.getMainLooper().isCurrentThread && Throwable().stackTrace.any { it.className.contains("AccountSection") }) onMainThread = true
            return listOf(Address(Locale.US).apply { setAddressLine(0, "Al Wasl Rd, Dubai"); countryName = "United Arab Emirates" })
        }

        companion object {
            /**
             * The flag lives in the companion, so it outlives one test and is reset before the
             * lookup test.
             */
            var onMainThread = false
        }
    }

    @After
    fun tearDown() = Host.shutdown()

    /**
     * The drain loop runs until Host.nextStarted() returns null, and single() fails if the tab
     * type is not present exactly once.
     */
    private fun accountTab(host: FragmentActivity, type: Class<out Fragment>): Fragment {
        host.findViewById<View>(R.id.account).performClick()
        Host.settle(500)
        while (Host.nextStarted() != null) Unit
        return host.supportFragmentManager.fragments.single { type.isInstance(it) }
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * Returns the intent the row's tap started, or null when it started none, as with the invite
     * row.
     */
    private fun Fragment.tap(row: Int): Intent? {
        requireView().findViewById<TextView>(row).performClick()
        Host.settle(200)
        return Host.nextStarted()
    }

    /** Each row's screen, each link's page, the invitation and the store page of "rate us". */
    private fun opensEachRow(tab: Fragment) {
        // Each row must open its screen, matched by component class name.
        mapOf(R.id.valProfile to EditProfileActivity::class.java, R.id.valAges to EditAgesActivity::class.java,
            R.id.valHome to LocationAddressActivity::class.java, R.id.labelNotification to NotificationActivity::class.java,
            R.id.labelBooking to BookingListActivity::class.java, R.id.labelWallet to WalletActivity::class.java
        ).forEach { (row, screen) -> assertEquals(screen.name, tab.tap(row)!!.component!!.className) }
        // The five link rows must all open WebViewActivity; each one's link extra is collected in
        // the same order as the slug list below.
        val pages = listOf(R.id.labelStory, R.id.labelSupport, R.id.labelPrivacy, R.id.labelCancellationPolicy, R.id.labelTerms).map {
            tab.tap(it)!!.apply { assertEquals(WebViewActivity::class.java.name, component!!.className) }.getStringExtra("link")!!
        }
        listOf("our-story", "support", "privacy-policy", "cancellation-policy", "terms-and-conditions")
            .zip(pages).forEach { (page, link) -> assertTrue(link, link.contains(page)) }
        // The invite row starts no activity; it adds an InviteFriendFragment to the tab's child
        // fragments.
        tab.tap(R.id.labelInvite)
        assertTrue(tab.childFragmentManager.fragments.any { it is InviteFriendFragment })
        tab.tap(R.id.labelLike)
        // The rate row asks first; only the positive button leads to the store page, whose URL is
        // read from the started intent's data.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(200)
        assertEquals("https://play.google.com/store/apps/details?id=com.zensania", Host.nextStarted()!!.dataString)
    }

    @Test
    fun theTabShowsTheProfileAndTheWalletAndOpensEachRow() {
        Host.boot("token-complete")
        val tab = accountTab(Host.launch(Intent(Host.app, MainActivity::class.java)), AccountSection::class.java)
        assertEquals("Layla Haddad", tab.text(R.id.valProfile))
        // The wallet balance is shown with two decimals, AED 85.00.
        assertEquals("AED 85.00", tab.text(R.id.valWallet))
        opensEachRow(tab)
    }

    @Test
    @Config(shadows = [HomeGeocoder::class])
    fun theHomeAndCountryAreLookedUpOffTheMainThread() {
        Host.boot("token-complete")
        // The flag is cleared after boot and before the tab opens, so only lookups made by the tab
        // can set it.
        HomeGeocoder.onMainThread = false
        val tab = accountTab(Host.launch(Intent(Host.app, MainActivity::class.java)), AccountSection::class.java)
        // The extra settle gives the lookup time to finish before the home and country texts are
        // read.
        Host.settle(500)
        assertEquals("Al Wasl Rd, Dubai" to "United Arab Emirates", tab.text(R.id.valHome) to tab.text(R.id.valCountry))
        assertFalse(HomeGeocoder.onMainThread)
    }

    @Test
    fun theFilterAndSearchTabsShowTheProfileAndOpenEachRow() {
        Host.boot("token-complete")
        // Filter2Activity needs the all and title extras, and SearchActivity the curated extras,
        // to open at all in this test.
        val filter = accountTab(Host.launch(Intent(Host.app, Filter2Activity::class.java).putExtra("all", false)
            .putExtra("title", "Near Me Now")), AccountSectionF::class.java)
        assertEquals("Layla Haddad", filter.text(R.id.valProfile))
        opensEachRow(filter)
        val search = accountTab(Host.launch(Intent(Host.app, SearchActivity::class.java).putExtra("curated", "Just out")
            .putExtra("curatedImage", "").putExtra("curatedName", "Just out").putExtra("thumbnailImage", "")
            .putExtra("curatedDescription", "")), AccountSectionS::class.java)
        assertEquals("Layla Haddad", search.text(R.id.valProfile))
        opensEachRow(search)
    }

    @Test
    fun signedOutTheSignInRowOpensFirstActivity() {
        Host.boot()
        val tab = accountTab(Host.launch(Intent(Host.app, MainActivity::class.java)), AccountSection::class.java)
        // Signed out, the sign-out row shows the sign-in string instead.
        assertEquals(tab.getString(R.string.sign_in), tab.text(R.id.labelSignOut))
        val first = tab.tap(R.id.labelSignOut)!!
        assertEquals(FirstActivity::class.java.name, first.component!!.className)
        assertTrue(first.getBooleanExtra("log", false))
    }
}
