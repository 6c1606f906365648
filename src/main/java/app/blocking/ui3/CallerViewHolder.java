/*
 * Holds one caller row: the inflated binding, whose root becomes the item view, and the owning
 * adapter, so that binding can build click handlers that reach the adapter.
 */
package app.blocking.ui3;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.CountryPickerBinding;

public final class CallerViewHolder extends ViewHolder {
    public static final int $stable = 0;
    public final SelectCallersAdapter adapter;
    public final CountryPickerBinding cardView;

    public CallerViewHolder(SelectCallersAdapter selectCallersAdapter, CountryPickerBinding countryPickerBinding) {
        super(countryPickerBinding.getRoot());
        this.adapter = selectCallersAdapter;
        this.cardView = countryPickerBinding;
    }
}
