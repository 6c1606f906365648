/*
 * Shows the current rule's weekly timetable from the activity-scoped RuleViewModel. onViewCreated
 * looks up its views and chooses a notice text from whether the rule has a blocking time frame. It
 * computes this week's number and labels it with the rule's week parity. It then wraps each
 * time-frame day in a RuleDayPlus carrying that same flag and submits the list to a new
 * RuleDayAdapter.
 */
package app.blocking.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CloseClickListener
import com.notification.hush.start.RuleViewModel
import app.base.BaseFragment
import app.hush.state.RuleDayPlus
import app.hush.state.WeekParity
import com.google.android.material.button.MaterialButton
import com.notification.hush.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.temporal.WeekFields
import java.util.Locale

@AndroidEntryPoint
class RuleScheduleFragment : BaseFragment(2131558449, false, false, true) {
    private val viewModel: RuleViewModel by activityViewModels()
    private val tag = RuleScheduleFragment::class.java.simpleName
    override val logTag: String
        get() = tag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val closeBtn = view.findViewById<View>(R.id.close_schedule) as MaterialButton
        val recyclerView = view.requireViewById<RecyclerView>(R.id.timetable)
        val notice = view.requireViewById<TextView>(R.id.auto_save_rule)
        val version = view.requireViewById<TextView>(R.id.rule_bottom_sheet_title)
        val currentWeekParity = view.requireViewById<TextView>(R.id.current_week_parity)
        // False both when there is no current rule and when the flag is false; the notice and
        // every RuleDayPlus use this one value.
        val hasRuleTimeFrame = viewModel.currentRule?.hasBlockingTimeFrame == true

        notice.text = getString(
            if (hasRuleTimeFrame) 2132017229 else 2132017206
        )

        val now = LocalDateTime.now()

        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        // Weeks start on the locale's first day, and a week counts toward a year only if at least
        // four of its days fall in it. Because this is week-based-year numbering, early January
        // days can get the last week number of the previous year.
        val weekNumber = now[WeekFields.of(firstDayOfWeek, 4).weekOfWeekBasedYear()]

        // A missing rule counts as ALL_WEEKS, and any parity other than ALL_WEEKS or EVEN_WEEKS
        // takes the last label.
        val parity = when (viewModel.currentRule?.weeklyBlockingMode ?: WeekParity.ALL_WEEKS) {
            WeekParity.ALL_WEEKS -> 2132018362
            WeekParity.EVEN_WEEKS -> 2132018365
            else -> 2132018369
        }

        val formattedParity = getString(parity, weekNumber)
        currentWeekParity.text = formattedParity

        // With no current rule the name argument is null, and string formatting renders that as
        // "null".
        version.text = getString(2132017935, viewModel.currentRule?.name)

        // Null when there is no rule or it has no time frame, and that null is what reaches
        // submitList.
        val mapped = viewModel.currentRule?.timeFrame?.map {
            RuleDayPlus(it, hasRuleTimeFrame)
        }

        val adapter = RuleDayAdapter(RuleDayAdapter.DIFF_CALLBACK)
        adapter.submitList(mapped)
        recyclerView.adapter = adapter
        closeBtn.setOnClickListener(CloseClickListener(this, 21))
    }
}
