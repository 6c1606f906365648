/*
 * Holds a notification row's TitleBinding and builds the holder on its root layout.
 */
package app.notifications;

import app.binding.TitleBinding;
import recycler.RecyclerViewHolder;

public final class NotificationViewHolder extends RecyclerViewHolder {
    public final TitleBinding binding;

    public NotificationViewHolder(TitleBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }

}
