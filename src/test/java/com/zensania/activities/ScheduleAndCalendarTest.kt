/*
 * Opens an experience's schedule and calendar screens from its details and checks what they list
 * and what reaches the system calendar. rows collects one text view's text from each laid-out row
 * of the schedule list. pick opens a FullSizeSpinner and clicks a row in its popup list.
 * openCalendar finds the details row labelled "Add to calendar" by its text. The event is read
 * back from the insert statements that the shadow content resolver records, filtered to the events
 * table. The last test edits experience 2's stored working hours before the screens load them.
 */
package com.zensania.activities

import android.Manifest
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import com.zensania.utils.Constants
import com.zensania.utils.FullSizeSpinner
import kotlinx.android.synthetic.main.activity_wishlist_description.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The working hours, and a chosen date and time added to the system calendar. */
@RunWith(RobolectricTestRunner::class)
class ScheduleAndCalendarTest {
    @After
    fun tearDown() = Host.shutdown()

    private fun rows(activity: EventScheduleActivity, id: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.scheduleView)
        // mapNotNull drops rows that lack the view, so index 0 is the first row that has it.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /** Opens the spinner's list and picks the row at position, as a finger would. */
    private fun pick(spinner: FullSizeSpinner, position: Int) {
        spinner.performClick()
        // The spinner shows its list in a popup window, so its rows are looked up in the latest
        // popup's content rather than in the activity.
        val popup = shadowOf(Host.app).latestPopupWindow.contentView
        popup.findViewById<RecyclerView>(R.id.recyclerSpinner).getChildAt(position).performClick()
    }

    private fun openCalendar(details: EventDetailsActivity): CalendarActivity {
        val rows = details.recyclerViewDetail
        (0 until rows.childCount).map { rows.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.txtDetail).text == "Add to calendar" }.findViewById<View>(R.id.linDetail).performClick()
        // Host.launch takes the intent that the row click started, so the click must come first.
        return Host.launch(Host.nextStarted()!!)
    }

    @Test
    fun listsWorkingHoursAndAddsAChosenTimeToTheCalendar() {
        Host.boot("token-complete")
        val details = openDetailsFromCard(1)
        details.workingHrs.performClick()
        val schedule = Host.launch<EventScheduleActivity>(Host.nextStarted()!!)
        assertEquals("MON", rows(schedule, R.id.date)[0])
        assertEquals("08:00 AM - 10:00 PM", rows(schedule, R.id.time)[0])

        val calendar = openCalendar(details)
        val date = calendar.findViewById<FullSizeSpinner>(R.id.spinnerDate)
        val time = calendar.findViewById<FullSizeSpinner>(R.id.spinnerTime)
        // the day after the first offered is open all its hours: 08:00 AM on, every half hour
        pick(date, 1)
        // Position 2 is 09:00 AM: 08:00 is at 0, 08:30 at 1 and 09:00 at 2.
        pick(time, 2)
        assertEquals("09:00 AM", time.text.toString())
        // The calendar permissions are granted just before the add, so the click can write the
        // event.
        shadowOf(Host.app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        calendar.findViewById<View>(R.id.txtAdd).performClick()

        // first throws if no row was inserted into the events table.
        val event = shadowOf(calendar.contentResolver).insertStatements.first { it.uri == CalendarContract.Events.CONTENT_URI }.contentValues
        assertEquals("Creek Park Adventure Trail", event.getAsString(CalendarContract.Events.TITLE))
        val start = event.getAsLong(CalendarContract.Events.DTSTART)
        // The start, formatted back with the screen's date pattern, must equal the chosen date's
        // text plus the picked time.
        assertEquals("${date.text} 09:00 AM", SimpleDateFormat("${Constants.DATE_EEE_MMM_d_yyyy} hh:mm a", Locale.ENGLISH).format(Date(start)))
        // The event lasts one hour: 3600000 ms = 60 × 60 × 1000.
        assertEquals(start + 3600000, event.getAsLong(CalendarContract.Events.DTEND))
    }

    @Test
    fun anEventListsItsSessionsAndOffersTheirDates() {
        Host.boot("token-complete")
        val details = openDetailsFromCard(2)
        details.workingHrs.performClick()
        val schedule = Host.launch<EventScheduleActivity>(Host.nextStarted()!!)
        // the stand-in's sessions: every Saturday 10 AM to noon
        assertEquals("SAT", rows(schedule, R.id.date)[0].substringBefore(' '))
        assertEquals("10:00 AM - 12:00 PM", rows(schedule, R.id.time)[0])

        val calendar = openCalendar(details)
        assertEquals("Sat", calendar.findViewById<FullSizeSpinner>(R.id.spinnerDate).text.toString().substringBefore(','))
    }

    @Test
    fun twoSessionsOnOneDayAreBothOffered() {
        Host.boot("token-complete")
        // Both sessions are keyed by tomorrow's short English day name, so they fall on the same
        // upcoming date.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        val day = SimpleDateFormat("EEE", Locale.ENGLISH).format(tomorrow.time)
        val sessions = JsonArray()
        listOf("10:00 AM" to "12:00 PM", "02:00 PM" to "04:00 PM").forEach { (open, close) ->
            sessions.add(JsonObject().apply { addProperty("day", day); addProperty("open", open); addProperty("close", close) })
        }
        // The stored experience is changed in place before the details screen fetches it.
        BackendStub.store().list("experiences").map { it.asJsonObject }.single { it["id"].asInt == 2 }.add("working_hours", sessions)
        val calendar = openCalendar(openDetailsFromCard(2))
        val date = calendar.findViewById<FullSizeSpinner>(R.id.spinnerDate)
        val first = date.text.toString()
        // The date spinner lists that day once per session. Position 1 keeps the same date text
        // but switches the time to the second session's 02:00 PM.
        pick(date, 1)
        assertEquals(first, date.text.toString())
        assertEquals("02:00 PM", calendar.findViewById<FullSizeSpinner>(R.id.spinnerTime).text.toString())
    }
}
