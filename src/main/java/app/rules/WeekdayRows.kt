package app.rules

import android.widget.TextView
import app.binding.ItemWeeklyScheduleBinding
import com.notification.hush.start.RuleViewModel
import java.time.DayOfWeek

/** The days picked in the weekly schedule, in week order. */
val RuleViewModel.selectedDays: List<DayOfWeek>
    get() = ruleDays.value.orEmpty().filter { it.selected }.map { it.ruleDay.dayOfWeek }

/** The weekday's name on the row's day button. */
val ItemWeeklyScheduleBinding.dayName: TextView
    get() = button

/** The row's status line under the day. */
val ItemWeeklyScheduleBinding.dayStatus: TextView
    get() = secondText
