/*
 * DataStore edit block that writes one captured int under one captured key. invoke hands in the
 * MutablePreferences being edited, create stores it in L$0 on a new instance, and invokeSuspend
 * boxes the int and sets it there.
 */
package app.flow;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;

public final class IntPrefWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key $key;
    public final int $value;
    /**
     * Holds the MutablePreferences handed to create; invokeSuspend casts it back, so create must
     * have set it first.
     */
    public Object L$0;

    public IntPrefWriter(Preferences.Key key, int i10, Continuation continuation) {
        super(2, continuation);
        this.$key = key;
        this.$value = i10;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IntPrefWriter intPrefWriter = new IntPrefWriter(this.$key, this.$value, continuation);
        intPrefWriter.L$0 = obj;
        return intPrefWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always makes a fresh instance, so one writer object can serve several edits
        // without them sharing L$0.
        return ((IntPrefWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(this.$key, new Integer(this.$value));
        return Unit.INSTANCE;
    }
}
