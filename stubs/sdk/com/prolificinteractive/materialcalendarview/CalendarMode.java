// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview 2.x is not served by the
// registries here; the 1.x that is served is built on the old support library and dates of java.util): see MaterialCalendarView.
package com.prolificinteractive.materialcalendarview;

/** How many days the calendar shows at once: the stand-in shows a month. */
public enum CalendarMode {
    MONTHS
}
