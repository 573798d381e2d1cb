/*
 * Sets a home address through LocationActivity and LocationAddressActivity, then checks the stored
 * result and the screen that follows. The geocoder is shadowed with the two fixed PLACES, so both
 * the reverse lookup of the current location and the name search answer from that list. The
 * address screen is started for a result, so the test launches it itself and hands its result back
 * to the settings screen at the end.
 */
package com.zensania.activities

import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.AutoCompleteTextView
import com.zensania.R
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale
import kotlin.math.abs

/** Home location: LocationActivity -> LocationAddressActivity (current location, then a suggested place) -> confirm -> the stored home. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeLocationTest.KnownPlaces::class])
class HomeLocationTest {
    /** The platform geocoder knows no places under Robolectric (and its name search waits for a service that is not here). */
    @Implements(Geocoder::class)
    class KnownPlaces {
        /**
         * Matches the trimmed query against each feature name, ignoring case, and cuts the list to
         * maxResults; for example, Dubai Mall matches only the second place.
         */
        @Implementation
        fun getFromLocationName(name: String, maxResults: Int): List<Address> =
            PLACES.filter { it.featureName.contains(name.trim(), ignoreCase = true) }.take(maxResults)

        /**
         * Returns the places within 0.001 degrees on both coordinates, so the simulated fix on
         * PLACES[0] resolves to Al Wasl alone.
         */
        @Implementation
        fun getFromLocation(lat: Double, lng: Double, maxResults: Int): List<Address> =
            PLACES.filter { abs(it.latitude - lat) < 0.001 && abs(it.longitude - lng) < 0.001 }.take(maxResults)
    }

    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun theCurrentLocationOrASuggestedPlaceBecomesTheHome() {
        Host.boot("token-incomplete")
        shadowOf(Host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The fix sits exactly on the first place, so the current-location button fills the field
        // with that place's address line.
        shadowOf(Host.app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = PLACES[0].latitude; longitude = PLACES[0].longitude; time = System.currentTimeMillis() })

        val settings = Host.launch<LocationActivity>(Intent(Host.app, LocationActivity::class.java))
        settings.findViewById<View>(R.id.txtHomeAddress).performClick()
        // LocationActivity starts the address screen for a result; this record keeps the intent
        // needed to hand the result back.
        val toAddress = shadowOf(settings).nextStartedActivityForResult
        val address = Host.launch<LocationAddressActivity>(toAddress.intent)
        val field = address.findViewById<AutoCompleteTextView>(R.id.enter_place)
        address.findViewById<View>(R.id.tv_current_location).performClick()
        Host.settle(500)
        assertEquals("Al Wasl Rd, Dubai", field.text.toString())

        field.requestFocus()
        field.setText("Dubai Mall")
        Host.settle(500)
        // the drop-down of the suggestions, laid out as on a screen (Robolectric shows and lays out no pop-up window)
        field.showDropDown()
        val list = shadowOf(Host.app).latestListPopupWindow.listView!!
        // Gives the list a 480 by 800 size so its first row exists and can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        shadowOf(list).performItemClick(0)
        Host.settle(500)
        // The chosen suggestion reads as its feature name followed by its address line.
        assertEquals("Dubai Mall, Financial Centre Rd, Dubai", field.text.toString())
        address.findViewById<View>(R.id.confirmation).performClick()
        Host.settle()

        // User 2 is the account the incomplete token signs in; its home is read back from the
        // store.
        val home = BackendStub.store().list("users").map { it.asJsonObject }.single { it.get("id").asInt == 2 }.getAsJsonObject("home")
        assertEquals("HOME", home.get("address_type").asString)
        assertEquals("Dubai Mall, Financial Centre Rd, Dubai", home.get("address").asString)
        assertEquals(PLACES[1].latitude, home.getAsJsonObject("location").get("lat").asDouble, 1e-6)
        // Delivers the address screen's result code and intent to the settings screen, which then
        // goes on to the ages.
        shadowOf(settings).receiveResult(toAddress.intent, shadowOf(address).resultCode, shadowOf(address).resultIntent)
        assertEquals(EditAgesActivity::class.java.name, Host.nextStarted()!!.component!!.className)
    }

    companion object {
        /**
         * Builds an English Address in the United Arab Emirates with one address line and its
         * coordinates.
         */
        private fun place(name: String, line: String, lat: Double, lng: Double) = Address(Locale.ENGLISH).apply {
            featureName = name; setAddressLine(0, line); latitude = lat; longitude = lng
            countryCode = "AE"; countryName = "United Arab Emirates"
        }

        val PLACES = listOf(place("Al Wasl", "Al Wasl Rd, Dubai", 25.2048, 55.2708),
            place("Dubai Mall", "Financial Centre Rd, Dubai", 25.1972, 55.2744))
    }
}
