/*
 * Shows a month calendar dialog in which only a supplied set of date strings can be picked, and
 * reports the chosen day back as a string. Callers pass strings in the English "EEEE, MMMM dd,
 * yyyy" pattern through setCalendarDates, which parses them into CalendarDay values. onCreate then
 * limits the calendar to the first and last of those days and disables every other day. Tapping an
 * enabled day, or pressing OK, formats the selection with the same pattern, passes it to the
 * callback, remembers it and dismisses; Cancel puts the remembered day back into the view.
 */
package com.zensania.utils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import com.zensania.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import java.util.Collections
import java.util.Locale
import kotlinx.android.synthetic.main.layout_calendar_date.*
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class CalendarDateDialog(
    activity: Activity,
    var dateList: ArrayList<String>,
    private val dateSelectionCallback: (date: String) -> Unit
) : Dialog(activity, R.style.theme_dialog), View.OnClickListener, OnDateSelectedListener {

    /**
     * Last confirmed day, set by setSelectedDate or on confirm, and applied to the view both when
     * the dialog is created and on Cancel.
     */
    private var selectedDate: CalendarDay? = null

    // Must be filled through setCalendarDates before the dialog is shown
    private lateinit var collectionCalendarDays: ArrayList<CalendarDay>

    /**
     * One pattern both parses the incoming strings and formats the result, so the callback gets
     * strings in the same shape the caller supplied.
     */
    private val displayDateFormatStr = "EEEE, MMMM dd, yyyy"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_calendar_date)
        setCancelable(true)

        initControls()
    }

    /**
     * The list is converted here rather than in onCreate, so a call made after the dialog has been
     * created does not change the calendar's range or decorators.
     */
    fun setCalendarDates(dates: ArrayList<String>) {
        dateList = dates
        collectionCalendarDays = getCalendarDays()
    }

    private fun initControls() {
        // edit() returns a state builder; the minimum, maximum and display mode take effect only
        // when commit is called.
        val calendarView =
            calendarDateView.state().edit()
        // With an empty list no range is set, yet the disabling decorator still covers every day,
        // so nothing can be picked.
        if (collectionCalendarDays.isNotEmpty()) {
            calendarView.setMinimumDate(collectionCalendarDays.first())
            calendarView.setMaximumDate(collectionCalendarDays.last())
        }
        calendarView
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .commit()
        // Today is the default selection; the later check replaces it whenever a day was
        // remembered from an earlier confirm or from setSelectedDate.
        calendarDateView.setSelectedDate(CalendarDay.today())
        calendarDateView.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
        // Disable every day, then re-enable only the available dates
        calendarDateView.addDecorator(DisableDateDecorator(collectionCalendarDays))
        calendarDateView.addDecorator(EnableDateDecorator(collectionCalendarDays))
        txtOk.setOnClickListener(this)
        txtCancel.setOnClickListener(this)
        if (selectedDate != null) calendarDateView.setSelectedDate(selectedDate)
        calendarDateView.setOnDateChangedListener(this)
    }

    private fun getCalendarDays(): ArrayList<CalendarDay> {
        val calendarDays: ArrayList<CalendarDay> = ArrayList()
        // Sorts the caller's list in place, since dateList holds the same reference; initControls
        // then takes the first and last entries as the range bounds.
        Collections.sort(dateList, Utility.StringDateComparator(displayDateFormatStr))
        for (date in dateList) {
            Timber.e("Before $date")
            var calendarDate: LocalDate
            try {
                calendarDate = LocalDate.parse(
                    date,
                    DateTimeFormatter.ofPattern(displayDateFormatStr, Locale.ENGLISH)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                calendarDate = LocalDate.parse(
                    date,
                    DateTimeFormatter.ofPattern(displayDateFormatStr, Locale.ENGLISH)
                )
            }
            Timber.e("after $calendarDate")
            calendarDays.add(CalendarDay.from(calendarDate))
        }
        return calendarDays
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txtOk -> {
                // When nothing is selected the callback is skipped, but the dialog still closes.
                calendarDateView.selectedDate?.date?.run {
                    this.format(DateTimeFormatter.ofPattern(displayDateFormatStr, Locale.ENGLISH))?.let {
                        dateSelectionCallback.invoke(it)
                    }
                }
                // Remembered so that Cancel and a later onCreate can restore this day.
                calendarDateView.selectedDate?.run {
                    selectedDate = this
                }
                dismiss()
            }
            R.id.txtCancel -> {
                // Undoes any change in the view since the last confirm; if nothing was ever
                // confirmed, the view is left as it is.
                selectedDate?.let {
                    calendarDateView.setSelectedDate(it)
                }
                dismiss()
            }
        }
    }

    fun setSelectedDate(localDate: LocalDate) {
        selectedDate = CalendarDay.from(localDate)
    }

    /**
     * Matches only days found in the list, using CalendarDay equality in a linear scan for each
     * day drawn.
     */
    private class EnableDateDecorator constructor(val dateList: Collection<CalendarDay>) :
        DayViewDecorator {

        override fun shouldDecorate(calendarDay: CalendarDay): Boolean {
            return dateList.contains(calendarDay)
        }

        override fun decorate(view: DayViewFacade) {
            view.setDaysDisabled(false)
        }
    }

    /**
     * Matches every day, so any day missing from the list stays disabled.
     */
    private class DisableDateDecorator constructor(val dateList: Collection<CalendarDay>) :
        DayViewDecorator {

        override fun decorate(view: DayViewFacade) {
            view.setDaysDisabled(true)
        }

        override fun shouldDecorate(calendarDay: CalendarDay): Boolean {
            return true
        }
    }

    /**
     * A tap on an enabled day confirms at once, running the same steps as OK; the selected flag is
     * not checked.
     */
    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        calendarDateView.selectedDate?.date?.run {
            this.format(DateTimeFormatter.ofPattern(displayDateFormatStr, Locale.ENGLISH))?.let {
                dateSelectionCallback.invoke(it)
            }
        }
        calendarDateView.selectedDate?.run {
            selectedDate = this
        }
        dismiss()
    }
}
