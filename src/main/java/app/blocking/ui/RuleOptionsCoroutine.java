package app.blocking.ui;

import android.content.Context;

import androidx.cardview.widget.CardView;

import app.binding.RuleItemBinding;
import app.blocking.HushUtils;

/**
 * Single-step block that shows a tip beside the rule options icon. It never suspends.
 */
public final class RuleOptionsCoroutine extends j7.i_2 implements p7.l_2 {

    public final RuleItemBinding binding;

    public final RulesAdapter owner;

    public RuleOptionsCoroutine(RuleItemBinding ruleItemBinding, RulesAdapter rulesAdapter, h7.e_2 continuation) {
        super(1, continuation);
        this.binding = ruleItemBinding;
        this.owner = rulesAdapter;
    }

    @Override
    public final h7.e_2 create(h7.e_2 continuation) {
        return new RuleOptionsCoroutine(this.binding, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance, so runs never share state.
        return ((RuleOptionsCoroutine) create((h7.e_2) obj)).invokeSuspend(d7.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i7.a_2 coroutineSingletons = i7.a_2.COROUTINE_SUSPENDED;
        u6.c_2.v1(obj);
        Context context = this.binding.root.getContext();
        G6.b_2.E(context, "getContext(...)");
        CardView cardView = this.binding.ruleOptionsIconCard;
        G6.b_2.E(cardView, "ruleOptionsIconCard");
        // The tip is anchored on the options card and tied to the adapter's scope.
        HushUtils.showBalloonTip(context, cardView, this.owner.scope, 2132017665);
        return d7.y_2.a;
    }
}
