// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview 2.x is not served by the
// registries here; the 1.x that is served is built on the old support library and dates of java.util): see MaterialCalendarView.
package com.prolificinteractive.materialcalendarview;

/** Told when the user taps an enabled day. */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
