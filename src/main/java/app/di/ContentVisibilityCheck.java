/*
 * Coroutine lambda that turns four inputs, an enabled flag, the license state, the current
 * back-stack entry and a list, into one Boolean. invoke copies the arguments into a fresh instance
 * and runs its body at once. The body returns true only when the license is paid or trial, the
 * flag is off, the destination is one of three ids and the list is not empty.
 */
package app.di;

import app.hush.state.LicenseState;
import app.hush.state.PaidLicense;
import app.hush.state.TrialLicense;

import java.util.List;

public final class ContentVisibilityCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public boolean enabled;
    public LicenseState state;
    public androidx.navigation.NavBackStackEntry uiState;
    public List info;

    public ContentVisibilityCheck(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Boolean invoke(Object obj, Object obj2, Object obj3, Object obj4, Object continuationObject) {
        boolean enabled = (Boolean)obj;
        LicenseState state = (LicenseState)obj2;
        androidx.navigation.NavBackStackEntry uiState = (androidx.navigation.NavBackStackEntry)obj3;
        List info = (List)obj4;
        // A new instance per call keeps each call's arguments apart; the arity 5 counts the four
        // values plus the continuation.
        ContentVisibilityCheck check = new ContentVisibilityCheck(5, (kotlin.coroutines.Continuation)continuationObject);
        check.enabled = enabled;
        check.state = state;
        check.uiState = uiState;
        check.info = info;
        // The body never suspends, so its result can be cast straight to Boolean.
        return (Boolean)check.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean isInfoView;
        int i;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u6.c_2.v1(result);
        boolean enabled = this.enabled;
        LicenseState state = this.state;
        androidx.navigation.NavBackStackEntry uiState = this.uiState;
        List info = this.info;

        // i becomes 1 for PaidLicense or TrialLicense and 0 for any other state, including null.
        if (!(state instanceof PaidLicense) && !(state instanceof TrialLicense)) {
            i = 0;
        } else {
            i=1;
        }
        // Shown only on these destinations
        if(!(uiState.getDestination().getId() == 2131362822 || uiState.getDestination().getId() == 2131362667 || uiState.getDestination().getId() == 2131362587)){
            isInfoView = false;
        }else {
            isInfoView = true;
        }
        // Example: a paid license, enabled false, a matching destination and a one-item list give
        // true; enabled true or an empty list gives false.
        return Boolean.valueOf((i == 0 || enabled || !isInfoView || info.isEmpty()) ? false : true);
    }
}
