/*
 * Coroutine body that filters the contacts held in selectedApps by name against a captured query
 * and publishes the outcome to selectedAppsState. Along the way it moves searchState to Searching
 * and then to one of two not-searching values. The m2 check on the query chooses between filtering
 * and restoring the full list, and the same check picks the final state if anything throws.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import app.hush.state.ContactPlus;

import app.hush.state.SearchState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContactSearchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final String $query;
   public final RuleViewModel this$0;

   public ContactSearchCoroutine(String str, RuleViewModel startViewModel, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.$query = str;
      this.this$0 = startViewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      return new ContactSearchCoroutine(this.$query, this.this$0, continuation);
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((ContactSearchCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Collection filtered;
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      u6.c_2.v1(obj);
      m8.a_2 logger = m8.c_2.a;
      logger.g("&*");
      logger.a("setContactSearchQuery: CALLED");
      try {
         // When m2 fails on the query the contacts are filtered; otherwise the full list is
         // restored below.
         if (!x7.k_2.m2(this.$query)) {
            this.this$0.searchState.i(SearchState.Searching);
            RuleViewModel startViewModel = this.this$0;
            List list = (List) startViewModel.selectedApps.d();
            if (list != null) {
               filtered = new ArrayList();
               for (Object next : list) {
                  String name = ((ContactPlus) next).contact.name;
                  String query = this.$query;
                  // A contact is kept when Y1 passes on its name and the query with the flag set
                  // to true.
                  if (x7.k_2.Y1(name, query, true)) {
                     filtered.add(next);
                  }
               }
            } else {
               // With no contact list, t is published as the result.
               filtered = e7.q_2.t;
            }
            startViewModel.selectedAppsState.i(filtered);
            // Searching is set before filtering and the filled-searchbar state after it, so
            // observers can see the search in progress.
            this.this$0.searchState.i(SearchState.NotSearchingAndFilledSearchbar);
            return kotlin.Unit.INSTANCE;
         }
         this.this$0.searchState.i(SearchState.Searching);
         app.dispatch3.X_2 mutableLiveData = this.this$0.selectedAppsState;
         List allContacts = (List) this.this$0.selectedApps.d();
         // A null list is replaced by t, so selectedAppsState never receives null in this branch.
         if (allContacts == null) {
            allContacts = e7.q_2.t;
         }
         mutableLiveData.i(allContacts);
         this.this$0.searchState.i(SearchState.NotSearchingAndEmptySearchbar);
         return kotlin.Unit.INSTANCE;
      } catch (Exception exception) {
         m8.c_2.a.c("Error while searching contacts, could be removed contact", new Object[0], exception);
         this.this$0.searchState.i(x7.k_2.m2(this.$query) ? SearchState.NotSearchingAndEmptySearchbar : SearchState.NotSearchingAndFilledSearchbar);
      }
      return kotlin.Unit.INSTANCE;
   }
}
