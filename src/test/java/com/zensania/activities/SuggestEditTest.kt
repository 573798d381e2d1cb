/*
 * Drives EventSuggestionActivity from the first card's details and reads what the backend stub
 * stores under "suggestions". Sending with no issue and no notes only shows a prompt. After the
 * time issue is ticked and notes are typed, one record arrives with the experience id, that flag
 * true, the address flag false, and the notes.
 */
package com.zensania.activities

import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import kotlinx.android.synthetic.main.activity_wishlist_description.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Suggest an edit: the chosen issues and notes reach the stand-in; with nothing chosen, the code asks for something. */
@RunWith(RobolectricTestRunner::class)
class SuggestEditTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun sendsTheChosenIssuesAndNotes() {
        Host.boot("token-complete")
        openDetailsFromCard(1).suggestion.performClick()
        val suggest = Host.launch<EventSuggestionActivity>(Host.nextStarted()!!)
        val send = suggest.findViewById<View>(R.id.action_bar_tv_right)
        send.performClick()
        assertEquals("Please tell us what should change.", shownDialogMessage())
        ShadowDialog.getLatestDialog().dismiss()

        // Ticking the time view sets wrong_date_time. wrong_address stays false because nothing
        // else is ticked.
        suggest.findViewById<View>(R.id.time).performClick()
        suggest.findViewById<TextView>(R.id.notesText).text = "Now closes at 9 PM"
        send.performClick()
        Host.settle(1000)
        assertEquals("Thanks for letting us know. We will check it soon.", shownDialogMessage())
        // single fails if the refused first send had stored anything.
        val sent = BackendStub.store().list("suggestions").single() as JsonObject
        assertEquals(1, sent["experience_id"].asInt)
        assertEquals(true, sent["wrong_date_time"].asBoolean)
        assertEquals(false, sent["wrong_address"].asBoolean)
        assertEquals("Now closes at 9 PM", sent["notes"].asString)
    }
}
