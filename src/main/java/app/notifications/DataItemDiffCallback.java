/*
 * Tells the list differ when two rows match, comparing rows by full equality.
 */
package app.notifications;

import app.http.Intrinsics;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class DataItemDiffCallback extends ItemCallback {
    public static final DataItemDiffCallback INSTANCE = new DataItemDiffCallback();

    @Override
  public final boolean areItemsTheSame(Object other, Object other2) {
        ListItem oldItem = (ListItem) other;
        ListItem newItem = (ListItem) other2;

    return Intrinsics.areEqual(oldItem, newItem);
  }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((ListItem) oldItem, (ListItem) newItem);
    }
}
