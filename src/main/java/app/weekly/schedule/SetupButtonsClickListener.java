/*
 * Click handler for the weekly schedule buttons, with three modes chosen by an int. Mode 0 clicks
 * the examples button and shows a banner. Mode 1 turns allow mode off and mode 2 (or any other
 * value) turns it on. Modes 1 and 2 then show a snackbar anchored to the toggle group.
 */
package app.weekly.schedule;

import android.view.View;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment;

import com.notification.hush.databinding.FragmentWeeklyScheduleBinding;
import app.blocking.HushUtils;
import androidx.lifecycle.LifecycleOwner;

public final class SetupButtonsClickListener implements View.OnClickListener {
    public final FragmentWeeklyScheduleBinding f$0;
    public final WeeklyScheduleFragment f$1;
    public final int switching_field;

    /**
     * This constructor always builds mode 0, the examples handler.
     */
    public SetupButtonsClickListener(FragmentWeeklyScheduleBinding scheduleButtonsBinding, WeeklyScheduleFragment weeklyScheduleFragment) {
        this.switching_field = 0;
        this.f$0 = scheduleButtonsBinding;
        this.f$1 = weeklyScheduleFragment;
    }

    /**
     * The mode comes from i; any value other than 0 and 1 acts as the default case.
     */
    public SetupButtonsClickListener(WeeklyScheduleFragment weeklyScheduleFragment, FragmentWeeklyScheduleBinding scheduleButtonsBinding, int i) {
        this.switching_field = i;
        this.f$1 = weeklyScheduleFragment;
        this.f$0 = scheduleButtonsBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                f0_2.w("Timeframe examples");
                // performClick runs the examples button's own listener, as if it were tapped,
                // before the banner is shown.
                this.f$0.examplesButton.performClick();
                WeeklyScheduleFragment.showBanner(this.f$1, true, 2132018049, 2132018045, 24);
                // The fragment records that the banner is showing, in step with the showBanner
                // call above.
                this.f$1.setBannerVisible(true);
                return;
            case 1: {
                this.f$1.getViewModel().setAllowMode(false);
                // The color resource is resolved through ContextCompat against the fragment's U()
                // result before it is passed to the snackbar.
                int color = ContextCompat.getColor(this.f$1.U(), 2131099788);
                LifecycleOwner owner = this.f$1.s();
                MaterialButtonToggleGroup toggleGroup = this.f$0.toggleGroup;
                // The return value is stored in the fragment's activeTooltip, so each new snackbar
                // overwrites the earlier reference.
                this.f$1.activeTooltip = HushUtils.showSnackbar(toggleGroup, 2132017207, 2131231474, null, 1, color, -2, null, owner, 0L,
                        null, null, null, false, 16008);
                return;
            }
            default: {
                this.f$1.getViewModel().setAllowMode(true);
                // Unlike case 1, the color is read directly from the U() result rather than
                // through ContextCompat.
                int color = this.f$1.U().getColor(2131099804);
                LifecycleOwner owner = this.f$1.s();
                MaterialButtonToggleGroup toggleGroup = this.f$0.toggleGroup;
                this.f$1.activeTooltip = HushUtils.showSnackbar(toggleGroup, 2132017230, 2131231448, null, 1, color, -2, null, owner, 0L,
                        null, null, null, false, 16008);
                return;
            }
        }
    }
}
