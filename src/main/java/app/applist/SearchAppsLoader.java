/*
 * Filters the current app list by a search query and shows the matches. A non-blank query keeps
 * apps whose name contains it, ignoring case, while a blank query shows the whole list. Either way
 * sortOrder is set to Searching first and to a not-searching state after displayedApps is updated.
 * Any exception is logged and the coroutine still finishes with Unit.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import app.hush.state.AppWithUserPlus;
import app.hush.state.NotSearchingAndEmptySearchbar;
import app.hush.state.NotSearchingAndFilledSearchbar;
import app.hush.state.Searching;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlin.text.StringsKt;
import kotlin.Unit;
import logging.ErrorLogger;

import java.util.ArrayList;
import java.util.Collection;

public final class SearchAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $query;
    public final RuleViewModel this$0;

    public SearchAppsLoader(String str, RuleViewModel ruleViewModel, Continuation continuation) {
        super(2, continuation);
        this.$query = str;
        this.this$0 = ruleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchAppsLoader(this.$query, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchAppsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Collection collection;
        String str = this.$query;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        try {
            // isBlank is true for empty or whitespace-only text, so a query of "  " shows the full
            // list.
            boolean z = !StringsKt.isBlank(str);
            Searching searching = Searching.instance;
            RuleViewModel ruleViewModel = this.this$0;
            if (z) {
                ruleViewModel.sortOrder.setValue(searching);
                Iterable iterable = (Iterable) ruleViewModel.selectedRuleState.getValue();
                // If the list has no value yet, displayedApps is set to null.
                if (iterable != null) {
                    collection = new ArrayList();
                    for (Object obj2 : iterable) {
                        // Matching is a substring test on the app name with ignoreCase true:
                        // "mail" matches "My Mail" and "Email" but not "Mall".
                        if (StringsKt.contains(((AppWithUserPlus) obj2).appWithUser.appName, str, true)) {
                            collection.add(obj2);
                        }
                    }
                } else {
                    collection = null;
                }
                ruleViewModel.getDisplayedApps().setValue((java.util.List) collection);
                // The final state records that the shown list came from a non-empty query.
                ruleViewModel.sortOrder.setValue(NotSearchingAndFilledSearchbar.instance);
            } else {
                ruleViewModel.sortOrder.setValue(searching);
                // The full list is shown as is, with no filtering or copying.
                ruleViewModel.getDisplayedApps().setValue(ruleViewModel.selectedRuleState.getValue());
                ruleViewModel.sortOrder.setValue(NotSearchingAndEmptySearchbar.instance);
            }
        } catch (Exception e) {
            ErrorLogger.instance.error("Error while searching apps, could be uninstalled app.", new Object[0], e);
        }
        return Unit.INSTANCE;
    }
}
