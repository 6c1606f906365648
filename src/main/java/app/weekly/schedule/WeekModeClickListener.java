/*
 * Click handler that opens a popup menu of week-mode labels anchored to the fragment's week
 * button. It passes the view model's current week parity and hands the chosen entry to a
 * WeekModeChangeAction bound to the same fragment and position.
 */
package app.weekly.schedule;

import app.blocking.Corner;
import app.blocking.HushUtils;
import app.blocking.Section;
import androidx.lifecycle.LifecycleOwner;
import app.hush.state.WeekParity;
import app.http.Intrinsics;

import android.content.Context;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment;

import java.util.ArrayList;
import java.util.List;

import kotlincollections.WeekdayUtils;

import kotlin.reflect.KProperty;

public final class WeekModeClickListener implements View.OnClickListener {
    public final WeeklyScheduleFragment fragment;
    public final List<String> labels;
    public final int position;

    @Override
    public final void onClick(View view) {
        KProperty[] delegatedProperties = WeeklyScheduleFragment.delegatedProperties;
        WeeklyScheduleFragment weeklyScheduleFragment = fragment;
        Intrinsics.F(weeklyScheduleFragment, "this$0");
        List<String> list = labels;
        Intrinsics.F(list, "$labels");
        HushUtils hushUtils = HushUtils.INSTANCE;
        Context context = weeklyScheduleFragment.U();
        LifecycleOwner baseContext = weeklyScheduleFragment.s();
        MaterialButton weekOddEvenButton = (MaterialButton) weeklyScheduleFragment.getBinding().weekButton;
        Intrinsics.E(weekOddEvenButton, "weekOddEvenBotton");
        Section section = Section.WEEKLY_BLOCKING_MODE;
        Corner corner = Corner.LEFT_BOTTOM;
        WeekParity[] values = WeekParity.values();
        WeekParity weekParity = (WeekParity) weeklyScheduleFragment.getViewModel().weekParity.getValue();
        // The view model may hold no parity yet; ALL_WEEKS is used then, so r1 always gets a
        // non-null parity together with every WeekParity constant.
        if (weekParity == null) {
            weekParity = WeekParity.ALL_WEEKS;
        }
        Intrinsics.C(weekParity);

        // The menu is anchored at the button's left bottom corner in the weekly blocking mode
        // section. A new WeekModeChangeAction is made on each click and carries the position given
        // at construction.
        HushUtils.showPopupMenu(
                hushUtils,
                context,
                baseContext,
                list,
                null,
                null,
                weekOddEvenButton,
                section,
                corner,
                WeekdayUtils.r1(weekParity,values),
                8388611,
                new WeekModeChangeAction(weeklyScheduleFragment, position),
                false,
                false,
                12344);
    }

    /**
     * labels is stored as given, without a copy, so later changes to that list appear the next
     * time the menu opens.
     */
    public WeekModeClickListener(WeeklyScheduleFragment fragment, ArrayList labels, int position) {
        this.fragment = fragment;
        this.labels = labels;
        this.position = position;
    }
}
