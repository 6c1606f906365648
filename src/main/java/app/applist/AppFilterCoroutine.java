/*
 * Coroutine body that narrows a list of AppWithUserPlus entries according to an InstalledAppFilter
 * and hands the result to the view model's selectedContacts through i. create copies the captured
 * filter, view model and list into a fresh instance bound to a new continuation, and invoke chains
 * create with invokeSuspend. invokeSuspend does the work in one pass with no suspension point.
 * Rule matching reads the view model's rules through d() once for each candidate app, not once per
 * run.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import app.hush.state.InstalledAppFilter;

import app.hush.state.AppWithUserPlus;

import android.content.Context;
import android.provider.Telephony;

import com.notification.hush.models.AppWithUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AppFilterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Unfiltered input; ordinal 0 forwards it as is, and every other branch builds a new list from
    * it.
    */
   public final List $apps;
   public final InstalledAppFilter $filter;
   public final RuleViewModel this$0;

   public AppFilterCoroutine(InstalledAppFilter installedAppFilter, RuleViewModel startViewModel, List list, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.$filter = installedAppFilter;
      this.this$0 = startViewModel;
      this.$apps = list;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      RuleViewModel startViewModel = this.this$0;
      return new AppFilterCoroutine(this.$filter, startViewModel, this.$apps, continuation);
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((AppFilterCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // v1 is applied to the resume value first; the body then runs to completion without
      // suspending.
      u6.c_2.v1(obj);
      // Branches on the filter's ordinal, so reordering the InstalledAppFilter constants changes
      // which branch runs; ordinals outside 0 to 5 leave selectedContacts untouched.
      switch (this.$filter.ordinal()) {
         case 0:
            // Ordinal 0 passes the input list object itself, not a copy.
            this.this$0.selectedContacts.i(this.$apps);
            break;
         case 1:
            Collection arrayList = new ArrayList();
            for (Object next : (Iterable) this.$apps) {
               AppWithUserPlus appWithUserPlus = (AppWithUserPlus) next;
               // When d() yields null the app is dropped in this branch.
               List list = (List) this.this$0.rules.d();
               if (list != null) {
                  boolean found = false;
                  // An empty rule list also drops the app, because the add sits inside this check;
                  // ordinal 2 treats an empty list the other way.
                  if (!list.isEmpty()) {
                     Iterator it = list.iterator();
                     while (true) {
                        if (!it.hasNext()) {
                           break;
                        }
                        AppWithUser rule = (AppWithUser) it.next();
                        AppWithUser appWithUser = appWithUserPlus.appWithUser;
                        String packageName = appWithUser != null ? appWithUser.packageName : null;
                        // A rule matches only when q passes on the two package names and the user
                        // ids are equal, so the same package under another user is a separate
                        // entry.
                        if (G6.b_2.q(rule.packageName, packageName) && rule.userId == appWithUser.userId) {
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
            this.this$0.selectedContacts.i(arrayList);
            break;
         case 2:
            Collection unselectedApps = new ArrayList();
            for (Object candidate : (Iterable) this.$apps) {
               AppWithUserPlus candidatePlus = (AppWithUserPlus) candidate;
               List ruleList = (List) this.this$0.rules.d();
               if (ruleList != null) {
                  boolean matched = false;
                  // Here an empty rule list leaves matched false, so every app is kept, while a
                  // null list still keeps none; with rules empty and three apps, all three are
                  // passed on.
                  if (!ruleList.isEmpty()) {
                     Iterator ruleIterator = ruleList.iterator();
                     while (true) {
                        if (!ruleIterator.hasNext()) {
                           break;
                        }
                        AppWithUser rule = (AppWithUser) ruleIterator.next();
                        AppWithUser appWithUser = candidatePlus.appWithUser;
                        String packageName = appWithUser != null ? appWithUser.packageName : null;
                        if (G6.b_2.q(rule.packageName, packageName) && rule.userId == appWithUser.userId) {
                           matched = true;
                           break;
                        }
                     }
                  }
                  if (!matched) {
                     unselectedApps.add(candidate);
                  }
               }
            }
            this.this$0.selectedContacts.i(unselectedApps);
            break;
         case 3:
            Iterable<Object> iterable = (Iterable) this.$apps;
            Collection uninstalledApps = new ArrayList();
            for (Object app : iterable) {
               // Only the isUninstalled flag decides; rules are not read.
               if (((AppWithUserPlus) app).isUninstalled) {
                  uninstalledApps.add(app);
               }
            }
            this.this$0.selectedContacts.i(uninstalledApps);
            break;
         case 4:
            Iterable<Object> workProfileCandidates = (Iterable) this.$apps;
            Collection workProfileApps = new ArrayList();
            for (Object app : workProfileCandidates) {
               AppWithUserPlus workProfileApp = (AppWithUserPlus) app;
               // Any non-zero user id counts, so entries for user 0 are dropped and all other
               // users are kept.
               if (workProfileApp.appWithUser.userId != 0) {
                  workProfileApps.add(app);
               }
            }
            this.this$0.selectedContacts.i(workProfileApps);
            break;
         case 5:
            Context context = this.this$0.context;
            // Telephony.Sms.getDefaultSmsPackage returns null when no default SMS app is set, and
            // that null is replaced before comparing.
            String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context.getApplicationContext());
            if (defaultSmsPackage == null) {
               defaultSmsPackage = "";
            }
            Iterator appIterator = this.$apps.iterator();
            Object smsApp = null;
            while (true) {
               if (!appIterator.hasNext()) {
                  break;
               }
               Object app = appIterator.next();
               // Stops at the first app whose package passes q against the default SMS package and
               // that belongs to user 0, so at most one entry is selected.
               if (G6.b_2.q(((AppWithUserPlus) app).appWithUser.packageName, defaultSmsPackage) && ((AppWithUserPlus) app).appWithUser.userId == 0) {
                  smsApp = app;
                  break;
               }
            }
            AppWithUserPlus smsAppPlus = (AppWithUserPlus) smsApp;
            // A found app is wrapped by x0; when none is found, t is passed on instead.
            List smsApps = smsAppPlus != null ? X1.J_2.x0(smsAppPlus) : e7.q_2.t;
            this.this$0.selectedContacts.i(smsApps);
            break;
      }
      return kotlin.Unit.INSTANCE;
   }
}
