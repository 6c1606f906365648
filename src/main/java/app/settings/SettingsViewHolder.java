/*
 * Row holder for SettingsAdapter. It keeps the row binding, which onBindViewHolder fills, and the
 * item-click function, and it uses the binding's root as the item view.
 */
package app.settings;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SettingsItemBinding;
import app.http.Intrinsics;

import kotlin.jvm.functions.Function1;

import recycler.RecyclerViewHolder;

public final class SettingsViewHolder extends RecyclerViewHolder {

    public static final int VIEW_TYPE = 0;

    public final SettingsItemBinding binding;

    public final Function1 itemClickListener;

    public SettingsViewHolder(SettingsItemBinding bindings, Function1 itemClickListener) {
        super((ConstraintLayout) bindings.root);
        // A null listener is rejected when the holder is constructed, before any row is bound.
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClicklistener");
        this.binding = bindings;
        this.itemClickListener = itemClickListener;
    }
}
