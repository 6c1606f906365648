/*
 * Coroutine body, run against a SettingsStore, that sets accountState to a captured string and
 * saves the same string in the store's SharedPreferences under its account key. create binds the
 * store and value to a new continuation and invoke builds and runs that instance at once, so each
 * run starts from the captured value.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlinx.coroutines.CoroutineScope;

public final class StringPrefSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $value;
    public final SettingsStore this$0;

    public StringPrefSaver(SettingsStore settingsStore, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = settingsStore;
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StringPrefSaver(this.this$0, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StringPrefSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        SettingsStore settingsStore = this.this$0;
        // Flow first, storage second: observers see the account as soon as this runs, while
        // apply() finishes the disk write later.
        settingsStore.accountState.setValue(this.$value);
        settingsStore.sharedPreferences.edit().putString(settingsStore.googleAccountKey, this.$value).apply();
        return Unit.INSTANCE;
    }
}
