// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview 2.x is not served by the
// registries here; the 1.x that is served is built on the old support library and dates of java.util): see MaterialCalendarView.
package com.prolificinteractive.materialcalendarview;

/** Changes the days it chooses: MaterialCalendarView calls decorate for each shown day that shouldDecorate takes. */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
