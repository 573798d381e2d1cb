/*
 * Drives the details screen of one experience, opened from a card, and checks what it shows and
 * what its buttons start or store. The BackendStub store holds the server's data: tests edit it
 * before opening a screen to shape a case, and read it afterwards to see what the screen wrote.
 * Started activities are read back with Host.nextStarted, in the order the clicks produced them.
 */
package com.zensania.activities

import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zensania.R
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import kotlinx.android.synthetic.main.activity_wishlist_description.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Details from a card: the experience, its branches, other offers and similar ones; the wishlist toggle; share, and to WhatsApp. */
@RunWith(RobolectricTestRunner::class)
class ExperienceDetailsTest {
    @After
    fun tearDown() = Host.shutdown()

    /**
     * Reads the text of the view with the given id in each child the list has laid out, in child
     * order; rows that are not laid out are left out.
     */
    private fun texts(list: RecyclerView, id: Int) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /**
     * True when the store holds a wishlist row that pairs user 1 with the given experience id.
     */
    private fun wishlisted(id: Int) = BackendStub.store().list("wishlist").any { (it as JsonObject)["user_id"].asInt == 1 && it["experience_id"].asInt == id }

    @Test
    fun showsTheExperienceTogglesTheWishlistAndShares() {
        Host.boot("token-complete")
        val details = openDetailsFromCard(4)
        assertEquals("Jungle Gym Soft Play - Maadi", details.txtEventTitle.text.toString())
        assertEquals(1, details.viewPagerEventImages.adapter!!.count)
        assertEquals(listOf("Maadi, Cairo", "New Cairo, Cairo"), texts(details.recyclerBranches, R.id.txtSelect))
        assertEquals(listOf("Jungle Gym Soft Play - New Cairo: Second child free on weekdays"), texts(details.recyclerViewOffers, R.id.txtTitle))
        assertEquals(View.VISIBLE, details.recyclerViewOffers.visibility)
        assertEquals(listOf("Jungle Gym Soft Play - New Cairo"), texts(details.recyclerViewRelatedActivities, R.id.title))

        // The bookmark toggles: the first click adds the row and the second removes it, each after
        // the call has had time to answer.
        details.det_img_bookmark.performClick()
        Host.settle(1000)
        assertTrue(wishlisted(4))
        details.det_img_bookmark.performClick()
        Host.settle(1000)
        assertTrue(!wishlisted(4))

        details.det_img_share.performClick()
        Host.settle(500)
        // Sharing starts a chooser; the link is the EXTRA_TEXT of the intent wrapped in its
        // EXTRA_INTENT.
        val shared = Host.nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The path is percent-encoded inside the link, so content/4 shows up as content%2F4.
        assertTrue(shared, shared.startsWith("https://link.invalid/") && shared.contains("content%2F4"))

        // WhatsApp (installed): the link to the country's number
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Send")
        // Registering an activity for ACTION_VIEW on https links lets the WhatsApp intent resolve
        // on this package manager.
        shadowOf(details.packageManager).addActivityIfNotPresent(whatsApp)
        shadowOf(details.packageManager).addIntentFilterForActivity(whatsApp,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        details.floatingActionButtonWhatsApp.performClick()
        Host.settle(1000)
        val sent = Host.nextStarted()!!.data!!
        assertEquals("971500000001", sent.getQueryParameter("phone"))
        assertTrue(sent.getQueryParameter("text")!!.contains("https://link.invalid/"))

        // an offer opens that experience
        details.recyclerViewOffers.getChildAt(0).performClick()
        // The offer's row opens experience 5, passed as the string extra named event.
        assertEquals("5", Host.nextStarted()!!.getStringExtra("event"))
    }

    @Test
    fun aListingWithoutPricesExpandsItsDescriptionAndShares() {
        Host.boot("token-complete")
        // Removing price from stored experience 4 before the screen loads gives the listing
        // without prices.
        BackendStub.store().list("experiences").map { it as JsonObject }.single { it["id"].asInt == 4 }.remove("price")
        val details = openDetailsFromCard(4)
        // Expanding the description swaps the toggle's label to the less string.
        details.llmore.performClick()
        assertEquals(details.getString(R.string.less), details.more.text.toString())
        details.det_img_share.performClick()
        Host.settle(500)
        // Even without prices, sharing still ends in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, Host.nextStarted()!!.action)
    }

    @Test
    fun signedOutTheWishlistSuggestionAndReviewAskToSignIn() {
        // Booted without a token, so every action that needs an account runs signed out.
        Host.boot()
        val details = openDetailsFromCard(1)
        details.det_img_bookmark.performClick()
        assertEquals("Please sign in to continue.", shownDialogMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(100)
        // Confirming the sign-in prompt starts FirstActivity with log set to true.
        val signIn = Host.nextStarted()!!
        assertEquals(FirstActivity::class.java.name, signIn.component!!.className)
        assertTrue(signIn.getBooleanExtra("log", false))

        // The suggestion and review screens open while signed out, and each asks for sign-in only
        // when submitted.
        details.suggestion.performClick()
        val suggest = Host.launch<EventSuggestionActivity>(Host.nextStarted()!!)
        suggest.findViewById<View>(R.id.address).performClick()
        suggest.findViewById<View>(R.id.action_bar_tv_right).performClick()
        assertEquals("Please sign in to continue.", shownDialogMessage())

        details.rl_review.performClick()
        val reviews = Host.launch<ReviewActivity>(Host.nextStarted()!!)
        reviews.findViewById<View>(R.id.txtSubmitReview).performClick()
        assertEquals(reviews.getString(R.string.str_signInReview), shownDialogMessage())
        // None of the prompts wrote anything: the wishlist still holds one row and no suggestion
        // was stored.
        assertTrue(BackendStub.store().list("wishlist").size() == 1 && BackendStub.store().list("suggestions").size() == 0)
    }
}
