package app.dispatch3;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;
import com.notification.hush.models.RuleBlockingDate;
import com.notification.hush.start.RuleViewModel;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Collection;
import java.util.Objects;

import app.hush.state.DateCellState;
import kotlin.jvm.functions.Function1;

/**
 * One mapping function for several live data transformations; id picks what it maps. Id 21 turns
 * the rule's picked dates into the state of one calendar day cell.
 */
@SuppressWarnings("rawtypes")
public final class o0_2 implements Function1 {
    public final int id;
    public final Object first;
    public final Object second;

    public o0_2(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        switch (id) {
            case 21:
                return dayCellState((RuleViewModel) first, (CalendarDay) second, (Collection) value);
            default:
                throw new IllegalStateException("No mapping with id " + id);
        }
    }

    /**
     * A day is enabled from today on, within its own month; a picked date spanning MIN to MAX is a
     * full blocking day; the start of a range is the day a long press picked for editing.
     */
    private static DateCellState dayCellState(RuleViewModel viewModel, CalendarDay day, Collection dates) {
        RuleBlockingDate picked = null;
        if (dates != null) {
            for (Object candidate : dates) {
                if (Objects.equals(((RuleBlockingDate) candidate).date, day.date)) {
                    picked = (RuleBlockingDate) candidate;
                    break;
                }
            }
        }
        boolean fullDay = picked != null && LocalTime.MIN.equals(picked.fromTime) && LocalTime.MAX.equals(picked.untilTime);
        return new DateCellState(
                !day.date.isBefore(LocalDate.now()),
                day.getOwner() == DayOwner.THIS_MONTH,
                picked != null,
                fullDay,
                Objects.equals(viewModel.errorState.getValue(), day.date));
    }
}
