/*
 * Updates the repeated-callers minutes label with a plural string as its slider moves, but only
 * for listeners built with kind 19.
 */
package app.listeners

import com.notification.hush.R
import com.notification.hush.databinding.BottomSheetFragmentRuleBlockingOptionsBinding

/** Kind 19 shows the repeated-callers slider's minutes beside it while it moves. */
class SliderValueListener(
    private val binding: BottomSheetFragmentRuleBlockingOptionsBinding,
    private val kind: Int,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        if (kind == 19) {
            // Truncates the float, so 4.9 shows as 4 minutes; the same number picks the plural
            // form and fills it.
            val minutes = value.toInt()
            binding.repeatedCallersMinutes.text =
                binding.root.resources.getQuantityString(R.plurals.rule_minutes, minutes, minutes)
        }
    }
}
