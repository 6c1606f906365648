/*
 * Click handler for the weekly schedule fragment, with four modes chosen by an int. Mode 0
 * dismisses the change banner: it marks the rule as changed, clears recent changes, fades the
 * banner card, and schedules two delayed steps. One step hides the card and restores the scroll
 * position, and the other clears the changed flag. Modes 1 and 2 both call navigateUp. Any other
 * mode moves to the next week preset, rebuilds the schedule days from defaults, and updates the
 * block and allow toggle buttons to match.
 */
package app.weekly.schedule;

import android.content.Context;
import android.view.View;

import app.actions.AnalyticsLogger;
import app.actions.LogMessage;
import app.applist.DayOfWeekSwitchMap;
import com.notification.hush.start.RuleViewModel;
import app.hush.state.SelectableRuleDay;
import app.util.QueryHelper;

import com.google.android.material.card.MaterialCardView;
import com.notification.hush.models.RuleDay;
import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment;

import coroutines.DefaultDays;

import app.dispatch3.X_2;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class WeeklyScheduleClickListener implements View.OnClickListener {
    public final WeeklyScheduleFragment f$0;
    public final int switching_field;

    public WeeklyScheduleClickListener(WeeklyScheduleFragment weeklyScheduleFragment, int i) {
        // Only 0, 1 and 2 have their own cases; every other value runs the preset cycle.
        this.switching_field = i;
        this.f$0 = weeklyScheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0: {
                f$0.getViewModel().isChanged.setValue(Boolean.TRUE);
                f$0.getViewModel().recentChanges.clear();
                f$0.setBannerVisible(false);
                MaterialCardView card = f$0.getBinding().banner.root;
                card.animate().alpha(0.0F).setDuration(300L);
                // Hide the card once the fade-out is done, then reset the changed flag later
                QueryHelper.launchDelayed(f$0.s(), 310L, new HideCardSuspendLambda(card, f$0, null));
                // 2250 ms after the click, the changed flag set to true above goes back to false.
                QueryHelper.launchDelayed(f$0.s(), 2250L, new ResetFlagSuspendLambda(f$0, null));
                return;
            }
            case 1:
                f2.f_2.r(f$0).navigateUp();
                return;
            case 2:
                // Same as case 1.
                f2.f_2.r(f$0).navigateUp();
                return;
            default: {
                List list = (List) f$0.getViewModel().scheduleDays.getValue();
                // If the LiveData has no value yet, default days are used so the current preset
                // can still be worked out.
                if (list == null) {
                    f$0.getViewModel();
                    list = DefaultDays.create();
                }
                // Advance to the next week preset and apply it to the schedule days
                int current = WeeklyScheduleFragment.getSelectedPresetRes(list);
                // Presets cycle from 2132017893 to 2132017892 to 2132017889 and back to
                // 2132017893, and any id outside the cycle restarts at 2132017893; for example, a
                // current value of 2132017892 gives 2132017889.
                int next;
                if (current == 2132017893) {
                    next = 2132017892;
                } else if (current == 2132017892) {
                    next = 2132017889;
                } else {
                    next = 2132017893;
                }
                // True for the id whose text the 09:00 to 17:00 branch below matches; it sets the
                // toggle buttons at the end.
                boolean isFirstPreset = next == 2132017893;
                AnalyticsLogger.log(new LogMessage("Selected week preset: " + f$0.q(next)));
                RuleViewModel viewModel = f$0.getViewModel();
                String preset = f$0.q(next);
                Context context = viewModel.context;
                // The text for next is compared with strings loaded from the view model's context
                // for the same three ids; if none of them matches, scheduleDays keeps its current
                // value.
                boolean isAllDays = Objects.equals(preset, context.getString(2132017889));
                androidx.lifecycle.MutableLiveData scheduleDays = viewModel.scheduleDays;
                if (isAllDays) {
                    // Each preset starts from fresh default days, so any edits to individual days
                    // in the current list are discarded.
                    ArrayList<SelectableRuleDay> days = e7.o_2.c2(DefaultDays.create());
                    for (SelectableRuleDay day : days) {
                        LocalTime time = LocalTime.MIDNIGHT;
                        // Every day is selected, with both start and end set to midnight.
                        RuleViewModel.updateDay(day, true, time, time);
                    }
                    scheduleDays.setValue(days);
                } else if (Objects.equals(preset, context.getString(2132017893))) {
                    ArrayList<SelectableRuleDay> days = e7.o_2.c2(DefaultDays.create());
                    for (SelectableRuleDay day : days) {
                        DayOfWeek dayOfWeek = day.ruleDay.dayOfWeek;
                        // The switch-map value, not the raw ordinal, picks the case: days mapped
                        // to 1 through 5 are selected, and all other days are deselected.
                        int index = DayOfWeekSwitchMap.$SwitchMap$java$time$DayOfWeek[dayOfWeek.ordinal()];
                        RuleDay ruleDay = day.ruleDay;
                        switch (index) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5: {
                                LocalTime start = LocalTime.of(9, 0);
                                LocalTime end = LocalTime.of(17, 0);
                                day.selected = true;
                                ruleDay.fromTime = start;
                                ruleDay.untilTime = end;
                                continue;
                            }
                            default: {
                                // Deselected days still get 09:00 to 17:00, so every day in the
                                // list has the same times.
                                LocalTime start = LocalTime.of(9, 0);
                                LocalTime end = LocalTime.of(17, 0);
                                day.selected = false;
                                ruleDay.fromTime = start;
                                ruleDay.untilTime = end;
                                continue;
                            }
                        }
                    }
                    scheduleDays.setValue(days);
                } else if (Objects.equals(preset, context.getString(2132017892))) {
                    ArrayList<SelectableRuleDay> days = e7.o_2.c2(DefaultDays.create());
                    for (SelectableRuleDay day : days) {
                        DayOfWeek dayOfWeek = day.ruleDay.dayOfWeek;
                        int index = DayOfWeekSwitchMap.$SwitchMap$java$time$DayOfWeek[dayOfWeek.ordinal()];
                        RuleDay ruleDay = day.ruleDay;
                        switch (index) {
                            // Here, days mapped to 6 and 7 are selected with midnight as both
                            // start and end; all other days are deselected and set to 09:00 to
                            // 17:00.
                            case 6:
                            case 7: {
                                LocalTime time = LocalTime.MIDNIGHT;
                                day.selected = true;
                                ruleDay.fromTime = time;
                                ruleDay.untilTime = time;
                                continue;
                            }
                            default: {
                                LocalTime start = LocalTime.of(9, 0);
                                LocalTime end = LocalTime.of(17, 0);
                                day.selected = false;
                                ruleDay.fromTime = start;
                                ruleDay.untilTime = end;
                                continue;
                            }
                        }
                    }
                    scheduleDays.setValue(days);
                }
                RuleViewModel modeViewModel = f$0.getViewModel();
                // This runs even when no preset branch matched. Allow mode is on for every preset
                // except 2132017893; for that preset, the block button is checked and the allow
                // button is not, and for every other preset the reverse.
                boolean allow = !isFirstPreset;
                modeViewModel.setAllowMode(allow);
                f$0.getBinding().blockButton.setChecked(isFirstPreset);
                f$0.getBinding().allowButton.setChecked(allow);
                return;
            }
        }
    }
}
