/*
 * Coroutine body that filters the contact list shown for a rule and reports the search-bar state.
 * Each ContactPlus is wrapped in a ContactSearchState that records whether the rule's contacts set
 * already names it; the states are then kept by a case-insensitive name search when a query is
 * present, or else by the chosen AppSelectionFilter. Afterwards it sets the view model's load
 * state to filled or empty search bar and returns the filtered list, or null when no items were
 * passed.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import com.notification.hush.start.RuleViewModelAdvancedKt;
import com.notification.hush.models.AdvancedAppBlocking;
import com.notification.hush.models.NotificationContact;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.http.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.hush.state.AppSelectionFilter;
import app.hush.state.ContactPlus;
import app.hush.state.ContactSearchState;
import app.hush.state.SearchState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FilterContactsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppSelectionFilter $filter;
    public final long $groupContactId;
    public final List $items;
    public final String $query;
    public final AdvancedAppBlocking $rules;
    public final RuleViewModel this$0;

    public FilterContactsJob(List list, String str, RuleViewModel startViewModel, AdvancedAppBlocking advancedAppBlocking, AppSelectionFilter appSelectionFilter, long j, Continuation continuation) {
        super(2, continuation);
        this.$items = list;
        this.$query = str;
        this.this$0 = startViewModel;
        this.$rules = advancedAppBlocking;
        this.$filter = appSelectionFilter;
        this.$groupContactId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppSelectionFilter appSelectionFilter = this.$filter;
        long j = this.$groupContactId;
        return new FilterContactsJob(this.$items, this.$query, this.this$0, this.$rules, appSelectionFilter, j, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterContactsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        String str = this.$query;
        List list = this.$items;
        List result;
        if (list != null) {
            Iterable<ContactPlus> iterable = (Iterable) list;
            // collectionSizeOrDefault presizes the list to the input size, or to 10 when the input
            // is not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ContactPlus contactPlus : iterable) {
                boolean z = false;
                AdvancedAppBlocking advancedAppBlocking = this.$rules;
                // A null rule, or a null or empty contacts set, leaves the contact marked not
                // blocked.
                if (advancedAppBlocking != null) {
                    Set set = advancedAppBlocking.contacts;
                    if (set != null && !set.isEmpty()) {
                        Iterator it = set.iterator();
                        while (it.hasNext()) {
                            // Blocking is decided by exact name equality, so two different
                            // contacts sharing a name are both treated as blocked.
                            if (Intrinsics.areEqual(((NotificationContact) it.next()).name, contactPlus.contact.name)) {
                                z = true;
                                break;
                            }
                        }
                    }
                }
                arrayList.add(new ContactSearchState(contactPlus, z, advancedAppBlocking, str));
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object next : arrayList) {
                ContactSearchState contactSearchState = (ContactSearchState) next;
                boolean matches;
                // A non-blank query takes precedence over the selected filter
                if (!StringsKt.isBlank(str)) {
                    // The third argument makes the substring match ignore case, e.g. query "ann"
                    // keeps "Joanne" and "ANNA" but drops "Ana".
                    matches = StringsKt.contains(contactSearchState.contactPlus.contact.name, str, true);
                } else {
                    switch (this.$filter) {
                        case ALL: {
                            long j = this.$groupContactId;
                            // Long.MIN_VALUE means no group restriction
                            if (j == Long.MIN_VALUE) {
                                matches = true;
                                break;
                            }
                            matches = false;
                            Iterable groupIds = (Iterable) contactSearchState.contactPlus.groups;
                            // A contact with no groups can never match a specific group.
                            if (!(groupIds instanceof Collection) || !((Collection) groupIds).isEmpty()) {
                                Iterator it2 = groupIds.iterator();
                                while (it2.hasNext()) {
                                    // Group ids are compared as longs; with groupContactId 5 a
                                    // contact in groups [2, 5] matches and one in [3] does not.
                                    if (((Number) it2.next()).longValue() == j) {
                                        matches = true;
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                        case SELECTED:
                            // blocked is the flag computed above from the rule's contacts set, so
                            // SELECTED keeps contacts the rule already covers and UNSELECTED keeps
                            // the rest.
                            matches = contactSearchState.blocked;
                            break;
                        case UNSELECTED:
                            matches = !contactSearchState.blocked;
                            break;
                        case FAVORITE:
                            matches = contactSearchState.contactPlus.isFavorite;
                            break;
                        default:
                            // Any filter value not named in the cases above keeps only contacts
                            // flagged isDeleted.
                            matches = contactSearchState.contactPlus.isDeleted;
                            break;
                    }
                }
                if (matches) {
                    arrayList2.add(next);
                }
            }
            result = CollectionsKt.toList(arrayList2);
        } else {
            result = null;
        }
        // The load state is set even when items is null, based only on whether the query is blank.
        boolean z2 = !StringsKt.isBlank(str);
        RuleViewModel startViewModel = this.this$0;
        if (z2) {
            RuleViewModelAdvancedKt.getLoadState(startViewModel).setValue(SearchState.NotSearchingAndFilledSearchbar);
        } else {
            RuleViewModelAdvancedKt.getLoadState(startViewModel).setValue(SearchState.NotSearchingAndEmptySearchbar);
        }
        return result;
    }
}
