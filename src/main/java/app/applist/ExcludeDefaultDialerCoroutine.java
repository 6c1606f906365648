/*
 * Coroutine body that collects the AppWithUser of every displayed app except those whose package
 * passes q against the default dialer package. It then applies one of two set operations between
 * that list and the view model's rules and posts the outcome back to rules. The default dialer is
 * read from the telecom manager obtained through ThemeUtils, and the work runs in one pass with no
 * suspension.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import android.content.Context;

import app.hush.state.AppWithUserPlus;

import telecom.ThemeUtils;

import com.notification.hush.models.AppWithUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ExcludeDefaultDialerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final RuleViewModel this$0;

   public ExcludeDefaultDialerCoroutine(RuleViewModel startViewModel, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.this$0 = startViewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      return new ExcludeDefaultDialerCoroutine(this.this$0, continuation);
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((ExcludeDefaultDialerCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      u6.c_2.v1(obj);
      Context context = this.this$0.context;
      Context applicationContext = context.getApplicationContext();
      String defaultDialerPackage = ThemeUtils.getTelecomManager(applicationContext).getDefaultDialerPackage();
      // getDefaultDialerPackage can return null; it is replaced before the comparison.
      if (defaultDialerPackage == null) {
         defaultDialerPackage = "";
      }
      List list = (List) this.this$0.getDisplayedApps().getValue();
      // A missing displayed list is treated as t.
      if (list == null) {
         list = e7.q_2.t;
      }
      Iterator it = list.iterator();
      Collection<Object> arrayList = new ArrayList();
      while (it.hasNext()) {
         AppWithUser appWithUser = ((AppWithUserPlus) it.next()).appWithUser;
         if (G6.b_2.q(appWithUser.packageName, defaultDialerPackage)) {
            // Nulling the entry is how a dialer match is skipped; the next check adds only entries
            // that survived.
            appWithUser = null;
         }
         if (appWithUser != null) {
            arrayList.add(appWithUser);
         }
      }
      List nonDialerApps = e7.o_2.c2(arrayList);
      androidx.lifecycle.MutableLiveData rules = this.this$0.rules;
      List currentRuleList = (List) rules.getValue();
      // The current rules become a set through e2, or s_2.t when rules has no value.
      Set currentRules = currentRuleList != null ? e7.o_2.e2(currentRuleList) : e7.s_2.t;
      // containsAll picks whether D1 or E1 combines the current rules with the non-dialer apps;
      // postValue delivers the list on the main thread later, so a read of rules right after this
      // may still see the old value.
      rules.postValue(e7.o_2.c2(currentRules.containsAll(nonDialerApps) ? e7.D_2.D1(currentRules, nonDialerApps) : e7.D_2.E1(currentRules, nonDialerApps)));
      return kotlin.Unit.INSTANCE;
   }
}
