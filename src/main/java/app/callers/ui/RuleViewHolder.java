/*
 * Card holder that keeps the card's view binding and the shared RuleViewModel; its item view is
 * the binding's root layout, and click handlers read the view model from the holder.
 */
package app.callers.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.notification.hush.start.RuleViewModel;
import app.binding.CardPanelBinding;

public final class RuleViewHolder extends ViewHolder {
    public final CardPanelBinding binding;
    public final RuleViewModel ruleViewModel;

    public RuleViewHolder(CardPanelBinding binding, RuleViewModel ruleViewModel) {
        super((ConstraintLayout) binding.rootLayout);
        G6.b_2.F(ruleViewModel, "ruleViewModel");
        this.binding = binding;
        this.ruleViewModel = ruleViewModel;
    }
}
