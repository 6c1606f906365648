package observers

import app.binding.FragmentCalendarDatesBinding

/** Shows the summary of the picked dates on the time range card. */
class BindingCallback(private val binding: FragmentCalendarDatesBinding, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        binding.timeRangeLayout.caption.text = value as CharSequence?
    }
}
