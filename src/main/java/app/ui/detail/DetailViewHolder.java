/*
 * View holder for one detail list item. It keeps the item's view binding and a listener, and uses
 * the binding's root as the item view.
 */
package app.ui.detail;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.pm.PackageManager;

import app.binding.DetailItemBinding;

import kotlin.jvm.functions.Function1;

public final class DetailViewHolder extends ViewHolder {
    public final DetailItemBinding binding;

    public final Function1 listener;

    public static final int VIEW_TYPE = 0;

    public DetailViewHolder(
            DetailItemBinding binding,
            PackageManager packageManager,
            Function1 listener) {
        super(binding.root);
        G6.b_2.F(packageManager, "packageManager");
        this.binding = binding;
        this.listener = listener;
    }
}
