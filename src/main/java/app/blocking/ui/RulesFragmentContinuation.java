/*
 * Continuation passed to RulesFragment.Companion.sendDebugInfo, with public fields that can hold
 * arrays, fragments, an Intent, a string and ints across suspensions.
 */
package app.blocking.ui;

import android.content.Intent;

import com.notification.hush.rules.RulesFragment;

public final class RulesFragmentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object[] savedArray;

    public Object[] savedArray2;

    public RulesFragment savedFragment;

    public RulesFragment savedFragment2;

    public Intent savedIntent;

    public Object savedObject;

    public Object savedResult;

    public String savedString;

    public int suspendFlags;

    public final RulesFragment fragment;

    public int savedInt1;

    public int savedInt2;

    public RulesFragmentContinuation(RulesFragment rulesFragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = rulesFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Records the resume value, sets the sign bit of suspendFlags, and passes this same object
        // back to sendDebugInfo, whose return value becomes this method's.
        this.suspendFlags |= Integer.MIN_VALUE;
        return RulesFragment.Companion.sendDebugInfo(this.fragment, this);
    }
}
