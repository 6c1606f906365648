/*
 * Holds the inflated card's binding so onBindViewHolder can reach its views, and passes the
 * binding's root view on to the base holder.
 */
package app.ui.apps;

import recycler.RecyclerViewHolder;

import app.binding.GuidelineLayoutBinding;

public final class AppViewHolder extends RecyclerViewHolder {
    public final GuidelineLayoutBinding binding;
    public AppViewHolder(GuidelineLayoutBinding guidelineLayoutBinding) {
        super(guidelineLayoutBinding.getRoot());
        binding = guidelineLayoutBinding;
    }
}
