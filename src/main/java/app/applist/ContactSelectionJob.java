/*
 * Coroutine body that sets or clears the selection flag of one phone number on a contact already
 * held in the view model's selectedContacts list. It finds the first contact equal to the given
 * one, sets the SelectablePhoneNumber at the given position to the requested state in place, and
 * posts the same list back so observers of the LiveData are notified. Nothing is posted when the
 * LiveData holds no list.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import com.notification.hush.models.Contact;
import com.notification.hush.models.SelectablePhoneNumber;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;
import app.http.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class ContactSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $position;
    public final boolean $selected;
    public final Contact $selectedContact;
    public final RuleViewModel this$0;

    public ContactSelectionJob(RuleViewModel startViewModel, int i, boolean z, Contact contact, Continuation continuation) {
        super(2, continuation);
        this.this$0 = startViewModel;
        this.$position = i;
        this.$selected = z;
        this.$selectedContact = contact;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.$selected;
        Contact contact = this.$selectedContact;
        return new ContactSelectionJob(this.this$0, this.$position, z, contact, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactSelectionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object contact;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        RuleViewModel startViewModel = this.this$0;
        // getValue can be null before any list has been set; that case skips both the update and
        // the post.
        List list = (List) startViewModel.selectedContacts.getValue();
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    contact = null;
                    break;
                }
                Object next = it.next();
                // Matching uses equality, not identity, so an equal copy of a contact finds the
                // stored instance.
                if (Intrinsics.areEqual((Contact) next, this.$selectedContact)) {
                    contact = next;
                    break;
                }
            }
            Contact contact2 = (Contact) contact;
            SelectablePhoneNumber selectablePhoneNumber = null;
            if (contact2 != null) {
                List list2 = contact2.phoneNumbers;
                if (list2 != null) {
                    // The position must lie inside phoneNumbers, or List.get throws
                    // IndexOutOfBoundsException; a missing contact or a null phoneNumbers list
                    // leaves nothing to change.
                    selectablePhoneNumber = (SelectablePhoneNumber) list2.get(this.$position);
                }
            }
            if (selectablePhoneNumber != null) {
                selectablePhoneNumber.isSelected = this.$selected;
            }
        } else {
            list = null;
        }
        MutableLiveData mutableLiveData = startViewModel.selectedContacts;
        Unit unit = Unit.INSTANCE;
        if (list != null) {
            // postValue hands the same, mutated list instance to the LiveData and delivers it on
            // the main thread, so this body may run off that thread.
            mutableLiveData.postValue(list);
        }
        return unit;
    }
}
