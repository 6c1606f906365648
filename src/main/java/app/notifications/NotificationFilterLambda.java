/*
 * Coroutine body that fills the view model's duplicateNotifications. The list holds the
 * notifications from the same app package and user ID as the currently selected notification,
 * leaving out the selected one. It reads notifications and selectedNotification from the view
 * model and replaces the result list as a whole.
 */
package app.notifications;

import app.hush.state.HushNotification;
import app.http.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlin.Unit;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NotificationFilterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public NotificationFilterLambda(
      NotificationsViewModel notificationsViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = notificationsViewModel;
  }
  public final NotificationsViewModel viewModel;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationFilterLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the same view model and runs its body
        // straight away. The result is Unit in every case.
        NotificationFilterLambda lambda = (NotificationFilterLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    // Collects the other notifications of the same app and user as the selected one.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      // Rethrows if the resumed value is a failure result.
      AppUtils.throwOnFailure(obj);
        NotificationsViewModel notificationsViewModel = this.viewModel;

      // Scans the notifications list, not allItems.
      final List list = notificationsViewModel.notifications;
        ArrayList arrayList = new ArrayList<Object>();
        Iterator iterator = ((Iterable) list).iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            HushNotification hushNotification2 = (HushNotification) next;

            String name = hushNotification2.appPackageName;
            LiveData liveData = notificationsViewModel.selectedNotification;

            HushNotification value = (HushNotification) liveData.getValue();
            // The package must match the selection's. When nothing is selected the package is
            // compared to null, but the next check still rejects the item.
            if (Intrinsics.areEqual(name, value != null ? value.appPackageName : null)) {
                LiveData liveData2 = notificationsViewModel.selectedNotification;

                HushNotification senderOfPicture2 = (HushNotification) liveData2.getValue();
              // The user ID must match too, and the selected notification itself is left out by
              // equality. Example: with a/0 selected among [a/0 selected, a/0 other, a/10, b/0],
              // only "a/0 other" is kept.
              if (senderOfPicture2 != null && hushNotification2.userId == senderOfPicture2.userId && !Intrinsics.areEqual(
                    hushNotification2, liveData2.getValue())) {
                  arrayList.add(next);
              }
            }
        }
        // A new list is assigned, so holders of the old reference keep the previous result.
        notificationsViewModel.duplicateNotifications = arrayList;

        return Unit.INSTANCE;
    }
}
