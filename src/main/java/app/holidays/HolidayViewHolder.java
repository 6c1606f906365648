/*
 * Holds one holiday card's binding together with the lifecycle owner and click callback from
 * HolidayAdapter. The owner and callback are checked for null on construction.
 */
package app.holidays;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

import app.bindings.HolidayItemBinding;
import app.checks.Checks;

public final class HolidayViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT = 0;
    public final HolidayItemBinding binding;
    public final LifecycleOwner lifecycleOwner;
    public final Function2 onClick;

    public HolidayViewHolder(HolidayItemBinding binding, LifecycleOwner lifecycleOwner, Function2 onClick) {
        super(binding.getRoot());
        Checks.checkParam(lifecycleOwner, "owner");
        Checks.checkParam(onClick, "onclick");
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
        this.onClick = onClick;
    }
}
