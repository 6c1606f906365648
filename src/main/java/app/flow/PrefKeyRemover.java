/*
 * DataStore edit block that deletes one captured key from the preferences being edited. The
 * MutablePreferences arrives as invoke's first argument, create stores it in L$0 on a fresh
 * instance, and invokeSuspend works directly on the map exposed by
 * getPreferencesMap$datastore_preferences_core.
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

public final class PrefKeyRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key $key;
    /**
     * Holds the MutablePreferences for this run; only create sets it.
     */
    public Object L$0;

    public PrefKeyRemover(Preferences.Key key, Continuation continuation) {
        super(2, continuation);
        this.$key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PrefKeyRemover prefKeyRemover = new PrefKeyRemover(this.$key, continuation);
        prefKeyRemover.L$0 = obj;
        return prefKeyRemover;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrefKeyRemover) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        // Fails if the preferences are already frozen, then drops the key
        preferences.checkNotFrozen$datastore_preferences_core();
        // Removing a key that is not present leaves the map as it was, so deleting twice does no
        // more than deleting once.
        preferences.getPreferencesMap$datastore_preferences_core().remove(this.$key);
        return Unit.INSTANCE;
    }
}
