// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview 2.x is not served by the
// registries here; the 1.x that is served is built on the old support library and dates of java.util): see MaterialCalendarView.
package com.prolificinteractive.materialcalendarview;

/** What a DayViewDecorator may change on a day: the last decorator that sets a value wins. */
public final class DayViewFacade {
    Boolean daysDisabled;

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}
