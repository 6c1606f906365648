/*
 * A single View.OnClickListener class serves many click targets: kind picks the action, and first,
 * second and third carry the objects that action needs. onClick switches on kind, casts the three
 * objects to the types that case expects, and hands off to fragments, adapters, view models,
 * coroutines or the shared HushUtils helpers. Kinds 0 to 10 have their own cases, and any other
 * value runs the caller-group menu in the default branch. Passing objects that do not match the
 * types a kind expects causes a ClassCastException when the view is clicked. Cases that call
 * requireContext or requireActivity need the fragment to still be attached.
 */
package app.ui.apps;

import app.registry.CoroutineScopeProvider;

import app.blocking.DeviceUtils;
import app.blocking.HushUtils;
import app.blocking.Section;

import app.hush.state.AppSelectionFilter;
import app.hush.state.BlockedFilter;
import app.hush.state.HushNotification;
import app.hush.state.SelectableRuleDay;

import app.notifications.DateHeaderViewHolder;
import app.notifications.FilterNotifications;
import app.notifications.NotificationFilterFragment;
import app.notifications.NotificationsAdapter;
import app.notifications.NotificationsViewModel;

import app.blocking.ui.SaveSmsRuleCoroutine;
import app.blocking.ui.SendSmsSheetCompanion;
import app.blocking.ui.SendSmsSheetFragment;

import com.notification.hush.start.RuleViewModel;

import app.callers.ui.CallerGroupFilterLambda;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.detail.DetailFragmentAction;

import app.blocking.ui2.AppListFragment;
import app.blocking.ui3.GroupFilterMenuHandler;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import app.weekly.schedule.WeeklyScheduleAdapter;
import app.weekly.schedule.WeeklyScheduleViewHolder;

import app.binding.GuidelineLayoutBinding;
import app.binding.ItemWeeklyScheduleBinding;
import app.binding.NotificationBinding;
import com.notification.hush.databinding.BottomSheetFragmentSendSmsBinding;

import app.accounts.CustomerInfoHandler;

import app.actions.AnalyticsLogger;
import app.actions.LogMessage;

import app.http.Intrinsics;

import wifi.network.ui.RemoveWifiNetworkCoroutine;

import coroutinescope.AppScope;
import coroutinescope.Dispatchers;

import com.skydoves.balloon.Balloon;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

import kotlin.reflect.KProperty;
import telecom.ThemeUtils;

import android.content.Context;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.notification.hush.models.AppText;
import com.notification.hush.models.AppfinityApp;
import com.notification.hush.models.Rule;
import com.notification.hush.notifications.detail.NotificationsDetailFragment;
import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.SelectWifiNetworkFragment;
import com.notification.hush.start.create_rule_steps.applist.advanced.AdvancedAppBlockingFragment;
import com.notification.hush.start.create_rule_steps.phone_calls.SelectCallersFragment;

import java.time.DayOfWeek;
import java.util.Iterator;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    public ActionClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    // Selects the click action; what first, second and third hold depends on it.
    public final int kind;
    /**
     * What first, second and third hold depends on kind: for kind 0 they are the card binding, the
     * app and its chosen text; for the menu kinds they are a fragment, the labels and the icons.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    @Override
    public final void onClick(View it) {
        HushUtils hushUtils = HushUtils.Companion.getInstance();
        switch (kind) {
            // Kind 0 is the card click set up by AppListAdapter.
            case 0: {
                GuidelineLayoutBinding guidelineLayoutBinding = (GuidelineLayoutBinding) first;
                AppfinityApp app = (AppfinityApp) second;
                AppText localizedText = (AppText) third;
                Intrinsics.checkNotNullParameter(guidelineLayoutBinding, "$this_run");
                Intrinsics.checkNotNullParameter(app, "$app");
                // The context comes from the card's root view, so this case works without a
                // fragment.
                Context context = guidelineLayoutBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ThemeUtils.openLink(context, app.appStoreLink);
                DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
                String str = localizedText != null ? localizedText.title : null;
                if (str == null) {
                    str = "";
                }
                // When there is no text or no title, the message ends right after the colon.
                String str2 = "open Appfinity app: ".concat(str);
                deviceUtils.requireValidName(str2);
                return;
            }
            case 1: {
                // Kind 1 takes an optional callback that runs on the anchor view before the sheet
                // changes state.
                Function1 bindingFunction = (Function1) first;
                BottomSheetBehavior bar = (BottomSheetBehavior) second;
                View view = (View) third;
                Intrinsics.checkNotNullParameter(bar, "$this_apply");
                Intrinsics.checkNotNullParameter(view, "$anchorView");

                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet expands whether or
                // not a callback was given; when there is a callback, it runs first.
                if (bindingFunction == null) {
                    bar.setState(3);
                } else {
                    bindingFunction.invoke(view);
                    bar.setState(3);
                }

                return;
            }
            case 2: {
                // Kind 2 reads the filter fragment's radio buttons and applies the selected
                // filter.
                MaterialRadioButton blockedOnlyButton = (MaterialRadioButton) first;
                MaterialRadioButton ruleOnlyButton = (MaterialRadioButton) second;
                NotificationFilterFragment fragment = (NotificationFilterFragment) third;
                int flag = NotificationFilterFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Blocked-only is tested before rule-only, so blocked-only wins if both report
                // checked; if neither is checked, the filter stays ALL.
                BlockedFilter blockedFilter = BlockedFilter.ALL;
                if (blockedOnlyButton.isChecked()) {
                    blockedFilter = BlockedFilter.BLOCKED_ONLY;
                } else if (ruleOnlyButton.isChecked()) {
                    blockedFilter = BlockedFilter.RULE_ONLY;
                }

                ViewModelLazy viewModelLazy = fragment.getViewModelLazy();
                NotificationsViewModel viewModel = (NotificationsViewModel) viewModelLazy.getValue();

                Intrinsics.checkNotNullParameter(blockedFilter, "notificationFilter");

                // Filtering starts on the io dispatcher in the view model's scope, but the mode
                // LiveData below is set right away on this thread. As a result, observers of the
                // mode can see the new mode before the filtered list arrives.
                Intrinsics.launch(CoroutineScopeProvider.scopeOf(viewModel), Dispatchers.io, null, new FilterNotifications(viewModel, null, blockedFilter, null), 2);

                ((NotificationsViewModel) viewModelLazy.getValue()).filterModeState.setValue(blockedFilter);

                // The text and icon resources start with the ALL values and are replaced only for
                // the two narrower filters.
                int textRes = 2132017512;

                switch (blockedFilter) {
                    case BLOCKED_ONLY: {
                        textRes = 2132017513;
                    }
                    break;
                    case RULE_ONLY: {
                        textRes = 2132017515;
                    }
                    break;
                }

                int iconRes = 2131231489;

                switch (blockedFilter) {
                    case BLOCKED_ONLY: {
                        iconRes = 2131231448;
                    }
                    break;
                    case RULE_ONLY: {
                        iconRes = 2131231545;
                    }
                    break;
                }

                // The snackbar is anchored to a view in the host activity rather than in this
                // fragment, which is dismissed right after it is shown.
                View anchorView = fragment.requireActivity().findViewById(2131362033);
                Intrinsics.checkNotNullExpressionValue(anchorView, "findViewById(...)");

                Context requireContext = fragment.requireContext();

                int resolveThemeAttr = ThemeUtils.resolveThemeAttr(requireContext, 2130968943);

                HushUtils.Companion.showSnackbar(anchorView, textRes, iconRes, "", 0, resolveThemeAttr, anchorView.getContext().getResources().getInteger(2131427402), "", fragment.getViewLifecycleOwner(), 250L, null, null, null, false);

                // The fragment is dismissed last, after every use of its view model, context and
                // view lifecycle owner.
                fragment.dismiss();

                return;
            }
            case 3: {
                // Kind 3 passes the auto-SMS card view and the notification to the adapter's item
                // action, which decides what happens next.
                NotificationsAdapter adapter = (NotificationsAdapter) first;
                HushNotification notification = (HushNotification) second;
                NotificationBinding binding = (NotificationBinding) third;
                int i = DateHeaderViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(notification, "$notification");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                MaterialCardView matApp = binding.autoSmsCard;
                Intrinsics.checkNotNullExpressionValue(matApp, "autoSmsCard");
                ((kotlin.jvm.functions.Function2) adapter.getOnItemAction()).invoke(matApp, notification);
                return;
            }
            case 4: {
                // Kind 4 logs an analytics event and then launches the app or dialer named in
                // second for the notification's user id, passing a DetailFragmentAction bound to
                // the fragment as the callback.
                NotificationsDetailFragment fragment = (NotificationsDetailFragment) first;
                String dialerOrApp = (String) second;
                HushNotification notification = (HushNotification) third;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialerOrApp, "$dialerOrApp");
                AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                AnalyticsLogger.logEvent(new LogMessage("open app from notification detail"));
                Context requireContext = fragment.requireContext();
                int str = notification.userId;
                DetailFragmentAction detailFragmentAction = new DetailFragmentAction(fragment, 0);
                HushUtils.Companion.launchAppWithDefaults(requireContext, dialerOrApp, str, null, (Function0) detailFragmentAction);
                return;
            }
            case 5: {
                SendSmsSheetFragment fragment = (SendSmsSheetFragment) first;
                Rule rule = (Rule) second;
                BottomSheetFragmentSendSmsBinding binding = (BottomSheetFragmentSendSmsBinding) third;
                SendSmsSheetCompanion companion = SendSmsSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(rule, "$rule");
                Intrinsics.checkNotNullParameter(binding, "$this_setupUi");
                // Kind 5 hands the fragment, the rule and the sheet binding to
                // SaveSmsRuleCoroutine, which is launched in AppScope.instance; the save itself
                // happens inside that coroutine.
                Intrinsics.launch(AppScope.instance, null, null, new SaveSmsRuleCoroutine(fragment, rule, binding, null), 3);
                return;
            }
            case 6: {
                // Kind 6: first is an optional callback, and third is the name of the network to
                // remove; if third is null, both the removal and the snackbar are skipped.
                Function0 block = (Function0) first;
                SelectWifiNetworkFragment fragment = (SelectWifiNetworkFragment) second;
                String wifiSsid = (String) third;
                KProperty[] fragmentPropertiesArr = SelectWifiNetworkFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (block != null) {
                    block.invoke();
                }
                // The card is hidden and the controls are disabled before any removal starts, and
                // nothing in this case enables them again.
                fragment.showCard(false, null, null, null, null);
                fragment.setControlsEnabled(false);
                if (wifiSsid != null) {
                    // Removal runs on the network dispatcher in the view model's scope. The
                    // snackbar below is shown immediately, without waiting for removal to finish,
                    // and it includes the SSID in its text.
                    Intrinsics.launch(CoroutineScopeProvider.scopeOf(fragment.getViewModel()), Dispatchers.network, null, new RemoveWifiNetworkCoroutine(fragment, wifiSsid, null), 2);
                    MaterialButton materialButton = fragment.getBinding().confirmButton;
                    Context requireContext = fragment.requireContext();
                    int resolveThemeAttr = ThemeUtils.resolveThemeAttr(requireContext, 2130969803);
                    int duration = fragment.getResources().getInteger(2131427401);

                    LifecycleOwner fragmentContext = fragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNull(materialButton);
                    HushUtils.Companion.showSnackbar(materialButton, 2132017383, 2131231490, wifiSsid, 0, resolveThemeAttr, duration, "", fragmentContext, 250L, null, null, null, false);
                }
                return;
            }
            case 7: {
                // Kind 7 marks the clicked day as selected in the view model's week list.
                WeeklyScheduleAdapter adapter = (WeeklyScheduleAdapter) first;
                DayOfWeek dayOfWeek = (DayOfWeek) second;
                SelectableRuleDay selectableRuleDay = (SelectableRuleDay) third;
                int i3 = WeeklyScheduleViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(dayOfWeek, "$dayOfWeek");
                Intrinsics.checkNotNullParameter(selectableRuleDay, "$selectableRuleDay");
                RuleViewModel viewModel = adapter.viewModel;
                // This throws NullPointerException here if the adapter has no view model.
                viewModel.getClass();

                MutableLiveData<List<SelectableRuleDay>> weekDaysData = viewModel.weekDays;
                List<SelectableRuleDay> weekDays = weekDaysData.getValue();

                if (weekDays != null) {
                    Iterator<SelectableRuleDay> iterator = weekDays.iterator();

                    while (iterator.hasNext()) {
                        SelectableRuleDay day = iterator.next();

                        // Only the first entry with a matching day is marked, and the selected
                        // flags of other days are left as they are.
                        if (day.ruleDay.dayOfWeek != dayOfWeek) {
                            continue;
                        }

                        day.selected = true;
                        break;
                    }
                }
                // The list was changed in place, so it is set again so that LiveData notifies its
                // observers; this also runs when the value is null.
                weekDaysData.setValue(weekDays);
                DayOfWeek selectedDay = selectableRuleDay.ruleDay.dayOfWeek;
                // The listener receives the day held by selectableRuleDay, while the search above
                // matched on dayOfWeek.
                adapter.ruleListener.invoke(selectedDay);
                return;
            }
            case 8: {
                WeeklyScheduleAdapter adapter = (WeeklyScheduleAdapter) first;
                DayOfWeek dayOfWeek = (DayOfWeek) second;
                ItemWeeklyScheduleBinding binding = (ItemWeeklyScheduleBinding) third;
                int i2 = WeeklyScheduleViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(dayOfWeek, "$dayOfWeek");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // Kind 8 reports the row's day and the checkbox's current checked state to the
                // adapter's day listener.
                Boolean isChecked = binding.checkBox.isChecked();
                adapter.dayListener.invoke(dayOfWeek, isChecked);
                return;
            }
            case 9: {
                // Kinds 9 and 10 and the default case each open a filter menu anchored below the
                // binding's separator. They differ in the section, the preselected index and the
                // handler that receives the user's choice.
                AppListFragment fragment = (AppListFragment) first;
                List labels = (List) second;
                List icons = (List) third;
                KProperty[] fragmentPropertiesArr = AppListFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(labels, "$labels");
                Intrinsics.checkNotNullParameter(icons, "$icons");
                // Closes any balloon already held by the fragment before the new menu opens.
                Balloon filterMenu = fragment.adapterFactory;

                if (filterMenu != null) {
                    filterMenu.dismiss();
                }

                BottomSheetBehavior bar = fragment.preferences;

                if (bar != null) {
                    // Expands the fragment's bottom sheet, if it has one, before the menu is
                    // shown.
                    bar.setState(3);
                }

                Context requireContext = fragment.requireContext();
                LifecycleOwner fragmentContext = fragment.getFragmentContext();
                View separator = fragment.getBinding().separator;
                Intrinsics.checkNotNullExpressionValue(separator, "separator");
                // The menu uses the APPS section with no preselected index, and the choice goes to
                // a CustomerInfoHandler built from the fragment, the icons and the labels.
                HushUtils.Companion.showFilterMenu(requireContext, fragmentContext, labels, icons, java.util.Collections.emptyList(), separator, Section.APPS, app.blocking.Corner.RIGHT_BOTTOM, null, android.view.Gravity.START, new CustomerInfoHandler(fragment, icons, labels, 3), false, false);
                return;

            }
            case 10: {
                AdvancedAppBlockingFragment fragment = (AdvancedAppBlockingFragment) first;
                List list = (List) second;
                List icons = (List) third;
                KProperty[] fragmentPropertiesArr = AdvancedAppBlockingFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(icons, "$icons");
                com.google.android.material.snackbar.Snackbar bar = fragment.getCallbacks();

                if (bar != null) {
                    bar.dismiss();
                }

                // With a blank selected label, the menu opens at index 0; otherwise it opens at
                // the ordinal of the current AppSelectionFilter, so the menu order must follow
                // that enum's order. For example, the third enum constant selects index 2.
                boolean notBlank = !StringsKt.isBlank((CharSequence) com.notification.hush.start.RuleViewModelFilterLabelKt.getSelectedLabel(fragment.getViewModel()));

                int selectedIndex = 0;

                if (notBlank) {
                    selectedIndex = ((AppSelectionFilter) com.notification.hush.start.RuleViewModelAdvancedKt.getSelectionFilter(fragment.getViewModel()).getValue()).ordinal();
                }

                Context requireContext = fragment.requireContext();
                LifecycleOwner fragmentContext = fragment.getViewLifecycleOwner();
                View separator = fragment.getBinding().separator;
                Intrinsics.checkNotNullExpressionValue(separator, "separator");
                // The menu uses the CONTACTS section with the computed index, and the choice goes
                // to GroupFilterMenuHandler.
                HushUtils.Companion.showFilterMenu(requireContext, fragmentContext, list, icons, java.util.Collections.emptyList(), separator, Section.CONTACTS, app.blocking.Corner.RIGHT_BOTTOM, Integer.valueOf(selectedIndex), android.view.Gravity.START, new GroupFilterMenuHandler(fragment, icons, list), false, false);
                return;

            }
            default: {
                // The default case handles any kind outside 0 to 10 and opens the CALLERS filter
                // menu for SelectCallersFragment.
                SelectCallersFragment fragment = (SelectCallersFragment) first;
                List list = (List) second;
                List icons = (List) third;

                KProperty[] fragmentPropertiesArr = SelectCallersFragment.propertyRefs;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(icons, "$icons");
                Balloon filterMenu = fragment.getFilterMenu();
                if (filterMenu != null) {
                    filterMenu.dismiss();
                }
                com.google.android.material.snackbar.Snackbar bar = fragment.getGroupSelector();

                if (bar != null) {
                    selection.GroupSelectorKt.select(bar, 3);
                }
                Context requireContext = fragment.requireContext();
                LifecycleOwner fragmentContext = fragment.getViewLifecycleOwner();

                View separator = fragment.getBinding().separator;
                Intrinsics.checkNotNullExpressionValue(separator, "separator");
                // No index is preselected, and the choice goes to CallerGroupFilterLambda with the
                // fragment, the icons and the list.
                HushUtils.Companion.showFilterMenu(requireContext, fragmentContext, list, icons, java.util.Collections.emptyList(), separator, Section.CALLERS, app.blocking.Corner.RIGHT_BOTTOM, null, android.view.Gravity.START, new CallerGroupFilterLambda(fragment, icons, list), false, false);
                return;
            }
        }
    }
}
