/*
 * Holds a date header row's binding, its root layout and the adapter that created it.
 */
package app.notifications;

import app.binding.DateHeaderBinding;
import recycler.RecyclerViewHolder;

public final class DateHeaderViewHolder extends RecyclerViewHolder {
    /**
     * The view type number for header rows.
     */
    public static final int VIEW_TYPE = 0;
    public final DateHeaderBinding binding;
    public final NotificationsAdapter owner;

    public DateHeaderViewHolder(NotificationsAdapter notificationsAdapter, DateHeaderBinding dateHeaderBinding) {
        super(dateHeaderBinding.rootLayout);
        this.owner = notificationsAdapter;
        this.binding = dateHeaderBinding;
    }

}
