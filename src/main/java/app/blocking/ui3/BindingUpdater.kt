/*
 * Applies one observed value to the advanced app blocking binding, and kind picks the target: 0
 * sets the filter label text, 1 shows or hides the groups views, and any other kind sets the
 * filter icon.
 */
package app.blocking.ui3

import android.view.View
import app.binding.AdvancedAppBlockingBinding

class BindingUpdater(
    @JvmField val binding: AdvancedAppBlockingBinding,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> binding.filterLabel.text = result as String?
            1 -> {
                val groups = result as List<*>?
                binding.groupsIconHolder.visibility = if (!groups.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.groupsText.visibility = if (!groups.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            else -> {
                val icon = result as Int?
                val filterIcon = binding.filterIcon
                // A null icon makes the !! throw.
                filterIcon.setImageResource(icon!!)
            }
        }
    }
}
