/*
 * Coroutine body that takes the contacts behind the view model's displayed contacts and applies
 * one of two set operations between them and the current selectedContacts value, posting the
 * result back to selectedContacts. invokeSuspend does the whole update in one pass without
 * suspending.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import app.hush.state.ContactPlus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class SelectionSyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final RuleViewModel this$0;

   public SelectionSyncCoroutine(RuleViewModel startViewModel, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.this$0 = startViewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      return new SelectionSyncCoroutine(this.this$0, continuation);
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((SelectionSyncCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Collection contacts;
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      u6.c_2.v1(obj);
      List list = (List) this.this$0.getDisplayedContacts().getValue();
      if (list != null) {
         Iterable<Object> iterable = list;
         // The value from v1 is the new ArrayList's initial capacity; each displayed item is read
         // as a ContactItem and mapped to its contact.
         Collection arrayList = new ArrayList(e7.k_2.v1(iterable, 10));
         for (Object next : iterable) {
            arrayList.add(((state.ContactItem) next).getContact());
         }
         contacts = e7.o_2.c2((List) arrayList);
      } else {
         // With no displayed list, t stands in as the contacts to combine.
         contacts = e7.q_2.t;
      }
      androidx.lifecycle.MutableLiveData ruleItems = this.this$0.selectedContacts;
      List currentItemList = (List) ruleItems.getValue();
      Set currentItems = currentItemList != null ? e7.o_2.e2(currentItemList) : e7.s_2.t;
      // containsAll over the current set picks D1 or E1; postValue hands the list to the main
      // thread later, so an immediate getValue may not see the new selection.
      ruleItems.postValue(e7.o_2.c2(currentItems.containsAll(contacts) ? e7.D_2.D1(currentItems, contacts) : e7.D_2.E1(currentItems, contacts)));
      return kotlin.Unit.INSTANCE;
   }
}
