/*
 * Coroutine body run with each emitted rule list. It saves the list on HushApp.startupTasks, sends
 * an APPWIDGET_UPDATE broadcast addressed to HushWidget with the ids of its placed instances, and
 * logs the list size. invoke copies the block through create with the new list and runs
 * invokeSuspend straight away; the body never suspends.
 */
package app.di;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.notification.hush.global.HushApp;
import com.notification.hush.widget.HushWidget;

import java.util.List;

/** Stores the observed rules on the app and refreshes the home screen widgets. */
public final class WidgetRulesObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  /**
   * The list handed to create; each invocation gets its own instance carrying it.
   */
  public Object rules;

  public final HushApp app;

  public WidgetRulesObserver(HushApp app, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.app = app;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    WidgetRulesObserver observer = new WidgetRulesObserver(app, completion);
    observer.rules = value;
    return observer;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // A value that is not a List throws ClassCastException here.
    WidgetRulesObserver observer = (WidgetRulesObserver) create((List) value, (kotlin.coroutines.Continuation) completion);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    observer.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    u6.c_2.v1(result);
    List rules = (List) this.rules;
    HushApp app = this.app;
    // The list is stored before the broadcast is sent, so anything reading startupTasks while
    // handling the update sees the new list.
    app.startupTasks = rules;
    Context applicationContext = app.getApplicationContext();
    G6.b_2.E(applicationContext, "getApplicationContext(...)");
    // The explicit component means only HushWidget receives the broadcast.
    Intent intent = new Intent(applicationContext, HushWidget.class);
    intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
    int[] appWidgetIds = v7.u_2.I(applicationContext)
        .getAppWidgetIds(new ComponentName(applicationContext, HushWidget.class));
    G6.b_2.E(appWidgetIds, "getAppWidgetIds(...)");
    // appWidgetIds is the extra key AppWidgetProvider reads for its update; with no widgets placed
    // the array is empty and the broadcast is still sent.
    intent.putExtra("appWidgetIds", appWidgetIds);
    applicationContext.sendBroadcast(intent);
    m8.a_2 logger = m8.c_2.a;
    logger.a(f0_2.q(logger, "~!", "observeRules() triggered in HushApp, size ").append(rules.size()).toString());
    return kotlin.Unit.INSTANCE;
  }
}
