/*
 * Lets the user pick a date, a half-hour start time and a reminder for a stored event or venue,
 * then writes a one-hour entry with an alert reminder into the device calendar. The detail object
 * is read from PrefsManager on creation. For type "event" the dates come from a stored schedule
 * that is merged and filtered against the current time. For type "venue" they come from walking
 * each day of the run against weekday working hours. Choosing a date looks up the same index in
 * scheduleArrayList or workingHrArrayList, builds that day's time slots and selects the first,
 * which sets eventSetStartDate; the Add button then checks calendar permissions, inserts the event
 * and reminder, and a confirmation dialog closes the screen.
 */
package com.zensania.activities

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.zensania.R
import com.zensania.api.models.PojoList
import com.zensania.api.models.PojoSchduleModel
import com.zensania.api.models.PojoSchedule
import com.zensania.api.models.Working_hour
import com.zensania.helper.CleverTapHelper
import com.zensania.interface_.AlertDialogClickListener
import com.zensania.models.Schedule
import com.zensania.utils.FullSizeSpinner
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_calendar.*
import timber.log.Timber

class CalendarActivity : BaseActivity(), AlertDialogClickListener {

    /**
     * Request code 109 is the confirmation shown by setReminder after a successful insert, so
     * accepting it closes the screen; other codes are ignored here.
     */
    override fun onPositiveClick(dialog: DialogInterface, requestCode: Int) {
        if (requestCode == 109) {
            dialog.dismiss()
            finish()
        }
    }

    override fun onNegativeClick(dialog: DialogInterface, requestCode: Int) {
        dialog.dismiss()
    }

    /**
     * Detail loaded from preferences in initControls; if nothing was stored it stays null and no
     * date, time or reminder lists are built.
     */
    private var eventDetail: PojoList? = null
    /**
     * Index into the reminder list in setReminderList's order; setReminder maps 0 to 3 onto 15,
     * 30, 45 and 60 minutes, and any other value gives 0 minutes.
     */
    private var reminderPosition = -1
    private var datePosition = -1
    /**
     * Decides between the event and venue paths in setData and setDateSelection; compared
     * case-insensitively against "event" and "venue".
     */
    private var eventType: String? = null
    /**
     * Start of the chosen slot, set by setTimeSelection; addEvent refuses to insert while it is
     * still uninitialized.
     */
    private lateinit var eventSetStartDate: Date
    /**
     * Bounds of the time window last passed to loadTimings; eventStartDate must be set before
     * setTimeSelection reads it.
     */
    private lateinit var eventStartDate: Date
    private lateinit var eventEndDate: Date
    private var dateArray: Array<String>? = null
    private var timeArray: Array<String>? = null
    /**
     * Kept index-aligned with the date spinner items for events, because each kept entry adds its
     * label and its schedule in the same step.
     */
    private val scheduleArrayList = ArrayList<PojoSchedule>()
    /**
     * Same alignment for venues: loadDates adds a label and a dated copy of the working hour
     * together.
     */
    private val workingHrArrayList = ArrayList<Working_hour>()
    private val dateArrayList = ArrayList<String>()
    private val reminderArrayList = ArrayList<String>()

    private enum class TYPE {
        DATE_LIST, TIME_LIST, REMINDER_LIST
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar)
        initControls()
    }

    private fun initControls() {
        val prefsManager = PrefsManager.get(this@CalendarActivity)
        eventDetail = prefsManager.getObject<PojoList>("PREF_EVENT_DETAILS", PojoList::class.java)
        if (eventDetail != null) {
            setData(eventDetail!!)
        }
        // All three spinners share one listener, which tells them apart by view id.
        spinnerDate.setOnItemSelectedListener(onItemClickListener)
        spinnerReminder.setOnItemSelectedListener(onItemClickListener)
        spinnerTime.setOnItemSelectedListener(onItemClickListener)
        txtViewSchedule.setOnClickListener { startActivity(Intent(this, EventScheduleActivity::class.java)) }
        back.setOnClickListener { onBackPressed() }
        // Adding goes through the permission check first; the insert itself happens in addEvent.
        txtAdd.setOnClickListener { checkCalendarPermission() }
    }

    private fun setData(eventDetail: PojoList) {
        txtEventName.text = eventDetail.title
        // The reminder list is filled before the type is checked, so a default reminder is
        // selected on both the event and venue paths.
        setReminderList()
        eventType = eventDetail.type
        // Kotlin's String?.equals is null-safe, so a missing type falls through to the final
        // branch, which shows a toast and closes the screen.
        if (eventType.equals("event", ignoreCase = true)) {
            val pojoSchdule = PrefsManager.get(applicationContext).getObject<PojoSchduleModel>("eventScedule", PojoSchduleModel::class.java)
            if (pojoSchdule != null) {
                val pojoschedule = pojoSchdule.responseList
                if (pojoschedule.size > 0) {
                    setDateForEvents(pojoschedule)
                }
            }
        } else if (eventType.equals("venue", ignoreCase = true)) {
            val workingHourList = eventDetail.working_hours
            // Needs at least one working hour plus both the run's start and end dates; otherwise
            // no date list is built and the date spinner is left untouched.
            if (workingHourList != null && !workingHourList.isEmpty() && !Utility.isValueNull(eventDetail.start_date) && !Utility.isValueNull(eventDetail.end_date)) {
                Timber.e("Start Date " + eventDetail.start_date)
                Timber.e("End Date " + eventDetail.end_date)
                setDatesForVenue(workingHourList, eventDetail.start_date ?: "", eventDetail.end_date ?: "")
            }
        } else {
            Toast.makeText(this, getString(R.string.calendar_feature_is_not_available_for_this_event), Toast.LENGTH_LONG).show()
            finish()
        }

    }

    /**
     * The order of these four entries is the order setReminder maps positions to minutes;
     * setDataToSpinner selects the first, so the default reminder is 15 minutes.
     */
    private fun setReminderList() {
        reminderArrayList.clear()
        reminderArrayList.add(getString(R.string.reminder_15_minutes_before))
        reminderArrayList.add(getString(R.string.reminder_30_minutes_before))
        reminderArrayList.add(getString(R.string.reminder_45_minutes_before))
        reminderArrayList.add(getString(R.string.reminder_1_hour_before))
        setDataToSpinner(reminderArrayList, TYPE.REMINDER_LIST, spinnerReminder)
    }

    /**
     * Parses each entry's date with its 12-hour start and end times, folds the entries into
     * Schedule records through getRecordPosition, and converts the result back to PojoSchedule
     * strings for setDateForEvents to parse again. Entries that fail to parse are skipped by the
     * continue, and the input order decides which record a later entry meets first.
     */
    private fun mergeEntries(scheduleList: ArrayList<PojoSchedule>): ArrayList<PojoSchedule> {
        val mergedList = ArrayList<Schedule>()
        for (i in scheduleList.indices) {
            val pojoSchedule = scheduleList[i]
            val sDateTime = pojoSchedule.date + " " + pojoSchedule.start_time
            val lDateTime = pojoSchedule.date + " " + pojoSchedule.end_time
            val (sDate, lDate) = try {
                Pair(Utility.getFormattedStringToDate(sDateTime, "yyyy-MM-dd hh:mm a"),
                    Utility.getFormattedStringToDate(lDateTime, "yyyy-MM-dd hh:mm a"))
            } catch (e: ParseException) {
                Timber.e("Parse Exception :  Triggered")
                continue
            }
            // Matches on the start of an earlier merged record. If that record's start equals this
            // entry's end, its start is pulled back; if this entry's start equals its end, its end
            // is pushed out. A match that touches neither edge is added as its own record.
            val position = getRecordPosition(mergedList, sDate)
            if (position != -1) {
                val schedule = mergedList[position]
                val sCompareDate = schedule.startDateTime
                val eCompareDate = schedule.endDateTime
                if (sCompareDate.compareTo(lDate) == 0) {
                    schedule.startDateTime = sDate
                } else if (sDate.compareTo(eCompareDate) == 0) {
                    schedule.endDateTime = lDate
                } else {
                    mergedList.add(Schedule(sDate, lDate))
                }
            } else {
                mergedList.add(Schedule(sDate, lDate))
            }
        }
        return convertList(mergedList)
    }

    /**
     * Rebuilds strings from each record: the date and start time come from startDateTime and the
     * end time from endDateTime, in the same patterns that mergeEntries and setDateForEvents
     * parse.
     */
    private fun convertList(newList: ArrayList<Schedule>): ArrayList<PojoSchedule> {
        val oldList = ArrayList<PojoSchedule>()
        for (i in newList.indices) {
            val schedule = newList[i]
            val pojo = PojoSchedule()
            pojo.date = Utility.getFormattedDate(schedule.startDateTime, "yyyy-MM-dd")
            pojo.start_time = Utility.getFormattedDate(schedule.startDateTime, "hh:mm a")
            pojo.end_time = Utility.getFormattedDate(schedule.endDateTime, "hh:mm a")
            oldList.add(pojo)
        }
        return oldList
    }

    /**
     * Linear scan that returns the first record whose start Utility.compareTwoDates reports as
     * equal to startDate, or -1 when the list is empty or nothing matches.
     */
    private fun getRecordPosition(mergedList: ArrayList<Schedule>, startDate: Date): Int {
        val arraySize = mergedList.size
        if (arraySize > 0) {
            for (i in 0 until arraySize) {
                val schedule = mergedList[i]
                val sCompareDate = schedule.startDateTime
                if (Utility.compareTwoDates(sCompareDate, startDate) == 0) {
                    return i
                }
            }
        }
        return -1
    }


    /**
     * Keeps the merged entries that are still usable at the current time and feeds their dates to
     * the date spinner. A compare result of -1 keeps the entry outright; 0 keeps it if it has not
     * started, or if it is running and a later half-hour boundary remains; any other result drops
     * it.
     */
    private fun setDateForEvents(scheduleList: ArrayList<PojoSchedule>) {
        val pojoList = mergeEntries(scheduleList)
        var sDateTime: String?
        var lDateTime: String?
        scheduleArrayList.clear()
        val tempDatesList = ArrayList<String>()
        for (i in pojoList.indices) {
            val pojoSchedule = pojoList[i]
            sDateTime = pojoSchedule.date + " " + pojoSchedule.start_time
            lDateTime = pojoSchedule.date + " " + pojoSchedule.end_time
            try {
                val sDate = Utility.getFormattedStringToDate(sDateTime, "yyyy-MM-dd hh:mm a")
                val lDate = Utility.getFormattedStringToDate(lDateTime, "yyyy-MM-dd hh:mm a")
                val currentDate = Utility.getCurrentDate("yyyy-MM-dd hh:mm a")
                // An end that is not after the start is moved to 23:59 of its day before slots are
                // built.
                val sValidEndDate = setValidEndDate(sDate, lDate)
                val datePosition = Utility.compareTwoDates(currentDate, sDate)
                when (datePosition) {
                    -1 -> pojoSchedule.date?.let { date ->
                        tempDatesList.add(Utility.getFormattedDate(date, "yyyy-MM-dd").toString())
                        scheduleArrayList.add(pojoSchedule)
                    }
                    0 -> if (currentDate.before(sDate)) {
                        pojoSchedule.date?.let { date ->
                            tempDatesList.add(Utility.getFormattedDate(date, "yyyy-MM-dd").toString())
                            scheduleArrayList.add(pojoSchedule)
                        }
                    } else if (currentDate.before(sValidEndDate)) {
                        // Example: a window of 6:00 PM to 8:00 PM with now at 6:40 PM gives slots
                        // 6:00, 6:30, 7:00 and 7:30; the first boundary after now is 7:00, so the
                        // entry is kept.
                        val timeSlots = getDateSlots(sDate, sValidEndDate)
                        val validTime = findFirstDateSlot(currentDate, timeSlots)
                        if (validTime != null) {
                            pojoSchedule.date?.let { date ->
                                tempDatesList.add(Utility.getFormattedDate(date, "yyyy-MM-dd").toString())
                                scheduleArrayList.add(pojoSchedule)
                            }
                        }
                    }
                    else -> {
                    }
                }
            } catch (e: ParseException) {
                Timber.e("Parse Exception :  Triggered")
            }

        }
        // dateArrayList is replaced only after the loop, so it matches scheduleArrayList entry for
        // entry.
        dateArrayList.clear()
        dateArrayList.addAll(tempDatesList)
        setDataToSpinner(tempDatesList, TYPE.DATE_LIST, spinnerDate)
    }

    /**
     * Works out the first day to offer and passes it, with an end date from
     * Utility.getExpectedEndDate, to loadDates. The run's start and end are first reduced to
     * yyyy-MM-dd. If now compares before the start, days begin at the start. On the start day or
     * later, days begin today unless isEventTimePassed says today's hours are over, in which case
     * they begin tomorrow. A parse failure loads no dates.
     */
    private fun setDatesForVenue(workingHrList: List<Working_hour>, eventStartDate: String, eventEndDate: String) {
        try {
            val sDate = Utility.getOneDateToOther(eventStartDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
            val lDate = Utility.getOneDateToOther(eventEndDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
            val currentDate = Utility.getCurrentDate("yyyy-MM-dd hh:mm a")
            val evEndDate = setValidEndDate(sDate, lDate)
            val datePosition = Utility.compareTwoDates(currentDate, sDate)
            when (datePosition) {
                -1 -> loadDates(sDate, Utility.getExpectedEndDate(sDate, evEndDate), workingHrList)
                0 -> {
                    val isEventPassed = isEventTimePassed(sDate, workingHrList)
                    if (!isEventPassed) {
                        val endDate = Utility.getExpectedEndDate(currentDate, evEndDate)
                        loadDates(currentDate, endDate, workingHrList)
                    } else {
                        val calendar = Calendar.getInstance()
                        calendar.time = currentDate
                        // Calendar.add on DAY_OF_YEAR rolls over into the next month or year, so
                        // the last day of a month moves to the first of the next.
                        calendar.add(Calendar.DAY_OF_YEAR, 1)
                        val newCurrentDate = calendar.time
                        loadDates(newCurrentDate, Utility.getExpectedEndDate(newCurrentDate, evEndDate), workingHrList)
                    }
                }
                else -> {
                    val isEventPassed = isEventTimePassed(currentDate, workingHrList)
                    if (!isEventPassed) {
                        loadDates(currentDate, Utility.getExpectedEndDate(currentDate, evEndDate), workingHrList)
                    } else {
                        val calendar = Calendar.getInstance()
                        calendar.time = currentDate
                        calendar.add(Calendar.DAY_OF_YEAR, 1)
                        val newCurrentDate = calendar.time
                        loadDates(newCurrentDate, Utility.getExpectedEndDate(newCurrentDate, evEndDate), workingHrList)
                    }
                }
            }
        } catch (e: ParseException) {
            Timber.e("Parse Exception :  Triggered")
        }

    }

    /**
     * Returns lDate unchanged when it is after skDate; otherwise it keeps lDate's day, sets the
     * time to 23:59 and leaves seconds and milliseconds as they were. Example: an opening of 10:00
     * PM and a close of 02:00 AM on the same date give an end that is not after the start, so the
     * end becomes 11:59 PM that day.
     */
    private fun setValidEndDate(skDate: Date, lDate: Date): Date {
        var sValidEndDate = lDate
        if (!sValidEndDate.after(skDate)) {
            val cal = Calendar.getInstance()
            cal.time = sValidEndDate
            cal.set(Calendar.HOUR_OF_DAY, 23)
            cal.set(Calendar.MINUTE, 59)
            sValidEndDate = cal.time
        }
        return sValidEndDate
    }

    /**
     * Takes the first working-hour entry whose day matches eventDate's "E" text,
     * case-insensitively, and judges it against the real clock. It returns false before opening
     * and true after the end from setValidEndDate; while the venue is open it returns true only
     * when findFirstDateSlot finds no later half-hour boundary. A missing open or close leaves
     * that side at eventDate itself, and a day with no entry counts as passed, which moves the
     * venue's date list to the next day.
     */
    private fun isEventTimePassed(eventDate: Date, workingHrList: List<Working_hour>): Boolean {
        val currentDate = Calendar.getInstance().time
        val wSize = workingHrList.size - 1
        if (wSize >= 0) {
            for (i in 0..wSize) {
                val workingHour = workingHrList[i]
                if (workingHour.day.equals(Utility.getFormattedDate(eventDate, "E"), ignoreCase = true)) {
                    var skDate = eventDate
                    var lDate = eventDate
                    val open = workingHour.open
                    if (open != null) {
                        skDate = Utility.addTimeInDate(eventDate, open, "hh:mm a")
                    }
                    val close = workingHour.close
                    if (close != null) {
                        lDate = Utility.addTimeInDate(eventDate, close, "hh:mm a")
                    }
                    val sValidEndDate = setValidEndDate(skDate, lDate)
                    if (currentDate.before(skDate)) {
                        return false
                    } else if (currentDate.before(sValidEndDate)) {
                        val timeSlots = getDateSlots(skDate, sValidEndDate)
                        val validTime = findFirstDateSlot(currentDate, timeSlots)
                        return validTime == null
                    } else {
                        return true
                    }
                }
            }
        }
        return true
    }


    /**
     * Walks day by day from sDate through lDate inclusive, as judged by Utility.compareTwoDates,
     * and keeps only the days whose "E" text matches a working-hour entry; the break takes the
     * first matching entry for each day. Each kept day adds a display label and a Working_hour
     * carrying that day's yyyy-MM-dd date with the entry's open and close, so index i of both
     * lists refers to the same day. If no day matches, the empty list makes setDataToSpinner show
     * the exit dialog.
     */
    private fun loadDates(sDate: Date, lDate: Date, workingHrList: List<Working_hour>) {
        workingHrArrayList.clear()
        val tempList = ArrayList<String>()
        var split: Date? = sDate
        val calendar = Calendar.getInstance()
        while (Utility.compareTwoDates(split!!, lDate) <= 0) {
            val wSize = workingHrList.size - 1
            if (wSize >= 0) {
                for (j in 0..wSize) {
                    val workingHour = workingHrList[j]
                    if (workingHour.day.equals(Utility.getFormattedDate(split, "E"), ignoreCase = true)) {
                        tempList.add(Utility.getFormattedDate(split).toString())
                        val pojoWorkingHour = Working_hour()
                        pojoWorkingHour.date = Utility.getFormattedDate(split, "yyyy-MM-dd")
                        pojoWorkingHour.open = workingHour.open
                        pojoWorkingHour.close = workingHour.close
                        workingHrArrayList.add(pojoWorkingHour)
                        break
                    }
                }
            }
            calendar.time = split
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            split = calendar.time
        }
        setDataToSpinner(tempList, TYPE.DATE_LIST, spinnerDate)
    }

    /**
     * Replaces the spinner's items and selects the first one through the matching setter, so every
     * list change cascades: a new date list reloads the times, and a new time list resets
     * eventSetStartDate. An empty date list means nothing can be booked and opens the exit dialog;
     * an empty time or reminder list just selects nothing.
     */
    private fun setDataToSpinner(dataList: ArrayList<String>, type: TYPE, spinner: FullSizeSpinner) {
        val items = dataList.toTypedArray()
        spinner.setItems(items)
        when (type) {
            TYPE.DATE_LIST -> {
                if (dataList.size > 0) {
                    val date = items[0]
                    setDateSelection(0, date)
                } else {
                    showExitDialog()
                }
                dateArray = items
            }
            TYPE.TIME_LIST -> {
                if (dataList.size > 0) {
                    val time = items[0]
                    setTimeSelection(time)
                }
                timeArray = items
            }
            TYPE.REMINDER_LIST -> if (dataList.size > 0) {
                val time = items[0]
                setReminderSelection(0, time)
            }
        }
    }

    /**
     * Uses its own listener with request code 108, so accepting it closes the screen without going
     * through the activity's onPositiveClick.
     */
    private fun showExitDialog() {
        Utility.showAlertDialog(this, getString(R.string.warning), getString(R.string.event_is_about_to_complete),
            getString(R.string.okay), null, object : AlertDialogClickListener {
                override fun onPositiveClick(dialog: DialogInterface, requestCode: Int) {
                    finish()
                }

                override fun onNegativeClick(dialog: DialogInterface, requestCode: Int) {

                }
            }, 108)
    }

    private fun setReminderSelection(position: Int, item: String) {
        reminderPosition = position
        spinnerReminder.text = item
    }

    /**
     * Combines the time window's start with the chosen time text to form the start that addEvent
     * inserts.
     */
    private fun setTimeSelection(item: String) {
        eventSetStartDate = Utility.addTimeInDate(eventStartDate, item, "hh:mm a")
        spinnerTime.text = item
    }

    /**
     * Ignores null or blank values and spinners it does not know; position is the index used to
     * look up the parallel schedule or working-hour list.
     */
    private val onItemClickListener = object : FullSizeSpinner.OnItemClickListener {
        override fun onItemClick(view_holder: FullSizeSpinner?, clicked_option: View?, position: Int, item_value: String?) {
            if (item_value != null && !Utility.isValueNull(item_value) && view_holder != null) {
                when (view_holder.id) {
                    R.id.spinnerDate -> setDateSelection(position, item_value)
                    R.id.spinnerTime -> setTimeSelection(item_value)
                    R.id.spinnerReminder -> setReminderSelection(position, item_value)
                }
            }
        }

        override fun onNothingSelected(view_holder: FullSizeSpinner?) {
        }
    }

    /**
     * Shows the chosen date and loads its time slots
     *
     * @param position date position
     */
    private fun setDateSelection(position: Int, item: String) {
        spinnerDate.text = item
        // Any type other than "event", including null, is handled as a venue.
        if (eventType != null && eventType.equals("event", ignoreCase = true)) {
            setTimeForEvents(position)
        } else {
            setTimeForVenue(position)
        }
    }

    /**
     * position must be a valid index into workingHrArrayList, which holds when it comes from the
     * date spinner built by loadDates. A blank date, open or close skips time loading, and the
     * time spinner keeps its earlier items.
     */
    private fun setTimeForVenue(position: Int) {
        datePosition = position
        val workingHr = workingHrArrayList[position]
        if (!Utility.isValueNull(workingHr.date) && !Utility.isValueNull(workingHr.open) && !Utility.isValueNull(workingHr.close)) {
            val date = workingHr.date?.trim() ?: ""
            val open = workingHr.open?.trim() ?: ""
            val close = workingHr.close?.trim() ?: ""
            findTimeRage(date, open, close)
        }
    }

    /**
     * Same lookup for events, using the entry's start and end times as the opening window.
     */
    private fun setTimeForEvents(position: Int) {
        datePosition = position
        val pojoSchedule = scheduleArrayList[position]
        if (!Utility.isValueNull(pojoSchedule.date) && !Utility.isValueNull(pojoSchedule.start_time) && !Utility.isValueNull(pojoSchedule.end_time)) {
            val date = pojoSchedule.date?.trim() ?: ""
            val open = pojoSchedule.start_time?.trim() ?: ""
            val close = pojoSchedule.end_time?.trim() ?: ""
            findTimeRage(date, open, close)
        }
    }

    /**
     * Parses one day's opening window and loads the time slots that can still be booked. A window
     * that has not started (now not after the opening) offers every slot from the opening, a
     * running window offers slots from the next half-hour boundary, and a finished one only shows
     * a toast. Example: 10:00 AM to 12:00 PM with now at 10:40 AM gives slots 10:00, 10:30, 11:00
     * and 11:30; the first boundary after now is 11:00, so 11:00 AM and 11:30 AM are offered.
     */
    private fun findTimeRage(date: String, openTime: String, closeTime: String) {
        var skDate: Date? = null
        var lDate: Date? = null
        val sDateTime = date + " " + openTime
        val lDateTime = date + " " + closeTime
        try {
            skDate = Utility.getFormattedStringToDate(sDateTime, "yyyy-MM-dd hh:mm a")
            lDate = Utility.getFormattedStringToDate(lDateTime, "yyyy-MM-dd hh:mm a")
            val currentDate = Utility.getCurrentDate("yyyy-MM-dd hh:mm a")
            val sValidEndDate = setValidEndDate(skDate, lDate)
            if (!currentDate.after(skDate)) {
                loadTimings(skDate, sValidEndDate)
            } else if (currentDate.before(sValidEndDate)) {
                val timeSlots = getDateSlots(skDate, sValidEndDate)
                val startDate = findFirstDateSlot(currentDate, timeSlots)
                // Null also happens when now falls after the last half-hour boundary.
                if (startDate == null) {
                    Toast.makeText(this, getString(R.string.event_is_about_to_complete), Toast.LENGTH_SHORT).show()
                } else {
                    loadTimings(startDate, sValidEndDate)
                }
            } else {
                Toast.makeText(this, getString(R.string.event_has_been_completed), Toast.LENGTH_SHORT).show()
            }
        } catch (e: ParseException) {
            Timber.e("Parse Exception :  Triggered")
        }

    }

    /**
     * Checks consecutive pairs and returns the later slot of the first pair whose earlier slot is
     * before currentTime and whose later slot is at or after it. Fewer than two slots give null,
     * and so does a time equal to the first slot, since it is not after it. Example: slots 10:00,
     * 10:30 and 11:00 return 10:30 for a currentTime of 10:30 and 11:00 for 10:31.
     */
    private fun findFirstDateSlot(currentTime: Date, timeSlots: ArrayList<Date>): Date? {
        val slotSize = timeSlots.size - 1
        var position = 0
        var startTime: Date? = null
        if (slotSize > 0) {
            do {
                val date1 = timeSlots[position]
                val date2 = timeSlots[position + 1]
                if (currentTime.after(date1) && !currentTime.after(date2)) {
                    startTime = date2
                    break
                }
                position++
            } while (position < slotSize)
        }
        return startTime
    }

    /**
     * Lists every half-hour step from startDate that is strictly before endDate, so the end itself
     * is never a slot. Example: 10:00 to 11:15 gives 10:00, 10:30 and 11:00; a start at or after
     * the end gives an empty list.
     */
    private fun getDateSlots(startDate: Date, endDate: Date): ArrayList<Date> {
        var newDate: Date = startDate
        val calendar = Calendar.getInstance()
        val timeSlots = ArrayList<Date>()
        while (newDate.before(endDate)) {
            timeSlots.add(newDate)
            calendar.time = newDate
            calendar.add(Calendar.MINUTE, 30)
            newDate = calendar.time
        }
        return timeSlots
    }

    /**
     * Stores the window in eventStartDate and eventEndDate before building labels, because
     * selecting the first label through setDataToSpinner calls setTimeSelection, which reads
     * eventStartDate. Labels step by 30 minutes and stop before endDate.
     */
    private fun loadTimings(startDate: Date, endDate: Date) {
        eventStartDate = startDate
        eventEndDate = endDate
        var split: Date = startDate
        val calendar = Calendar.getInstance()
        val tempList = ArrayList<String>()
        while (split.before(endDate)) {
            tempList.add(Utility.getFormattedDate(split, "hh:mm a"))
            calendar.time = split
            calendar.add(Calendar.MINUTE, 30)
            split = calendar.time
        }
        setDataToSpinner(tempList, TYPE.TIME_LIST, spinnerTime)
    }

    /**
     * Add Event to Calendar
     */
    private fun addEvent() {
        // eventSetStartDate exists only once a time slot has been selected, so without it there is
        // nothing to insert.
        if (!::eventSetStartDate.isInitialized) {
            Toast.makeText(this, getString(R.string.select_valid_date_and_time), Toast.LENGTH_SHORT).show()
            return
        }
        val calStartDate = Calendar.getInstance()
        calStartDate.time = eventSetStartDate

        //Setting Event
        val myFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        val formatter = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        val eventDetail = this.eventDetail
        if (eventDetail != null) {
            // Missing extras default to "None" and false for the analytics call.
            var curatedName: String? = if (intent.hasExtra("curatedName")) intent.getStringExtra("curatedName") else "None"
            var isCurated = if (intent.hasExtra("curatedButton")) intent.getBooleanExtra("curatedButton", false) else false
            CleverTapHelper.getObject().addToCalendar(eventDetail, myFormat.format(eventSetStartDate), formatter.format(eventSetStartDate), curatedName, isCurated)
        }
        // Rebuilt from its fields, the start keeps the minute but drops seconds and milliseconds.
        val beginTime = GregorianCalendar(calStartDate.get(Calendar.YEAR), calStartDate.get(Calendar.MONTH), calStartDate.get(Calendar.DATE), calStartDate.get(Calendar.HOUR_OF_DAY), calStartDate.get(Calendar.MINUTE))
        val calEndDate = Calendar.getInstance()
        calEndDate.time = eventEndDate
        try {
            val cr = contentResolver
            val values = ContentValues()
            values.put(CalendarContract.Events.DTSTART, beginTime.timeInMillis)
            // The entry always lasts one hour, 60 * 60 * 1000 = 3,600,000 milliseconds after the
            // start, whatever the chosen window's end is.
            values.put(CalendarContract.Events.DTEND, beginTime.timeInMillis + 60 * 60 * 1000)
            values.put(CalendarContract.Events.TITLE, this.eventDetail?.title)
            values.put(CalendarContract.Events.CALENDAR_ID, getCalendarId(cr))
            // The device's default time zone id is stored with the event.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().timeZone.id)
            values.put(CalendarContract.Events.EVENT_LOCATION, this.eventDetail?.brief_address)
            values.put(CalendarContract.Events.DESCRIPTION, this.eventDetail?.description)
            val displayName = Calendar.getInstance().timeZone.id
            println(displayName)
            // The insert returns the new event's URI; its last path segment is the event id that
            // the reminder row must reference.
            val uri = cr.insert(CalendarContract.Events.CONTENT_URI, values)
            if (uri != null && !Utility.isValueNull(uri.lastPathSegment)) {
                val eventID = java.lang.Long.parseLong(uri.lastPathSegment!!)
                setReminder(cr, eventID)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the lowest _ID among visible calendars the user can at least contribute to, since the
     * sort is ascending and only the first row is read. With no such calendar, or a null cursor,
     * it falls back to 1.
     */
    private fun getCalendarId(cr: ContentResolver): Long {
        var calendarId = 1L
        val cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            CalendarContract.Calendars.VISIBLE + " = ? AND " + CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?",
            arrayOf("1", CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()), CalendarContract.Calendars._ID + " ASC")
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                calendarId = cursor.getLong(0)
            }
            cursor.close()
        }
        return calendarId
    }

    /**
     * Check Calendar Permission
     */
    private fun checkCalendarPermission() {
        // Before API 23, calendar permissions are granted at install time, so the event is added
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requestCalendarPermission()) {
                performAction()
            } else {
                addCalendarPermission()
            }
        } else {
            performAction()
        }
    }

    /**
     * Perform Action
     */
    private fun performAction() {
        addEvent()
    }

    /**
     * Calendar Permission
     *
     * @return boolean
     */
    private fun requestCalendarPermission(): Boolean {
        // True only when both READ_CALENDAR and WRITE_CALENDAR are already granted; it does not
        // ask for anything itself.
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Add Calendar Permission
     */
    private fun addCalendarPermission() {
        // Request code 2017 is matched in onRequestPermissionsResult, which resumes the add when
        // the permission is granted.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
            2017)
    }

    /**
     * Set Reminder
     *
     * @param cr      Content Resolver
     * @param eventID Event ID
     */
    private fun setReminder(cr: ContentResolver, eventID: Long) {
        try {
            // Any position outside 0 to 3 keeps 0 minutes.
            var minutes = 0
            when (reminderPosition) {
                0 -> minutes = 15
                1 -> minutes = 30
                2 -> minutes = 45
                3 -> minutes = 60
            }
            val values = ContentValues()
            values.put("minutes", minutes)
            values.put("event_id", eventID)
            // METHOD_ALERT has the calendar raise an alert the given number of minutes before the
            // event starts.
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            cr.insert(CalendarContract.Reminders.CONTENT_URI, values)
            // Reads back the new event's reminders and prints the first one's minutes, then closes
            // the cursor.
            val cursor = CalendarContract.Reminders.query(cr, eventID, arrayOf(CalendarContract.Reminders.MINUTES))
            if (cursor.moveToFirst()) {
                val minValue = cursor.getColumnIndex(CalendarContract.Reminders.MINUTES)
                println("calendar" + cursor.getInt(minValue))
            }
            cursor.close()
            val msg = String.format(resources.getString(R.string.event_has_been_added_to_calendar), eventDetail?.title.toString())
            // Passing this with code 109 routes the OK press to onPositiveClick, which finishes
            // the activity.
            Utility.showAlertDialog(this, getString(R.string.app_name), msg, getString(R.string.okay), null, this, 109)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2017 -> run {
                // Only grantResults[0] decides, which is the READ_CALENDAR result given the order
                // requested in addCalendarPermission; an empty result array counts as denied.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    performAction()
                } else {
                    Toast.makeText(this, getString(R.string.permission_denied_event_cant_be_added), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
