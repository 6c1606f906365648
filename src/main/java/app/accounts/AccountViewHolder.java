/*
 * Keeps one account row's view binding and the click listener together, and gives the binding's
 * root layout to the base holder as the item view.
 */
package app.accounts;

import app.binding.GuidelineLayoutBinding;
import app.http.KtUtils;

import kotlin.jvm.functions.Function1;

import recycler.RecyclerViewHolder;

public final class AccountViewHolder extends RecyclerViewHolder {
    public static final int ITEM_VIEW_TYPE = 0;
    public final GuidelineLayoutBinding binding;
    public final Function1 itemClickListener;

    public AccountViewHolder(GuidelineLayoutBinding binding, Function1 itemClickListener) {
        super(binding.getLayout());
        // A null listener fails here, when the holder is built, rather than later on a click.
        KtUtils.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.binding = binding;
        this.itemClickListener = itemClickListener;
    }
}
