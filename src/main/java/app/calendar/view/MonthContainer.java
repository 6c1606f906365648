/*
 * Holds one month's list of days together with the row layout; the layout is left null until it is
 * assigned.
 */
package app.calendar.view;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public final class MonthContainer {
    public final List days;
    public LinearLayout container;

    public MonthContainer(ArrayList days) {
        this.days = days;
    }
}
