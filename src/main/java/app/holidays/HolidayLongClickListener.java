/*
 * Shows a holiday's details in a snackbar on a long press of its card: the English name, whether
 * the date is fixed, and the counties when any are listed. The snackbar is anchored to the item's
 * root layout and bound to the view holder's lifecycle owner.
 */
package app.holidays;

import app.hush.state.HolidayPlus;

import app.bindings.HolidayItemBinding;
import app.checks.Checks;
import app.collections.ListUtils;
import app.blocking.HushUtils;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.notification.hush.models.Holiday;

import java.util.Collection;

public final class HolidayLongClickListener implements View.OnLongClickListener {
    public final HolidayPlus holidayPlus;
    public final Holiday day;
    public final HolidayViewHolder holder;
    public final HolidayItemBinding binding;

    public HolidayLongClickListener(HolidayPlus holidayPlus, Holiday day, HolidayViewHolder holder, HolidayItemBinding binding) {
        this.holidayPlus = holidayPlus;
        this.day = day;
        this.holder = holder;
        this.binding = binding;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        HolidayPlus holidayPlus = this.holidayPlus;
        Checks.checkParam(holidayPlus, "$holidayPlus");
        Holiday day = this.day;
        Checks.checkParam(day, "$day");
        HolidayViewHolder holder = this.holder;
        Checks.checkParam(holder, "this$0");
        HolidayItemBinding binding = this.binding;
        Checks.checkParam(binding, "$this_run");
        Holiday holiday = holidayPlus.day;
        Collection counties = (Collection) holiday.counties;
        // A null or empty list adds nothing; otherwise a line such as "Counties: A, B" is
        // appended, with the names joined by commas.
        String countiesText = counties != null && !counties.isEmpty()
                ? "\nCounties: ".concat(ListUtils.joinToString((Iterable) holiday.counties, ", ", null, null, null, 62)) : "";
        Boolean fixed = holiday.fixed;
        // Fixed prints Yes only for Boolean.TRUE and No for FALSE. The name comes from the day
        // passed in, which HolidayAdapter takes from the same holidayPlus.
        String message = "English name: " + day.name + "\nFixed date: " + (fixed != null ? Checks.isEqual(fixed, Boolean.TRUE) ? "Yes" : "No" : null) + countiesText;
        ConstraintLayout constraintLayout = binding.getRoot();
        Checks.checkNotNull(constraintLayout);
        HushUtils.showSnackbar(constraintLayout, null, 2131231510, null, 1, null, -2, null, holder.lifecycleOwner, 0L, message, null, null, false, 15018);
        // Returning true consumes the long press, so the card's click listener does not also fire.
        return true;
    }
}
