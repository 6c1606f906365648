/*
 * Turns two-argument callbacks from the caller-selection screen into actions on the given
 * fragment, with the constructor's mode choosing the action. Mode 0 opens the phone-number dialog
 * for a tapped contact at a position, and logs and shows a snackbar if that throws. Mode 1 selects
 * group 3 in the group selector and closes the filter menu. Mode 2 and all other modes pass a view
 * and a boolean on to onToggle.
 */
package app.callers.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.blocking.HushUtils
import app.hush.state.ContactPlus
import com.notification.hush.start.create_rule_steps.phone_calls.SelectCallersFragment
import logging.ErrorLogger
import telecom.ThemeUtils
import selection.select

class SelectCallersEventHandler(
    val fragment: SelectCallersFragment,
    val mode: Int,
) : (Any?, Any?) -> Any {

    override fun invoke(arg1: Any?, arg2: Any?): Any {
        when (mode) {
            0 -> {
                val item = arg1 as ContactPlus
                // arg2 may arrive as any Number type, so it is narrowed with toInt; a Long 4, for
                // example, becomes position 4.
                val position = (arg2 as Number).toInt()
                try {
                    SelectCallersFragment.showPhoneNumberDialog(fragment, item.contact, position)
                } catch (e: Exception) {
                    ErrorLogger.logger.error(
                        message = "Error launching multiplePhoneNumbers pop up",
                        throwable = e
                    )
                    HushUtils.showSnackbar(
                        root = fragment.binding.primaryButton,
                        text = 2132017428,
                        anchorView = 2131231497,
                        type = 1,
                        textColor = ThemeUtils.getColorFromAttr(fragment.requireContext(), 2130968909),
                        duration = 2131427401,
                        lifecycleOwner = fragment.viewLifecycleOwner
                    )
                }
            }

            1 -> {
                val recyclerView = arg1 as RecyclerView
                (arg2 as Number).toInt()
                // Both calls use safe calls, so a null group selector or filter menu is skipped
                // without error.
                fragment.groupSelector?.select(3)
                fragment.filterMenu?.dismiss()
            }

            2 -> {
                onToggle(arg1 as View, arg2 as Boolean)
            }

            else -> {
                onToggle(arg1 as View, arg2 as Boolean)
            }
        }
        return Unit
    }

    /**
     * Only the boolean is used: mode 2 writes it to fragment.addingNumber, and every other mode
     * writes it to the view model's isRefreshing.
     */
    fun onToggle(view: View, toggled: Boolean) {
        when (mode) {
            2 -> {
                fragment.addingNumber.value = toggled
            }

            else -> {
                fragment.viewModel.isRefreshing.value = toggled
            }
        }
    }
}
