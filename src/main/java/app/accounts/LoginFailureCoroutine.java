package app.accounts;

import app.http.KtUtils;
import app.registry.CoroutineScopeProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import logging.ErrorLogger;
import logging.Logger2;

import kotlinresults.AppUtils;

public final class LoginFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String userName;
    public final String obfuscatedAccount;
    public final AccountViewModel viewModel;

    /**
     * The parameter order (view model, user name, account) differs from the field order. create
     * passes the fields back in parameter order.
     */
    public LoginFailureCoroutine(AccountViewModel viewModel, String userName, String obfuscatedAccount, Continuation continuation) {
        super(2, continuation);
        this.userName = userName;
        this.obfuscatedAccount = obfuscatedAccount;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String obfuscatedAccount = this.obfuscatedAccount;
        return new LoginFailureCoroutine(viewModel, userName, obfuscatedAccount, continuation);
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // Each call makes a new instance carrying the same user, account and view model. It runs
        // the body at once and returns Unit without suspending.
        LoginFailureCoroutine coroutine = (LoginFailureCoroutine) create((Throwable) error, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(result);
        Logger2 logger = ErrorLogger.INSTANCE;
        Throwable error = new Throwable("FailedToLogInAfterRestoreFailed");
        logger.error("user:" + userName + " obfAccount=" + obfuscatedAccount, new Object[0], error);
        AccountViewModel viewModel = this.viewModel;
        // The reset runs as its own coroutine in the view model's scope. This coroutine returns
        // without waiting for the reset to finish.
        KtUtils.launch(CoroutineScopeProvider.getScope(viewModel), null, null, (scope, continuation) -> new StatusErrorResetDelay(viewModel).run((kotlin.coroutines.Continuation) continuation), 3);
        return Unit.INSTANCE;
    }
}
