package app.applist;

import android.content.Context;

import app.hush.state.AppWithUserPlus;

import telecom.ThemeUtils;

import com.notification.hush.models.AppWithUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Adds or reconciles the selected apps, minus the default dialer, against rules.
 */
public final class ExcludeDefaultDialerCoroutine extends j7.i_2 implements p7.p_2 {
   public final StartViewModel this$0;

   public ExcludeDefaultDialerCoroutine(StartViewModel startViewModel, h7.e_2 continuation) {
      super(2, continuation);
      this.this$0 = startViewModel;
   }

   @Override
   public final h7.e_2 create(Object obj, h7.e_2 continuation) {
      return new ExcludeDefaultDialerCoroutine(this.this$0, continuation);
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((ExcludeDefaultDialerCoroutine) create(coroutineScope, (h7.e_2) continuation)).invokeSuspend(d7.y_2.a);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      i7.a_2 coroutineSingletons = i7.a_2.COROUTINE_SUSPENDED;
      u6.c_2.v1(obj);
      Context context = this.this$0.context;
      Context applicationContext = context.getApplicationContext();
      String defaultDialerPackage = ThemeUtils.getTelecomManager(applicationContext).getDefaultDialerPackage();
      // getDefaultDialerPackage may return null; it is replaced so the comparison still runs.
      if (defaultDialerPackage == null) {
         defaultDialerPackage = "";
      }
      List list = (List) this.this$0.selectedContacts.d();
      // A null selection becomes e7.q_2.t, so the loop always has a list.
      if (list == null) {
         list = e7.q_2.t;
      }
      Iterator it = list.iterator();
      Collection<Object> arrayList = new ArrayList();
      while (it.hasNext()) {
         AppWithUser appWithUser = ((AppWithUserPlus) it.next()).appWithUser;
         // Dropping the default dialer here keeps it out of both branches below.
         if (G6.b_2.q(appWithUser.packageName, defaultDialerPackage)) {
            appWithUser = null;
         }
         if (appWithUser != null) {
            arrayList.add(appWithUser);
         }
      }
      List nonDialerApps = e7.o_2.c2(arrayList);
      app.dispatch3.X_2 rules = this.this$0.rules;
      List currentRuleList = (List) rules.d();
      // Rules become a set first, so duplicate entries collapse before the update.
      Set currentRules = currentRuleList != null ? e7.o_2.e2(currentRuleList) : e7.s_2.t;
      // Which update applies depends on whether every non-dialer app is already in rules; the
      // result replaces rules.
      rules.i(e7.o_2.c2(currentRules.containsAll(nonDialerApps) ? e7.D_2.D1(currentRules, nonDialerApps) : e7.D_2.E1(currentRules, nonDialerApps)));
      return d7.y_2.a;
   }
}
