/*
 * Coroutine body that keeps the contacts from the view model's selectedApps whose group ids
 * include the captured group's groupId, and hands them to selectedAppsState through i. create
 * copies the view model and target group into a new instance for a new continuation, and
 * invokeSuspend runs in one pass with no suspension.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import app.contacts.ImmutableContactGroup;

import app.hush.state.ContactPlus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ContactIdFilterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final RuleViewModel this$0;
   public final ImmutableContactGroup $target;

   public ContactIdFilterCoroutine(RuleViewModel startViewModel, ImmutableContactGroup immutableContactGroup, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.this$0 = startViewModel;
      this.$target = immutableContactGroup;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      return new ContactIdFilterCoroutine(this.this$0, this.$target, continuation);
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((ContactIdFilterCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      u6.c_2.v1(obj);
      List list = (List) this.this$0.selectedApps.d();
      // Stays null when d() yields null, so i then receives null rather than an empty list.
      Collection arrayList = null;
      if (list != null) {
         Iterable<Object> iterable = list;
         arrayList = new ArrayList();
         for (Object next : iterable) {
            Iterable groups = ((ContactPlus) next).groups;
            boolean found = false;
            // An empty Collection of groups skips the scan and drops the contact; an Iterable that
            // is not a Collection is always scanned.
            if (!(groups instanceof Collection) || !((Collection) groups).isEmpty()) {
               Iterator it = groups.iterator();
               while (true) {
                  if (it.hasNext()) {
                     // Each group entry is read as a Number and compared by longValue, so Integer
                     // and Long ids both match; a target of 7L matches an entry of Integer 7.
                     if (((Number) it.next()).longValue() == this.$target.groupId) {
                        found = true;
                        break;
                     }
                  } else {
                     break;
                  }
               }
               if (found) {
                  arrayList.add(next);
               }
            }
         }
      }
      this.this$0.selectedAppsState.i(arrayList);
      return kotlin.Unit.INSTANCE;
   }
}
