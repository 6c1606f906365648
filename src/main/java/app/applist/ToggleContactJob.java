/*
 * Coroutine body that adds a contact to the view model's selectedContacts list or removes it. When
 * the contact's photoUri appears in CrashKeys.excludedKeys, presence is tested by photoUri and
 * removal goes through a CallbackAdapter predicate; otherwise presence and removal use contact
 * equality. The mutated list is posted back to the same LiveData.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import com.notification.hush.models.Contact;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.di.CrashKeys;
import androidx.lifecycle.MutableLiveData;
import app.http.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlin.Unit;
import app.rules.CallbackAdapter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ToggleContactJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Contact $contact;
    public final RuleViewModel this$0;

    public ToggleContactJob(RuleViewModel startViewModel, Contact contact, Continuation continuation) {
        super(2, continuation);
        this.this$0 = startViewModel;
        this.$contact = contact;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleContactJob(this.this$0, this.$contact, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleContactJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        RuleViewModel startViewModel = this.this$0;
        // A null list means nothing has been loaded yet; the job then changes nothing and returns
        // without posting.
        List list = (List) startViewModel.selectedContacts.getValue();
        if (list != null) {
            // Scans excludedKeys for an exact match with the contact's photoUri; an empty key
            // collection leaves keyListed false.
            Iterable keys = (Iterable) CrashKeys.excludedKeys;
            Contact contact = this.$contact;
            boolean keyListed = false;
            if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual((String) it.next(), contact.photoUri)) {
                        keyListed = true;
                        break;
                    }
                }
            }
            Iterable iterable = (Iterable) list;
            if (keyListed) {
                // Contacts with a listed key are toggled by key, not by identity
                boolean sameKey = false;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        // Any stored contact with the same photoUri counts as present, even if it
                        // is not equal to $contact.
                        if (Intrinsics.areEqual(((Contact) it2.next()).photoUri, contact.photoUri)) {
                            sameKey = true;
                            break;
                        }
                    }
                }
                if (sameKey) {
                    // removeAll deletes every element accepted by the predicate built from the
                    // contact and code 26, so several entries can go in one toggle.
                    CollectionsKt.removeAll(list, (kotlin.jvm.functions.Function1) new CallbackAdapter(contact, 26));
                } else {
                    list.add(contact);
                }
            } else {
                boolean present = false;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it3 = iterable.iterator();
                    while (it3.hasNext()) {
                        // Outside the key path, Contact equality decides presence; e.g. toggling a
                        // contact twice adds it and then removes it.
                        if (Intrinsics.areEqual((Contact) it3.next(), contact)) {
                            present = true;
                            break;
                        }
                    }
                }
                if (present) {
                    // List.remove(Object) removes only the first equal element.
                    list.remove(contact);
                } else {
                    list.add(contact);
                }
            }
        }
        MutableLiveData mutableLiveData = startViewModel.selectedContacts;
        Unit unit = Unit.INSTANCE;
        // The post is skipped only when the LiveData held no list; otherwise the same, mutated
        // instance is posted back.
        if (list == null) {
            return unit;
        }
        mutableLiveData.postValue(list);
        return unit;
    }
}
