// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview 2.x is not served by the
// registries here; the 1.x that is served is built on the old support library and dates of java.util): a plain month
// view with "<" and ">" between the minimum and maximum months, a row per week (Sunday first) and a button per day.
// Days outside the minimum and maximum dates, or that the decorators disable, cannot be tapped; tapping another day
// selects it and tells the OnDateSelectedListener. Only the members the app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class MaterialCalendarView extends LinearLayout {
    public static final int SELECTION_MODE_SINGLE = 1;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final TextView previous;
    private final TextView title;
    private final TextView next;
    private final LinearLayout weeks;
    private CalendarDay minimumDate;
    private CalendarDay maximumDate;
    private CalendarDay selectedDate;
    private int selectionMode = SELECTION_MODE_SINGLE;
    private OnDateSelectedListener listener;
    private LocalDate month = LocalDate.now().withDayOfMonth(1);

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to LinearLayout, so no calendar attributes from the layout XML
     * are read here, whereas the library applies its mcv_ attributes, such as the selection mode
     * and colours.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        previous = cell("<");
        previous.setOnClickListener(v -> showMonth(month.minusMonths(1)));
        title = cell("");
        next = cell(">");
        next.setOnClickListener(v -> showMonth(month.plusMonths(1)));
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(header);
        weeks = new LinearLayout(context);
        weeks.setOrientation(VERTICAL);
        addView(weeks);
        showMonth(month);
    }

    public State state() {
        return new State();
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** Selects the day (none for null) without telling the listener, and shows its month. */
    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        showMonth(date == null ? month : date.getDate());
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        showMonth(month);
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the month of the given day, kept between the minimum and maximum months. */
    private void showMonth(LocalDate day) {
        month = day.withDayOfMonth(1);
        if (minimumDate != null && month.isBefore(minimumDate.getDate().withDayOfMonth(1))) {
            month = minimumDate.getDate().withDayOfMonth(1);
        }
        if (maximumDate != null && month.isAfter(maximumDate.getDate())) {
            month = maximumDate.getDate().withDayOfMonth(1);
        }
        title.setText(month.format(DateTimeFormatter.ofPattern("MMMM yyyy")));
        previous.setEnabled(minimumDate == null || month.isAfter(minimumDate.getDate()));
        next.setEnabled(maximumDate == null || month.plusMonths(1).isBefore(maximumDate.getDate().plusDays(1)));
        weeks.removeAllViews();
        // Each row starts on Sunday here, whereas the library takes the first day of the week from
        // the locale unless one is set. The step back is the weekday value mod 7, so a month that
        // begins on a Wednesday (value 3) starts its grid 3 days earlier, and one that begins on a
        // Sunday (7 % 7 = 0) starts on its 1st.
        LocalDate day0 = month.minusDays(month.getDayOfWeek().getValue() % 7);
        for (LocalDate weekStart = day0; !weekStart.isAfter(month.plusMonths(1).minusDays(1)); weekStart = weekStart.plusWeeks(1)) {
            LinearLayout week = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                LocalDate date = weekStart.plusDays(i);
                TextView view = cell(date.getMonth() == month.getMonth() ? String.valueOf(date.getDayOfMonth()) : "");
                if (date.getMonth() == month.getMonth()) showDay(view, CalendarDay.from(date));
                week.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            weeks.addView(week);
        }
    }

    private void showDay(TextView view, CalendarDay day) {
        boolean enabled = (minimumDate == null || !day.getDate().isBefore(minimumDate.getDate()))
                && (maximumDate == null || !day.getDate().isAfter(maximumDate.getDate()));
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) decorator.decorate(facade);
        }
        if (facade.daysDisabled != null) enabled &= !facade.daysDisabled;
        view.setEnabled(enabled);
        view.setTextColor(enabled ? Color.BLACK : Color.LTGRAY);
        if (day.equals(selectedDate)) {
            view.setSelected(true);
            // The selected day always gets this one fixed fill, whereas the library draws the
            // selection in the theme's accent colour unless a selection colour is set.
            view.setBackgroundColor(Color.rgb(0, 105, 92));
            view.setTextColor(enabled ? Color.WHITE : Color.LTGRAY);
        }
        // Any mode other than single leaves every day untappable here, whereas the library also
        // lets days be picked in its multiple and range modes.
        if (!enabled || selectionMode != SELECTION_MODE_SINGLE) return;
        view.setOnClickListener(v -> {
            selectedDate = day;
            showMonth(month);
            if (listener != null) listener.onDateSelected(this, day, true);
        });
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        return view;
    }

    /** The calendar's settings, changed through edit() ... commit(). */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarDay minimum = minimumDate;
        private CalendarDay maximum = maximumDate;

        public StateBuilder setMinimumDate(CalendarDay date) {
            minimum = date;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay date) {
            maximum = date;
            return this;
        }

        /** The stand-in shows months only. */
        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            return this;
        }

        public void commit() {
            minimumDate = minimum;
            maximumDate = maximum;
            showMonth(month);
        }
    }
}
