/*
 * A coroutine body in SuspendLambda's state-machine form. It writes one boolean into
 * OnboardingPrefs' DataStore through PreferencesKt.edit, with a BooleanPrefWriter applying the
 * change. invoke creates a fresh instance bound to the caller's continuation and starts it.
 * invokeSuspend then moves through label: state 0 starts the edit, and state 1 is entered when the
 * edit resumes it.
 */
package app.flow;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched by OnboardingPrefs to write one value under key into its DataStore.
 */
public final class SaveBooleanJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingPrefs this$0;
    public final Preferences.Key $key;
    public final boolean $value;
    /**
     * 0 before the edit starts and 1 after it has been issued; any other value leads to the
     * IllegalStateException below.
     */
    public int label;

    public SaveBooleanJob(OnboardingPrefs onboardingPrefs, Preferences.Key key, boolean value, Continuation continuation) {
        super(2, continuation);
        this.this$0 = onboardingPrefs;
        this.$key = key;
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies owner, key and value into a new instance, so each run has its own label and
        // continuation.
        return new SaveBooleanJob(this.this$0, this.$key, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBooleanJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i10 = this.label;
        if (i10 == 0) {
            AppUtils.throwOnFailure(obj);
            // label is set before edit is called, so a later resume after suspension goes to the
            // second branch and does not start the write again.
            this.label = 1;
            if (PreferencesKt.edit(this.this$0.dataStore, new BooleanPrefWriter(this.$key, this.$value, null), this) == coroutineSingletons) {
                // Hands the suspension marker up; edit resumes this object with its outcome once
                // the write has finished.
                return coroutineSingletons;
            }
        } else if (i10 == 1) {
            // Resumed after the edit: the write is already done, and only the incoming result is
            // checked.
            AppUtils.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths end here once edit has completed, whether it finished right away or after a
        // resume.
        return Unit.INSTANCE;
    }
}
