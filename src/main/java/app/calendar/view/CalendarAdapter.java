package app.calendar.view;

import com.kizitonwose.calendarview.CalendarView;

/**
 * The month pages of a calendar view: the ids of the month header and footer views inside a
 * page, and a refresh that draws every month again.
 */
public final class CalendarAdapter {
    public final CalendarView calendarView;
    public final int headerViewId;
    public final int footerViewId;

    public CalendarAdapter(CalendarView calendarView, int headerViewId, int footerViewId) {
        this.calendarView = calendarView;
        this.headerViewId = headerViewId;
        this.footerViewId = footerViewId;
    }

    public final void refresh() {
        calendarView.notifyCalendarChanged();
    }
}
