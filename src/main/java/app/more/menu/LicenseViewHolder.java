/*
 * Keeps a support row's LottieGuidelineBinding and the adapter's click listener for
 * LicenseAdapter, giving RecyclerView the binding's rootLayout as the item view.
 */
package app.more.menu;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.LottieGuidelineBinding;

/**
 * View holder for a support item.
 */
public final class LicenseViewHolder extends ViewHolder {
    public static final int viewType = 0;
    public final LottieGuidelineBinding binding;
    public final kotlin.jvm.functions.Function1 clickListener;

    public LicenseViewHolder(LottieGuidelineBinding binding, kotlin.jvm.functions.Function1 clickListener) {
        super(binding.rootLayout);
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
