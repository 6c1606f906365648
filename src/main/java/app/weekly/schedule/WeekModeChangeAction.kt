/*
 * Applies the week filter chosen on a chip: chip id 0 selects all weeks, 1 even weeks and any
 * other id odd weeks. The result is stored in the view model's weekFilter, and a snackbar anchored
 * to the recycler view then reports the choice.
 */
package app.weekly.schedule

import app.hush.state.WeekParity
import app.blocking.HushUtils.Companion.showSnackbar as showSnackBar
import telecom.resolveThemeColor
import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment

class WeekModeChangeAction(
    private val fragment: WeeklyScheduleFragment,
    private val currentWeek: Int
) : (Int, Any?) -> Unit {
    override fun invoke(selectedChipId: Int, selection: Any?) {
        val mode = when (selectedChipId) {
            0 -> WeekParity.ALL_WEEKS
            1 -> WeekParity.EVEN_WEEKS
            else -> WeekParity.ODD_WEEKS
        }
        fragment.viewModel.weekFilter.value = mode
        val messageRes = when (selectedChipId) {
            0 -> 2132018007
            1 -> 2132018008
            else -> 2132018009
        }
        val anchor = fragment.binding.recyclerView
        // The current week number is shown only for the even and odd choices; for all weeks an
        // empty string is passed.
        val weekText = if (selectedChipId != 0) currentWeek.toString() else ""
        val backgroundColor = resolveThemeColor(fragment.requireContext(), 2130968943)
        val owner = fragment.viewLifecycleOwner

        showSnackBar(
            anchor,
            messageRes,
            2131231546,
            weekText,
            1,
            backgroundColor,
            -2,
            lifecycleOwner = owner
        )
    }
}
