/*
 * Coroutine body, run against a SettingsStore, that publishes a captured boolean to the store's
 * flagState and then persists it in the store's SharedPreferences under uvhlKey. create copies the
 * store and value into a fresh instance bound to the given continuation, and invoke builds that
 * instance and runs it at once.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlinx.coroutines.CoroutineScope;

public final class BooleanPrefSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $value;
    public final SettingsStore this$0;

    public BooleanPrefSaver(SettingsStore settingsStore, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = settingsStore;
        this.$value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BooleanPrefSaver(this.this$0, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanPrefSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        SettingsStore settingsStore = this.this$0;
        // The state flow is set before the edit, so collectors of flagState see the new value even
        // while apply() is still writing to disk in the background.
        settingsStore.flagState.setValue(Boolean.valueOf(this.$value));
        settingsStore.sharedPreferences.edit().putBoolean(settingsStore.uvhlKey, this.$value).apply();
        return Unit.INSTANCE;
    }
}
