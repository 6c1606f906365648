/*
 * Coroutine body that copies the two values SettingsStore mirrors from SharedPreferences into its
 * state flows: the boolean under uvhlKey into flagState and the string under the account key into
 * accountState. SettingsStore hands it to G6.b_2.K0 from its constructor, and until it has run
 * both flows keep their initial FALSE and null.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlinx.coroutines.CoroutineScope;

public final class PrefsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsStore this$0;

    public PrefsLoader(SettingsStore settingsStore, Continuation continuation) {
        super(2, continuation);
        this.this$0 = settingsStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrefsLoader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrefsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        SettingsStore settingsStore = this.this$0;
        // Missing keys read as false and null, the same values the flows start with, so with empty
        // storage the flows do not change.
        settingsStore.flagState.setValue(Boolean.valueOf(settingsStore.sharedPreferences.getBoolean(settingsStore.uvhlKey, false)));
        settingsStore.accountState.setValue(settingsStore.sharedPreferences.getString(settingsStore.googleAccountKey, null));
        return Unit.INSTANCE;
    }
}
