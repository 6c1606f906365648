/*
 * Holder that pairs a row's binding with the adapter that created it; the binding's root view
 * becomes the holder's item view.
 */
package app.weekly.schedule;

import recycler.RecyclerViewHolder;

import app.binding.ItemWeeklyScheduleBinding;

public final class WeeklyScheduleViewHolder extends RecyclerViewHolder {

    public final WeeklyScheduleAdapter adapter;
    public final ItemWeeklyScheduleBinding binding;
    public static final int DEFAULT_VIEW_TYPE = 0;

    public WeeklyScheduleViewHolder(WeeklyScheduleAdapter adapter, ItemWeeklyScheduleBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }

}
