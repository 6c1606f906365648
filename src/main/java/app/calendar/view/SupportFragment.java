package app.calendar.view;

import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

/**
 * Binds a month's header or footer view.
 */
public interface SupportFragment extends MonthHeaderFooterBinder<ViewContainer> {
}
