/*
 * One long-press listener serves two screens, chosen by switching_field, with source, target and
 * payload cast to different types in each case. Case 0 handles a long press on a calendar-dates
 * cell. For a day in the shown month that is not past, it records the day in the RuleViewModel,
 * pre-fills the time picker from any existing RuleBlockingDate for that day, and reveals the
 * picker. Any other value handles a long press on an app in the rule's app list. It gathers the
 * name, package, user, install date and version, and shows them in a message with an action that
 * opens the app's details. Both cases return true.
 */
package app.holidays;

import app.hush.state.AppWithUserPlus;
import app.hush.state.DateCellState;
import app.hush.state.StepTwoApp;

import com.notification.hush.start.RuleViewModel;

import app.scheduling.AppUtilsKt;

import app.actions.AnalyticsLogger;
import app.actions.LogMessage;
import app.blocking.ui2.AppRuleAdapter;
import app.blocking.ui2.AppRuleViewHolder;
import app.apps.OpenAppDetailsAction;
import app.binding.CountryPickerBinding;
import app.binding.RangeSliderBinding;
import com.kizitonwose.calendarview.model.CalendarDay;
import app.checks.Checks;
import app.collections.ListUtils;
import app.logging.ErrorLogger;
import app.logging.LogTree;
import kotlin.Result;
import app.result.ResultHolder;
import telecom.ThemeUtils;
import app.blocking.DeviceUtils;
import app.blocking.HushUtils;
import kotlinresults.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.notification.hush.models.AppWithUser;
import com.notification.hush.models.RuleBlockingDate;
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class RuleLongClickListener implements View.OnLongClickListener {
    /**
     * 0 selects the calendar-cell case and any other value selects the app-info case. The
     * constructor does not check that the three objects match the chosen case, so a mismatch fails
     * with ClassCastException on the long press.
     */
    public final int switching_field;
    public final Object source;
    public final Object target;
    public final Object payload;

    public RuleLongClickListener(Object source, Object target, Object payload, int switching_field) {
        this.switching_field = switching_field;
        this.source = source;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.switching_field) {
            case 0: {
                DateCellState dateCellState = (DateCellState) this.source;
                CalendarDatesFragment calendarDatesFragment = (CalendarDatesFragment) this.target;
                CalendarDay calendarDay = (CalendarDay) this.payload;
                Checks.checkParam(calendarDatesFragment, "this$0");
                Checks.checkParam(calendarDay, "$day");
                // Presses on cells outside the shown month or before today do nothing beyond
                // consuming the press.
                if (dateCellState.thisMonth && dateCellState.todayOrLater) {
                    RuleViewModel viewModel = calendarDatesFragment.getViewModel();
                    LocalDate day = calendarDay.date;
                    Checks.checkParam(day, "day");
                    // The pressed date is stored in errorState before the picker opens.
                    viewModel.errorState.setValue(day);
                    Set set = (Set) calendarDatesFragment.getViewModel().selectedWifi.getValue();
                    if (set != null) {
                        Object found = null;
                        // Linear search for the first stored blocking date on this day. If none is
                        // found, the picker's time texts and slider keep their previous values.
                        for (Object next : set) {
                            if (Checks.isEqual(((RuleBlockingDate) next).date, day)) {
                                found = next;
                                break;
                            }
                        }
                        RuleBlockingDate ruleBlockingDate = (RuleBlockingDate) found;
                        if (ruleBlockingDate != null) {
                            LocalTime startTime = ruleBlockingDate.fromTime;
                            Checks.checkParam(startTime, "temporal");
                            // Uses HH:mm when the device is set to 24-hour time, and otherwise
                            // hh:mm with an AM/PM marker.
                            calendarDatesFragment.getBinding().timePicker.startTime.setText(DateFormat.is24HourFormat(calendarDatesFragment.requireContext()) ? DateTimeFormatter.ofPattern("HH:mm").format(startTime) : DateTimeFormatter.ofPattern("hh:mm a").format(startTime));
                            TextView endText = calendarDatesFragment.getBinding().timePicker.endTime;
                            LocalTime endTime = ruleBlockingDate.untilTime;
                            LocalTime shownEndTime = endTime;
                            // An end of LocalTime.MAX is displayed as 00:00 instead of 23:59. Only
                            // the text changes; the slider below still uses the original end time.
                            if (Checks.isEqual(endTime, LocalTime.MAX)) {
                                shownEndTime = LocalTime.MIN;
                            }
                            Checks.checkNotNull(shownEndTime);
                            endText.setText(DateFormat.is24HourFormat(calendarDatesFragment.requireContext()) ? DateTimeFormatter.ofPattern("HH:mm").format(shownEndTime) : DateTimeFormatter.ofPattern("hh:mm a").format(shownEndTime));
                            // Slider positions in minutes of the day, rounded to quarter hours
                            float startValue = Checks.roundToInt(startTime.getMinute() / 15.0d) * 15 + (startTime.getHour() * 60);
                            // Example: 09:38 gives round(38/15) = 3, so 45 + 540 = 585. Minutes
                            // can round up to 60, so 09:53 gives 600. LocalTime.MAX has minute 59,
                            // giving round(3.93) = 4, so 60 + 1380 = 1440.
                            float endValue = Checks.roundToInt(endTime.getMinute() / 15.0d) * 15 + (endTime.getHour() * 60);
                            float sliderEnd = 1440.0f;
                            // An end that rounds to 0, such as 00:05, is moved to 1440, the
                            // end-of-day value.
                            if (endValue != 0.0f) {
                                sliderEnd = endValue;
                            }
                            calendarDatesFragment.getBinding().timePicker.rangeSlider.setValues(AppUtilsKt.toList(new Float[]{Float.valueOf(startValue), Float.valueOf(sliderEnd)}));
                            LogTree logTree = ErrorLogger.instance;
                            logTree.tag("~!");
                            logTree.debug("from: " + startTime + " until " + endTime);
                        }
                    }
                    BottomSheetBehavior sheetBehavior = calendarDatesFragment.sheetBehavior;
                    // Skipped when the fragment holds no sheet behaviour; the picker below is
                    // still enabled and shown.
                    if (sheetBehavior != null) {
                        sheetBehavior.setState(3);
                    }
                    calendarDatesFragment.setControlsEnabled(true);
                    RangeSliderBinding timePicker = calendarDatesFragment.getBinding().timePicker;
                    View root = timePicker.root;
                    // Alpha is set to 0 before the view is made visible, so it fades in over 300
                    // ms instead of appearing at full opacity.
                    root.setAlpha(0.0f);
                    root.setVisibility(0);
                    root.animate().alpha(1.0f).setDuration(300L);
                    // The title uses the full weekday and month names in the default locale.
                    String formattedTitle = DateTimeFormatter.ofPattern("EEEE, d MMMM", Locale.getDefault()).format(day);
                    timePicker.title.setText(formattedTitle);
                    String subtitle = calendarDatesFragment.getString(2132017226);
                    timePicker.subtitle.setText(subtitle);
                    f0_2.w("time picker for calendar date");
                }
                return true;
            }
            default: {
                // Any switching_field other than 0 lands here, with source as the app's view
                // holder, target as its binding and payload as the app entry.
                AppRuleViewHolder appRuleViewHolder = (AppRuleViewHolder) this.source;
                CountryPickerBinding appItemBinding = (CountryPickerBinding) this.target;
                StepTwoApp stepTwoApp = (StepTwoApp) this.payload;
                Checks.checkParam(appRuleViewHolder, "this$0");
                Checks.checkParam(appItemBinding, "$this_setupClickListeners");
                Checks.checkParam(stepTwoApp, "$stepTwoApp");
                Checks.checkNotNull(view);
                AppWithUserPlus appWithUserPlus = stepTwoApp.appPlus;
                Context context = appItemBinding.getRoot().getContext();
                AppRuleAdapter adapter = appRuleViewHolder.adapter;
                Object result;
                try {
                    AppWithUser appWithUser = appWithUserPlus.appWithUser;
                    String packageName = appWithUser.packageName;
                    int userId = appWithUser.userId;
                    Checks.checkNotNull(context);
                    // Looks up the package's launcher activities for the given user. The first
                    // one, if any, supplies the first install time in the system time zone; with
                    // no activity the install date stays unknown.
                    List<LauncherActivityInfo> activityList = ThemeUtils.launcherApps(context).getActivityList(packageName, DeviceUtils.createUserHandle(userId));
                    Checks.checkNotNull(activityList);
                    LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) ListUtils.firstOrNull(activityList);
                    ZonedDateTime installTime = launcherActivityInfo != null ? ZonedDateTime.ofInstant(Instant.ofEpochMilli(launcherActivityInfo.getFirstInstallTime()), ZoneId.systemDefault()) : null;
                    Object versionName;
                    // The version lookup has its own try, so a missing package only loses the
                    // version, shown as ?, instead of aborting the whole message.
                    try {
                        versionName = context.getPackageManager().getPackageInfo(appWithUser.packageName, 0).versionName;
                    } catch (Throwable th) {
                        versionName = AppUtils.failure(th);
                    }
                    Throwable versionError = ResultHolder.exceptionOf(versionName);
                    if (versionError != null) {
                        ErrorLogger.instance.exception(versionError);
                    }
                    String version = (String) (versionName instanceof Result.Failure ? null : versionName);
                    if (version == null) {
                        version = "?";
                    }
                    Object[] args = new Object[5];
                    args[0] = appWithUser.appName;
                    args[1] = packageName;
                    args[2] = String.valueOf(userId);
                    String installDate = null;
                    if (installTime != null) {
                        installDate = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()).format(installTime);
                    }
                    args[3] = installDate == null ? "?" : installDate;
                    args[4] = version;
                    // The five args fill a string resource with the app name, package, user id,
                    // install date and version, with ? standing in for any unknown value.
                    String appInfo = context.getString(2132017218, args);
                    Checks.checkExpression(appInfo, "getString(...)");
                    String showDetails = context.getString(2132017847);
                    Integer color = ThemeUtils.colorFromAttr(context, 2130968943);
                    Checks.checkNotNull(showDetails);
                    // The message gets an action labelled with showDetails that runs
                    // OpenAppDetailsAction for this package and user, and it is tied to the
                    // adapter's lifecycle owner.
                    result = HushUtils.showMessage(view, null, 2131231510, null, 1, color, -2, showDetails, adapter.lifecycleOwner, 0L, appInfo, new OpenAppDetailsAction(context, packageName, userId, appWithUserPlus), null, false, 12810);
                } catch (Throwable th) {
                    result = AppUtils.failure(th);
                }
                // Any failure while building or showing the message is logged and replaced by a
                // toast, so the long press still gives feedback.
                Throwable error = ResultHolder.exceptionOf(result);
                if (error != null) {
                    ErrorLogger.instance.error("Error showing app detail info in apps list fragment", new Object[0], error);
                    Context rootContext = appItemBinding.getRoot().getContext();
                    Checks.checkExpression(rootContext, "getContext(...)");
                    ThemeUtils.showToast(rootContext, 2132017219);
                }
                // The analytics event is logged on every press, whether or not the message could
                // be shown.
                AnalyticsLogger.log(new LogMessage("See app info step2: " + appWithUserPlus.appWithUser.appName + " (" + appWithUserPlus.appWithUser.packageName));
                return true;
            }
        }
    }
}
