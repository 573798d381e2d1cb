/*
 * Runs EditShippingAddressActivity with a ShippingAddressRequest passed under
 * "PARAM_SHIPPING_REQUEST" and checks its field checks, its result, and the addresses the backend
 * stub stores. An empty request adds a new address, and one carrying id 2 edits that stored
 * address. A failed check shows a toast and leaves the screen open. A valid save finishes with
 * RESULT_OK and returns the request under the same extra.
 */
package com.zensania.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.zensania.R
import com.zensania.api.requests.ShippingAddressRequest
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** EditShippingAddressActivity, started with the address its code reads: adds one, edits one, checks empty fields. */
@RunWith(RobolectricTestRunner::class)
class ShippingAddressTest {
    @After
    fun tearDown() = Host.shutdown()

    private fun open(address: ShippingAddressRequest) = Host.launch<EditShippingAddressActivity>(
        Intent(Host.app, EditShippingAddressActivity::class.java).putExtra("PARAM_SHIPPING_REQUEST", address))

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun stored(id: Int) = BackendStub.store().list("shipping_addresses").map { it.asJsonObject }.single { it["id"].asInt == id }

    @Test
    fun addsANewAddressAndReturnsIt() {
        Host.boot("token-complete")
        val screen = open(ShippingAddressRequest())
        screen.findViewById<View>(R.id.booknow).performClick()
        // With every field empty, the name is the field reported.
        assertEquals(screen.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast())

        screen.type(R.id.editTextTitle, "Sara Ahmed")
        screen.type(R.id.editTextNumber, "+971509998877")
        screen.type(R.id.editTextEmail, "sara@mail.example")
        screen.type(R.id.editTextHouseNo, "Apartment 5, Marina Heights")
        screen.type(R.id.editTextRoadName, "Marina Walk")
        screen.findViewById<View>(R.id.booknow).performClick()
        Host.settle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The returned request carries the typed first line and city 1. The store gives the new
        // address id 4 and names that city.
        val returned = shadowOf(screen).resultIntent.getSerializableExtra("PARAM_SHIPPING_REQUEST") as ShippingAddressRequest
        assertEquals("Apartment 5, Marina Heights" to 1, returned.address_line_1 to returned.city)
        assertEquals("Dubai", stored(4)["city_name"].asString)
    }

    @Test
    fun editsAnAddressOnceTheRoadIsFilledIn() {
        Host.boot("token-complete")
        // Id 2 sends the save to the stored address 2 instead of adding a new one.
        val screen = open(ShippingAddressRequest(2, "Sara Ahmed", "sara@mail.example", "+971501234567",
            "Office 804, Tower B", "Corniche Road", 2, "Next to the marina mall"))
        screen.type(R.id.editTextHouseNo, "Office 1201, Tower B")
        // A single space counts as no road name: the save is refused with a toast and the screen
        // stays open.
        screen.type(R.id.editTextRoadName, " ")
        screen.findViewById<View>(R.id.booknow).performClick()
        Host.settle()
        assertEquals(screen.getString(R.string.please_enter_road_name_and_area), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        screen.type(R.id.editTextRoadName, "Corniche Road")
        screen.findViewById<View>(R.id.booknow).performClick()
        Host.settle()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The edit keeps city 2, which the store names Abu Dhabi, and replaces the first line.
        assertEquals("Office 1201, Tower B" to "Abu Dhabi", stored(2)["address_line_1"].asString to stored(2)["city_name"].asString)
    }
}
