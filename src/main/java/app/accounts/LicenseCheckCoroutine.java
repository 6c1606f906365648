package app.accounts;

import app.blocking.HushUtils;
import app.hush.state.AccountLoadState;
import app.rules.CallbackAdapter;

import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlinresults.AppUtils;

public final class LicenseCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public LicenseCheckCoroutine(AccountViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LicenseCheckCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance bound to the same view model, then runs its body
        // directly. The body never suspends, so Unit is returned right away.
        LicenseCheckCoroutine coroutine = (LicenseCheckCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(result);
        AccountViewModel accountViewModel = this.viewModel;
        // This is set before the login request, so the checking state is visible while the request
        // is pending.
        accountViewModel.accountsState.setValue(AccountLoadState.CHECKING_LICENSE_AT_RC);
        String alias = (String) accountViewModel.currentAliasState.getValue();
        String obfuscateAccount = HushUtils.obfuscateAccount(alias);
        // The first callback receives a login error and the second receives the customer info on
        // success. Neither is awaited here.
        ListenerConversionsKt.logInWith(Purchases.Companion.getSharedInstance(), obfuscateAccount, (kotlin.jvm.functions.Function1) new CallbackAdapter(accountViewModel, 12),
                new CustomerInfoHandler(accountViewModel, alias, obfuscateAccount, 0));
        return Unit.INSTANCE;
    }
}
