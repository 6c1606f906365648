package app.days

import android.view.View
import app.hush.state.SelectableRuleDay
import com.google.android.material.button.MaterialButton
import com.notification.hush.databinding.FragmentWeeklyScheduleBinding
import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment
import com.notification.hush.start.expandedDays

/**
 * A day button of the time range card: a checked button adds its day to the days the range is
 * written to when the slider is let go, an unchecked one takes it out again.
 */
class DayButtonClickListener(
    private val fragment: WeeklyScheduleFragment,
    private val day: SelectableRuleDay,
    private val binding: FragmentWeeklyScheduleBinding,
    private val button: MaterialButton,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val days = fragment.viewModel.expandedDays
        if (button.isChecked) days.add(day.ruleDay.dayOfWeek) else days.remove(day.ruleDay.dayOfWeek)
    }
}
