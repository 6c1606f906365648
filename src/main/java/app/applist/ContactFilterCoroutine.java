/*
 * Coroutine body that narrows a list of ContactPlus items according to an AppSelectionFilter and
 * hands the result to the view model's selectedAppsState through i. create rebuilds the lambda
 * with the same captured filter, view model and list for a new continuation, and invoke chains
 * create with invokeSuspend. Matching against rules reads ruleItems through d() once per item, and
 * every branch ends by handing a list to the same state holder.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import app.hush.state.AppSelectionFilter;

import app.hush.state.ContactPlus;

import com.notification.hush.models.Contact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ContactFilterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final List $items;
   public final AppSelectionFilter $filter;
   public final RuleViewModel this$0;

   public ContactFilterCoroutine(AppSelectionFilter appSelectionFilter, RuleViewModel startViewModel, List list, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.$filter = appSelectionFilter;
      this.this$0 = startViewModel;
      this.$items = list;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      return new ContactFilterCoroutine(this.$filter, this.this$0, this.$items, continuation);
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((ContactFilterCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      u6.c_2.v1(obj);
      // The ordinal selects the branch; values past 4 do nothing.
      switch (this.$filter.ordinal()) {
         case 0:
            // Ordinal 0 forwards the input list object unchanged.
            this.this$0.selectedAppsState.i(this.$items);
            break;
         case 1:
            app.dispatch3.X_2 selectedState = this.this$0.selectedAppsState;
            Iterable<Object> iterable = (Iterable) this.$items;
            Collection arrayList = new ArrayList();
            for (Object next : iterable) {
               ContactPlus contactPlus = (ContactPlus) next;
               // Null from d() drops the contact; an empty list also drops it, because the add is
               // nested inside the non-empty check.
               List list = (List) this.this$0.ruleItems.d();
               if (list != null) {
                  boolean found = false;
                  if (!list.isEmpty()) {
                     Iterator it = list.iterator();
                     while (true) {
                        if (!it.hasNext()) {
                           break;
                        }
                        // The whole Contact from the rule list is checked with q against the
                        // item's contact, not just an id or a name.
                        if (G6.b_2.q((Contact) it.next(), contactPlus.contact)) {
                           found = true;
                           break;
                        }
                     }
                     if (found) {
                        arrayList.add(next);
                     }
                  }
               }
            }
            selectedState.i(arrayList);
            break;
         case 2:
            app.dispatch3.X_2 unselectedState = this.this$0.selectedAppsState;
            Iterable<Object> unselectedCandidates = (Iterable) this.$items;
            Collection unselectedContacts = new ArrayList();
            for (Object candidate : unselectedCandidates) {
               ContactPlus candidatePlus = (ContactPlus) candidate;
               List ruleList = (List) this.this$0.ruleItems.d();
               if (ruleList != null) {
                  boolean matched = false;
                  // Unlike ordinal 1, an empty rule list keeps every contact here because matched
                  // stays false, while a null list still keeps none; with two items and an empty
                  // rule list, both are passed on.
                  if (!ruleList.isEmpty()) {
                     Iterator ruleIterator = ruleList.iterator();
                     while (true) {
                        if (!ruleIterator.hasNext()) {
                           break;
                        }
                        if (G6.b_2.q((Contact) ruleIterator.next(), candidatePlus.contact)) {
                           matched = true;
                           break;
                        }
                     }
                  }
                  if (!matched) {
                     unselectedContacts.add(candidate);
                  }
               }
            }
            unselectedState.i(unselectedContacts);
            break;
         case 3:
            app.dispatch3.X_2 favoriteState = this.this$0.selectedAppsState;
            Iterable<Object> favoriteCandidates = (Iterable) this.$items;
            Collection favoriteContacts = new ArrayList();
            for (Object candidate : favoriteCandidates) {
               // Only the isFavorite flag decides.
               if (((ContactPlus) candidate).isFavorite) {
                  favoriteContacts.add(candidate);
               }
            }
            favoriteState.i(favoriteContacts);
            break;
         case 4:
            app.dispatch3.X_2 deletedState = this.this$0.selectedAppsState;
            Iterable<Object> deletedCandidates = (Iterable) this.$items;
            Collection deletedContacts = new ArrayList();
            for (Object candidate : deletedCandidates) {
               // Only the isDeleted flag decides; rules are not read.
               if (((ContactPlus) candidate).isDeleted) {
                  deletedContacts.add(candidate);
               }
            }
            deletedState.i(deletedContacts);
            break;
      }
      return kotlin.Unit.INSTANCE;
   }
}
