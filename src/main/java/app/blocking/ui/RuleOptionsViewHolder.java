/*
 * Row holder for a rule item that keeps its RuleItemBinding and owning RulesAdapter, with the
 * binding root as the item view.
 */
package app.blocking.ui;

import app.binding.RuleItemBinding;

public final class RuleOptionsViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final RuleItemBinding binding;

    public final RulesAdapter owner;

    public RuleOptionsViewHolder(RulesAdapter rulesAdapter, RuleItemBinding ruleItemBinding) {
        super(ruleItemBinding.root);
        this.owner = rulesAdapter;
        this.binding = ruleItemBinding;
    }

    public RuleItemBinding getBinding() {
        return binding;
    }

    public RulesAdapter getAdapter() {
        return owner;
    }
}
