/*
 * Handles three clicks on the notifications screen, picked by the action number set at
 * construction. Action 0 opens a Material date-range picker limited to the last 90 days, with the
 * last 7 days preselected. Its positive click goes through DatePickerCallback to a
 * DateRangeSelectedLambda built with the fragment and the current time. Action 1 logs an event and
 * opens the filter bottom sheet. Any other action clears the search query in the view model and
 * then empties the search field.
 */
package app.notifications;

import android.os.Bundle;
import android.view.View;

import app.actions.AnalyticsLogger;
import app.actions.LogMessage;
import app.http.Intrinsics;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.notification.hush.R;
import com.notification.hush.notifications.NotificationsFragment;

import java.time.ZonedDateTime;
import java.util.ArrayList;

public final class NotificationsClickListener implements View.OnClickListener {
  public final NotificationsFragment fragment;
  public final int action;

  public NotificationsClickListener(NotificationsFragment notificationsFragment, int i) {
    this.action = i;
    this.fragment = notificationsFragment;
  }

  @Override
  public final void onClick(View view) {
    // 0 opens the date picker, 1 opens the filter sheet, and every other value clears the search.
    switch (this.action) {
      case 0:
        final NotificationsFragment notificationsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
        // The times are epoch milliseconds at whole-second precision, because toEpochSecond drops
        // the fraction before the multiply by 1000.
        long epochSecond = ZonedDateTime.now().toEpochSecond() * 1000;
        ArrayList arrayList = new ArrayList();
        long epochSecond2 = ZonedDateTime.now().minusDays(90L).toEpochSecond() * 1000;
        // Together the validators allow only days from 90 days back up to now. allOf requires
        // every validator to pass.
        arrayList.add(DateValidatorPointForward.from(epochSecond2));
        arrayList.add(DateValidatorPointBackward.before(epochSecond));
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        builder.setValidator(CompositeDateValidator.allOf(arrayList));

        // Start and end bound the months the calendar shows, and it opens on the current month.
        builder.setStart(ZonedDateTime.now().minusDays(90L).toEpochSecond() * 1000);
        builder.setOpenAt(epochSecond);
        builder.setEnd(epochSecond);
        CalendarConstraints constraints = builder.build();
        final RangeDateSelector selector = new RangeDateSelector();
        String string = notificationsFragment.getString(R.string.select_range);
        long epochSecond3 = ZonedDateTime.now().minusDays(7L).toEpochSecond() * 1000;
        // The selector's Pair must run start to end, and this check rejects a reversed pair before
        // it is set.
        if (epochSecond3 > epochSecond) {
          throw new IllegalArgumentException();
        }
        selector.setSelection(new androidx.core.util.Pair(epochSecond3, epochSecond));
        MaterialDatePicker picker = new MaterialDatePicker();
        // These are the argument keys MaterialDatePicker reads. Zero and null values leave its
        // defaults in place.
        Bundle bundle = new Bundle();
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
        // The lambda gets the same "now" value used as the picker's upper bound.
        DateRangeSelectedLambda onRangeSelected = new DateRangeSelectedLambda(notificationsFragment, epochSecond);
        DatePickerCallback datePickerCallback = new DatePickerCallback(onRangeSelected);
        picker.addOnPositiveButtonClickListener(datePickerCallback);
        picker.show(notificationsFragment.requireActivity().getSupportFragmentManager(), "hush date picker");
        f0_2.w("select_date_range_notifications");
        return;
      case 1:
        final NotificationsFragment notificationsFragment3 = this.fragment;
        Intrinsics.checkNotNullParameter(notificationsFragment3, "this$0");

        AnalyticsLogger.logEvent(new LogMessage("open_filter_notification_bottom_sheet"));
            // Shown on the child fragment manager, so the sheet is tied to this fragment.
            NotificationFilterFragment notificationsFilterBottomSheetFragment = new NotificationFilterFragment();
            notificationsFilterBottomSheetFragment.show(notificationsFragment3.getChildFragmentManager(), "NotificationsBottomSheetFragment");
        return;
      default:
        final NotificationsFragment notificationsFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(notificationsFragment2, "this$0");
        // The view model is cleared first. A blank query sets the search state to not-searching
        // before the text field empties.
        NotificationsFragmentAccessKt.getViewModel(notificationsFragment2).onSearchQueryChanged("");
        notificationsFragment2.getBinding().searchEditText.getText().clear();
        return;
    }
  }
}
