/*
 * Keeps a More-menu row's binding and the adapter's click listener for ItemAdapter, passing the
 * binding's root to RecyclerView as the item view.
 */
package app.more.menu;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.GuidedLayoutBinding;

/**
 * View holder for a More menu item.
 */
public final class ItemViewHolder extends ViewHolder {
    public static final int viewType = 0;
    public final GuidedLayoutBinding binding;
    public final kotlin.jvm.functions.Function1 clickListener;

    public ItemViewHolder(GuidedLayoutBinding binding, kotlin.jvm.functions.Function1 itemClicklistener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = itemClicklistener;
    }
}
