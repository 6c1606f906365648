/*
 * Shows a snackbar on the sheet's main button when invoked. The tint and text are set by the
 * constructor, and the icon is picked by style.
 */
package app.blocking.ui

import androidx.core.content.ContextCompat
import com.notification.hush.R

class ButtonStyleAction(private val owner: BlockingOptionsSheet, private val style: Int, private val color: Int, private val textRes: Int) : () -> Unit {
    override fun invoke() {
        // Only style 2 gets the task-done icon; every other value shows the play icon.
        owner.binding.button.showSnackbar(textRes, tintColor = ContextCompat.getColor(owner.requireContext(), color), icon = if (style == 2) R.drawable.hush_outline_task_alt_l_non_empty else R.drawable.baseline_play_arrow_l, integerRes = 2131427401, lifecycleOwner = owner.viewLifecycleOwner)
    }
}
