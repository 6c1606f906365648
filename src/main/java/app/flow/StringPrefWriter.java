/*
 * DataStore edit block that stores one captured string under one captured key;
 * OnboardingPrefs.save passes it to PreferencesKt.edit. invoke gets the MutablePreferences being
 * edited, create keeps it in L$0 on a fresh instance, and invokeSuspend writes the value into it.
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

public final class StringPrefWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key $key;
    public final String $value;
    /**
     * The MutablePreferences for this edit; it stays null until create sets it.
     */
    public Object L$0;

    public StringPrefWriter(Preferences.Key key, String str, Continuation continuation) {
        super(2, continuation);
        this.$key = key;
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StringPrefWriter stringPrefWriter = new StringPrefWriter(this.$key, this.$value, continuation);
        stringPrefWriter.L$0 = obj;
        return stringPrefWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per invoke means repeated edits never share L$0.
        return ((StringPrefWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(this.$key, this.$value);
        return Unit.INSTANCE;
    }
}
