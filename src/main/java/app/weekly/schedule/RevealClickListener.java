/*
 * Click handler that fades a mode toggle group into view when it is not visible. It takes the
 * group from a range slider binding and passes the fragment's s() result to the animation helper.
 * The int given at construction picks the branch, but both branches run the same steps.
 */
package app.weekly.schedule;

import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment;

import app.binding.RangeSliderBinding;
import app.binding.ToggleGroupBinding;

import telecom.ThemeUtils;

public final class RevealClickListener implements View.OnClickListener {
    public final RangeSliderBinding f$0;
    public final WeeklyScheduleFragment f$1;
    /**
     * Selects the onClick branch: 0 takes the first case and every other value takes the default.
     */
    public final int switching_field;

    public RevealClickListener(RangeSliderBinding rangeSliderBinding, WeeklyScheduleFragment weeklyScheduleFragment, int i) {
        this.switching_field = i;
        this.f$0 = rangeSliderBinding;
        this.f$1 = weeklyScheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0: {
                ToggleGroupBinding toggle = this.f$0.modeToggle;
                View root = (MaterialButtonToggleGroup) toggle.root;
                // Reveal the toggle group only if it is not visible yet
                if (root.getVisibility() != 0) {
                    // The check compares against View.VISIBLE (0), so both INVISIBLE and GONE
                    // groups are revealed, and a group that is already visible is not animated
                    // again.
                    MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) toggle.root;
                    ThemeUtils.setVisibleAnimated(group, true, this.f$1.s());
                }
                return;
            }
            default: {
                // Same steps as case 0.
                ToggleGroupBinding toggle = this.f$0.modeToggle;
                View root = (MaterialButtonToggleGroup) toggle.root;
                if (root.getVisibility() != 0) {
                    MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) toggle.root;
                    ThemeUtils.setVisibleAnimated(group, true, this.f$1.s());
                }
                return;
            }
        }
    }
}
