package app.accounts;

import app.hush.state.AccountItem;
import app.hush.state.CallerGroupMode;
import app.http.KtUtils;
import app.scheduling.AppUtilsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import kotlinresults.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One lambda class with two bodies chosen by variant. invoke copies its three arguments into a
 * fresh instance before running it.
 */
public final class FilterAccountsCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List list;
    public Object value;
    public Object extra;
    public final int variant;

    public FilterAccountsCoroutine(int variant, Continuation continuation) {
        super(4, continuation);
        this.variant = variant;
    }

    // Variant 0 builds the account items: the current account goes first, the alias is marked selected.
    // Variant 1 tells whether the list is non-empty and the flag is set or the mode is not ALL.
    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(result);
                List accounts = this.list;
                String alias = (String) this.value;
                String currentAccount = (String) this.extra;
                // The current account is always put first as its own item, even when it is absent
                // from accounts. For example, accounts [a, b] with current b and alias a gives b
                // (current), then a (selected).
                AccountItem currentItem = new AccountItem(currentAccount, true, false);
                Iterable iterable = (Iterable) accounts;
                ArrayList others = new ArrayList<>();
                // Every entry equal to the current account is dropped, duplicates included, so
                // that account appears once and first.
                for (Object account : iterable) {
                    if (!KtUtils.areEqual((String) account, currentAccount)) {
                        others.add(account);
                    }
                }
                // Pre-sized from others. 10 is only the fallback size for non-collections.
                ArrayList accountItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(others, 10));
                for (String account : (ArrayList<String>) others) {
                    accountItems.add(new AccountItem(account, false, KtUtils.areEqual(account, alias)));
                }
                return CollectionsKt.plus((Collection) AppUtilsKt.singletonList(currentItem), accountItems);
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(result);
                List items = this.list;
                Boolean flag = (Boolean) this.value;
                CallerGroupMode mode = (CallerGroupMode) this.extra;
                // True unless the flag is false and the mode is ALL.
                boolean filtered = !(!flag.booleanValue() && mode == CallerGroupMode.ALL);
                // Throws if items is null.
                KtUtils.checkNotNull(items);
                // An empty list gives false whatever the flag or mode.
                return !((Collection) items).isEmpty() && filtered;
            }
        }
    }

    @Override
    public final Object invoke(Object listArg, Object valueArg, Object extraArg, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                List accounts = (List) listArg;
                String alias = (String) valueArg;
                String currentAccount = (String) extraArg;
                FilterAccountsCoroutine coroutine = new FilterAccountsCoroutine(0, (Continuation) continuation);
                coroutine.list = accounts;
                coroutine.value = alias;
                coroutine.extra = currentAccount;
                return coroutine.invokeSuspend(unit);
            }
            default: {
                List items = (List) listArg;
                Boolean flag = (Boolean) valueArg;
                CallerGroupMode mode = (CallerGroupMode) extraArg;
                FilterAccountsCoroutine coroutine = new FilterAccountsCoroutine(1, (Continuation) continuation);
                coroutine.list = items;
                coroutine.value = flag;
                coroutine.extra = mode;
                return coroutine.invokeSuspend(unit);
            }
        }
    }
}
