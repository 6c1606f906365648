/*
 * RecyclerView holder for one month, keeping its day list, two callbacks and the header and footer
 * views. The header and footer are found inside the given view group using the ids stored on the
 * adapter.
 */
package app.calendar.view;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.view.ViewGroup;

import app.holidays.MonthBinder;

import java.util.ArrayList;
import java.util.List;

public final class MonthViewHolder extends ViewHolder {
    public final List days;
    public final SupportFragment firstCallback;
    public final SupportFragment secondCallback;
    public final View footerView;
    public final View headerView;
    public MonthBinder footerBinder;
    public MonthBinder headerBinder;

    public MonthViewHolder(CalendarAdapter monthView, ViewGroup viewGroup, ArrayList days, SupportFragment firstCallback, SupportFragment secondCallback) {
        // The view group becomes the holder's item view, so both lookups below search inside it.
        super(viewGroup);
        G6.b_2.F(monthView, "adapter");

        this.days = days;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;

        // findViewById returns null when the adapter's id is not present in the group, so
        // headerView or footerView may be null.
        this.headerView = viewGroup.findViewById(monthView.headerViewId);
        this.footerView = viewGroup.findViewById(monthView.footerViewId);

    }
}
