/*
 * Coroutine body for the caller-selection fragment. It shows a balloon tip anchored to the
 * fragment's select text, passes the result to the fragment's setFilterMenu, and marks the view
 * model dirty. The body never suspends, so invoke runs it straight through and returns Unit.
 */
package app.callers.ui;

import android.content.Context;
import android.widget.TextView;

import app.blocking.HushUtils;

import com.notification.hush.start.create_rule_steps.phone_calls.SelectCallersFragment;

public final class SelectCallersSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final SelectCallersFragment fragment;

    public SelectCallersSetupCoroutine(SelectCallersFragment selectCallersFragment, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.fragment = selectCallersFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance bound to the same fragment and to the new continuation.
        return new SelectCallersSetupCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        SelectCallersSetupCoroutine coroutine = (SelectCallersSetupCoroutine) create((kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result is ignored because invokeSuspend always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u6.c_2.v1(obj);
        SelectCallersFragment selectCallersFragment = this.fragment;
        Context requireContext = selectCallersFragment.U();
        TextView textView = selectCallersFragment.getBinding23().selectText;
        G6.b_2.E(textView, "selectText");
        selectCallersFragment.setFilterMenu(HushUtils.Companion.showBalloonTip(requireContext, textView, selectCallersFragment.getViewLifecycleOwner(), 2132017952));
        // Set on every run of this body, after the tip has been handed to the fragment.
        selectCallersFragment.getViewModel().isDirty = true;
        return kotlin.Unit.INSTANCE;
    }
}
