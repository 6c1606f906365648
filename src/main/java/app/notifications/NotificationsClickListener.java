package app.notifications;

import android.os.Bundle;
import android.view.View;

import app.actions.AnalyticsLogger;
import app.actions.LogMessage;
import app.http.Intrinsics;
import com.google.android.material.datepicker.E_2;
import com.google.android.material.datepicker.G_2;
import com.google.android.material.datepicker.a_2;
import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.datepicker.i_2;
import com.google.android.material.datepicker.j_2;
import com.google.android.material.datepicker.u_2;
import com.google.android.material.datepicker.w_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.notification.hush.R;
import com.notification.hush.notifications.NotificationsFragment;

import java.time.ZonedDateTime;
import java.util.ArrayList;

/**
 * One listener class for three buttons. Action 0 opens the date range picker, 1 opens the filter
 * sheet, and any other value clears the search.
 */
public final class NotificationsClickListener implements View.OnClickListener {
  public final NotificationsFragment fragment;
  public final int action;

  public NotificationsClickListener(NotificationsFragment notificationsFragment, int i) {
    this.action = i;
    this.fragment = notificationsFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        final NotificationsFragment notificationsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
        // Milliseconds built from whole seconds, so sub-second parts are dropped. For example, 5 s
        // becomes 5000 ms.
        long epochSecond = ZonedDateTime.now().toEpochSecond() * 1000;
        ArrayList arrayList = new ArrayList();
        // The selectable range runs from 90 days ago up to now.
        long epochSecond2 = ZonedDateTime.now().minusDays(90L).toEpochSecond() * 1000;
        arrayList.add(new j_2(epochSecond2));
        arrayList.add(new i_2(epochSecond));
        a_2 builder = new a_2();
        builder.e = new e_2(arrayList, e_2.w);

        builder.a = ZonedDateTime.now().minusDays(90L).toEpochSecond() * 1000;
        builder.c = epochSecond;
        builder.b = epochSecond;
        c_2 constraints = builder.a();
        final E_2 selector = new E_2();
        String string = notificationsFragment.getString(R.string.select_range);
        // The default selection is the last 7 days ending now. A start after the end is rejected.
        long epochSecond3 = ZonedDateTime.now().minusDays(7L).toEpochSecond() * 1000;
        if (epochSecond3 > epochSecond) {
          throw new IllegalArgumentException();
        }
        selector.u = G_2.a(epochSecond3);
        selector.v = G_2.a(epochSecond);
        // Open the calendar at the selection if it lies within the bounds, else at today or the first month
        if (constraints.w == null) {
          boolean empty = selector.b().isEmpty();
          w_2 end = constraints.u;
          w_2 start = constraints.t;
          w_2 openAt;
          if (empty || (openAt = w_2.c((Long) selector.b().iterator().next())).a(start) < 0 || openAt.a(end) > 0) {
            w_2 today = new w_2(G_2.d());
            openAt = today.a(start) >= 0 && today.a(end) <= 0 ? today : start;
          }
          constraints.w = openAt;
        }
        u_2 picker = new u_2();
        Bundle bundle = new Bundle();
        // Every argument key is written, with zero or null where nothing is set.
        bundle.putInt("OVERRIDE_THEME_RES_ID", 0);
        bundle.putParcelable("DATE_SELECTOR_KEY", selector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
        bundle.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
        bundle.putInt("TITLE_TEXT_RES_ID_KEY", 2132017707);
        bundle.putCharSequence("TITLE_TEXT_KEY", string);
        bundle.putInt("INPUT_MODE_KEY", 0);
        bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
        bundle.putInt("POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
        bundle.putCharSequence("POSITIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
        bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
        bundle.putInt("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
        bundle.putCharSequence("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
        picker.setArguments(bundle);
        // The callback gets the same "now" that is used as the range end.
        DateRangeSelectedLambda onRangeSelected = new DateRangeSelectedLambda(notificationsFragment, epochSecond);
        DatePickerCallback datePickerCallback = new DatePickerCallback(onRangeSelected);
        picker.G0.add(datePickerCallback);
        // Shown on the activity's fragment manager, unlike the filter sheet, which uses this
        // fragment's child manager.
        picker.show(notificationsFragment.requireActivity().mFragments.getSupportFragmentManager(), "hush date picker");
        f0_2.w("select_date_range_notifications");
        return;
      case 1:
        final NotificationsFragment notificationsFragment3 = this.fragment;
        Intrinsics.checkNotNullParameter(notificationsFragment3, "this$0");

        AnalyticsLogger.logEvent(new LogMessage("open_filter_notification_bottom_sheet"));
            NotificationFilterFragment notificationsFilterBottomSheetFragment = new NotificationFilterFragment();
            notificationsFilterBottomSheetFragment.show(notificationsFragment3.getChildFragmentManager(), "NotificationsBottomSheetFragment");
        return;
      default:
        final NotificationsFragment notificationsFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(notificationsFragment2, "this$0");
        // The view model is set to the empty state before the text field is cleared.
        notificationsFragment2.getViewModel().onSearchQueryChanged("");
        notificationsFragment2.getBinding9().searchEditText.getText().clear();
        return;
    }
  }
}
