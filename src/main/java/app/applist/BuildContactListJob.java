/*
 * Coroutine body that turns a raw contact list into the numbered option list used for contact
 * selection. It drops contacts that share a photoUri with one of the view model's default options
 * or have a blank name, keeps only the first contact for each name, puts the view model's
 * anyContactOption in front, and copies every entry with its 1-based position as a string. It runs
 * to completion without suspending and returns null when no contact list was given.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.http.Intrinsics;
import kotlincollections.CollectionsKt;
import kotlincollections.IterablesKt;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.scheduling.AppUtilsKt;
import app.hush.state.ContactPlus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class BuildContactListJob extends SuspendLambda implements Function2 {
    public final List $contactList;
    public final RuleViewModel this$0;

    public BuildContactListJob(RuleViewModel startViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = startViewModel;
        this.$contactList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuildContactListJob(this.this$0, this.$contactList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildContactListJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        RuleViewModel startViewModel = this.this$0;
        // Default options are fetched from the view model on each run; a contact whose photoUri
        // equals any of theirs is excluded.
        List createDefaultOptions = RuleViewModel.createDefaultOptions(startViewModel);
        List list = null;
        List list2 = this.$contactList;
        if (list2 != null) {
            Iterable<ContactPlus> iterable = (Iterable) list2;
            ArrayList arrayList = new ArrayList();
            for (ContactPlus contactPlus : iterable) {
                boolean z = false;
                Iterable iterable2 = (Iterable) createDefaultOptions;
                // With no default options, the only test left is a non-blank name.
                if ((iterable2 instanceof Collection) && ((Collection) iterable2).isEmpty()) {
                    z = !StringsKt.isBlank(contactPlus.contact.name);
                } else {
                    Iterator it = iterable2.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            z = !StringsKt.isBlank(contactPlus.contact.name);
                            break;
                        }
                        // A photoUri match leaves z false, so the contact is skipped; reaching the
                        // end of the options without a match falls back to the blank-name test.
                        if (Intrinsics.areEqual(contactPlus.contact.photoUri, ((ContactPlus) it.next()).contact.photoUri)) {
                            break;
                        }
                    }
                }
                if (z) {
                    arrayList.add(contactPlus);
                }
            }
            HashSet hashSet = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : arrayList) {
                // HashSet.add returns false for a name already seen, so for duplicate names only
                // the earliest contact survives, e.g. [Ann#1, Bob, Ann#2] becomes [Ann#1, Bob].
                if (hashSet.add(((ContactPlus) obj2).contact.name)) {
                    arrayList2.add(obj2);
                }
            }
            ArrayList mutableList = CollectionsKt.toMutableList(arrayList2);
            int i = 0;
            // The catch-all option is inserted after deduplication, so it is never dropped as a
            // duplicate and always takes number 1.
            mutableList.add(0, startViewModel.anyContactOption);
            ArrayList arrayList3 = new ArrayList(IterablesKt.collectionSizeOrDefault(mutableList, 10));
            for (Object obj3 : mutableList) {
                int i2 = i + 1;
                if (i < 0) {
                    AppUtilsKt.throwIndexOverflow();
                    throw null;
                }
                ContactPlus contactPlus2 = (ContactPlus) obj3;
                // Each entry is copied with String.valueOf(i + 1), so [any, Ann, Bob] get "1", "2"
                // and "3".
                arrayList3.add(ContactPlus.copy$default(contactPlus2, String.valueOf(i2)));
                i = i2;
            }
            list = CollectionsKt.toList(arrayList3);
        }
        return list;
    }
}
