/*
 * Coroutine body that shows a balloon tip next to a rule's options icon. It takes the context from
 * the row binding's root, anchors the tip on ruleOptionsIconCard and passes a string resource. The
 * lifecycle is supplied as a lambda that reads owner.scope only when it is called, not captured up
 * front.
 */
package app.blocking.ui;

import android.content.Context;

import androidx.cardview.widget.CardView;

import app.binding.RuleItemBinding;
import app.blocking.HushUtils;

public final class RuleOptionsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    public final RuleItemBinding binding;

    public final RulesAdapter owner;

    public RuleOptionsCoroutine(RuleItemBinding ruleItemBinding, RulesAdapter rulesAdapter, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.binding = ruleItemBinding;
        this.owner = rulesAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new RuleOptionsCoroutine(this.binding, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs a fresh copy bound to the given continuation and returns what invokeSuspend
        // returns, which is always Unit here.
        return ((RuleOptionsCoroutine) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u6.c_2.v1(obj);
        Context context = this.binding.root.getContext();
        G6.b_2.E(context, "getContext(...)");
        CardView cardView = this.binding.ruleOptionsIconCard;
        G6.b_2.E(cardView, "ruleOptionsIconCard");
        HushUtils.Companion.showBalloonTip(context, cardView, () -> this.owner.scope.getLifecycle$lifecycle_common(), 2132017665);
        return kotlin.Unit.INSTANCE;
    }
}
