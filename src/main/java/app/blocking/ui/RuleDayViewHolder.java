/*
 * Holds the SwitchCardBinding for one day row, using the binding's root layout as the item view.
 */
package app.blocking.ui;

import app.binding.SwitchCardBinding;

public final class RuleDayViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final SwitchCardBinding binding;

    public RuleDayViewHolder(SwitchCardBinding switchCardBinding) {
        super(switchCardBinding.rootLayout);
        this.binding = switchCardBinding;
    }
}
