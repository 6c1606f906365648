/*
 * Binds one calendar day cell: it attaches the cell's view holder, tags and shows or hides the
 * view, and subscribes the cell to the fragment's selected-dates state. Each bind first drops the
 * observer left by the previous bind, so a reused cell reacts only to its current day. The state
 * is derived from the view model's selectedDates and observed against the fragment's view
 * lifecycle, so updates stop when that view is destroyed. dateView must be set before the first
 * bind, because the container is built from it.
 */
package app.calendar.view;

import android.view.View;

import com.notification.hush.start.RuleViewModel;
import app.cache.singleton.Action;
import app.holidays.CalendarMonthBinder;
import app.holidays.DayViewContainer;
import app.rules.DispatchLambda;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import logging.ErrorLogger;
import logging.Logger2;

import com.kizitonwose.calendarview.model.CalendarDay;

import androidx.lifecycle.LifecycleOwner;

import observers.ObserverWrapper;

import app.dispatch3.o0_2;

public final class DayCellBinder {
    public View dateView;
    public final DayConfig config;
    public DayViewContainer viewContainer;

    public CalendarDay day;

    private androidx.lifecycle.LiveData observedState;
    private ObserverWrapper dayObserver;

    public DayCellBinder(DayConfig config) {
        this.config = config;
    }

    public final void bind(CalendarDay day) {
        this.day = day;
        // Without this removal, a recycled cell would keep an observer whose callback still
        // captures the old day and this container, and would redraw for the wrong date.
        if (observedState != null) {
            observedState.removeObserver(dayObserver);
            observedState = null;
            dayObserver = null;
        }
        if (viewContainer == null) {
            viewContainer = new DayViewContainer(dateView);
        }

        final DayViewContainer container = viewContainer;
        LocalDate date = day != null ? day.date : null;
        // The tag is the date's hash, or 0 for an empty cell; it is written only when it differs
        // to avoid a redundant setTag.
        final int cellId = date != null ? date.hashCode() : 0;

        if (!G6.b_2.q(container.view.getTag(), cellId)) {
            viewContainer.view.setTag(cellId);
        }

        if (day != null) {
            if (viewContainer.view.getVisibility() != View.VISIBLE) {
                viewContainer.view.setVisibility(View.VISIBLE);
            }
            // The config's viewBinder must be a CalendarMonthBinder, or this cast throws.
            CalendarMonthBinder binder = (CalendarMonthBinder) config.viewBinder;
            // loads the fragment's delegated property table
            kotlin.reflect.KProperty[] properties = CalendarDatesFragment.delegatedProperties;
            CalendarDatesFragment fragment = binder.fragment;
            RuleViewModel viewModel = fragment.getViewModel();
            // The mapped state is passed through distinctUntilChanged, so the observer runs only
            // when this day's derived value changes, not on every change to the selection.
            androidx.lifecycle.LiveData dayState = Action.distinctUntilChanged(Action.map(viewModel.selectedDates, new o0_2(21, viewModel, day)));
            LifecycleOwner owner = fragment.getViewLifecycleOwner();
            DispatchLambda onChanged = new DispatchLambda(day, container, fragment, 11);
            dayObserver = new ObserverWrapper(21, onChanged);
            observedState = dayState;
            dayState.observe(owner, dayObserver);
            Logger2 it = ErrorLogger.logger;
            StringBuilder builder = f0_2.q(it, "&^^", "BIND cell: ");

            LocalDate cellDate = day.date;

            // For March 5 with an English default locale, the text appended to the builder is
            // "5:Mar ".
            it.log(builder.append(cellDate.getDayOfMonth()).append(':').append(cellDate.getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault())).append(' ').toString());
        } else if (viewContainer.view.getVisibility() != View.GONE) {
            viewContainer.view.setVisibility(View.GONE);
        }
    }
}
