/*
 * DataStore edit block that stores one captured boolean under one captured key. invoke receives
 * the MutablePreferences being edited, create parks it in L$0 on a fresh instance, and
 * invokeSuspend reads it back to call set.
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

public final class BooleanPrefWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key $key;
    public final boolean $value;
    /**
     * The MutablePreferences for this run; it is null until create fills it, so invokeSuspend must
     * only run on an instance made by create.
     */
    public Object L$0;

    public BooleanPrefWriter(Preferences.Key key, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$key = key;
        this.$value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanPrefWriter booleanPrefWriter = new BooleanPrefWriter(this.$key, this.$value, continuation);
        booleanPrefWriter.L$0 = obj;
        return booleanPrefWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a MutablePreferences fails here with ClassCastException,
        // before any write happens.
        return ((BooleanPrefWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(this.$key, Boolean.valueOf(this.$value));
        return Unit.INSTANCE;
    }
}
