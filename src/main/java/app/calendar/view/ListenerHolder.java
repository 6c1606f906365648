/*
 * Wraps a CalendarAdapter so callers can trigger its refresh through notifyListener without a
 * direct reference.
 */
package app.calendar.view;

public final class ListenerHolder {
    public final CalendarAdapter listener;

    public ListenerHolder(CalendarAdapter listener) {
        this.listener = listener;
    }

    public final void notifyListener() {
        this.listener.refresh();
    }
}
