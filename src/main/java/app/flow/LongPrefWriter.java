/*
 * DataStore edit block that writes one captured Long under one captured key, taking the same path
 * as the other writers: the MutablePreferences arrives through invoke, is kept in L$0 by create
 * and is written in invokeSuspend.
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

public final class LongPrefWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key $key;
    /**
     * A boxed Long rather than a long, so a null can be captured and reaches set unchanged.
     */
    public final Long $value;
    public Object L$0;

    public LongPrefWriter(Preferences.Key key, Long l10, Continuation continuation) {
        super(2, continuation);
        this.$key = key;
        this.$value = l10;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LongPrefWriter longPrefWriter = new LongPrefWriter(this.$key, this.$value, continuation);
        longPrefWriter.L$0 = obj;
        return longPrefWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not MutablePreferences fails with ClassCastException before
        // anything is written.
        return ((LongPrefWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(this.$key, this.$value);
        return Unit.INSTANCE;
    }
}
