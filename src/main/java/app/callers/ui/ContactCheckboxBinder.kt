package app.callers.ui

import android.view.View
import androidx.core.content.ContextCompat
import app.blocking.HushUtils
import app.hush.state.ContactPlus
import app.hush.state.SelectedCallersState
import app.binding.ProfileCardBinding

/**
 * One function object with two jobs chosen by mode: mode 0 takes a search query String, every
 * other mode takes a SelectedCallersState. Passing any other type throws ClassCastException.
 */
class ContactCheckboxBinder(
    val binding: ProfileCardBinding,
    val item: ContactPlus,
    val mode: Int,
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                // A null query leaves the name as it is, with no highlighting applied.
                val queryProcessed = arg as String?
                if (queryProcessed != null) {
                    HushUtils.highlightText(
                        binding.contactName,
                        queryProcessed,
                        item.contact.name,
                        binding.rootLayout.context
                    )
                }
            }

            else -> {
                val state = arg as SelectedCallersState
                // ===== DETERMINE IF CONTACT IS SELECTED =====
                val isSelected = state.selectedContacts.any { it == item.contact }

                // ===== CHECKBOX IMAGES - Visibility and Color =====

                // Checked checkbox: Show when contact is selected
                binding.checkboxChecked.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE

                // Alpha repeats the visibility rule: an unselected checkbox is both invisible and
                // fully transparent, and a selected deleted contact is dimmed to 40%.
                binding.checkboxChecked.alpha = when {
                    isSelected && item.isDeleted -> 0.4f  // Deleted + selected
                    isSelected && !item.isDeleted -> 1.0f // Normal selected
                    else -> 0.0f  // Not selected (hidden)
                }

                // Color the checkbox based on the list mode
                val colorRes = if (state.hasBlackList) {
                    2131099804
                } else {
                    2131099788
                }
                // The tint is set on every bind, whatever the selection, so a change of list mode
                // alone still updates the checkbox colour.
                binding.checkboxChecked.setColorFilter(
                    ContextCompat.getColor(
                        binding.rootLayout.context,
                        colorRes
                    )
                )

                // Unchecked checkbox: Show when contact is NOT selected
                binding.checkboxUnchecked.visibility = if (isSelected) View.INVISIBLE else View.VISIBLE

                // ===== MULTIPLE NUMBERS CHEVRON - Show for multi-phone contacts when selected =====

                binding.multipleNumbersChevron.visibility =
                    if (item.contact.phoneNumbers.size > 1 && isSelected) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // ===== BACKGROUND COLOR - Row highlighting =====

                val backgroundRes: Int = when {
                    // Deleted comes first, so a deleted row keeps one background whether it is
                    // selected or not.
                    item.isDeleted -> 2131100501

                    // Outside deletion, the background depends only on whether blacklist mode and
                    // selection agree. Both true and both false share the last colour.
                    state.hasBlackList && isSelected -> 2131099806

                    // Exactly one of blacklist mode and selection applies
                    (state.hasBlackList && !isSelected) ||
                            (!state.hasBlackList && isSelected) -> 2131099790

                    else -> 2131099806
                }

                binding.actionView.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.rootLayout.context,
                        backgroundRes
                    )
                )
            }
        }
        // Unit is returned so the object matches the (Any?) -> Any type.
        return Unit
    }
}
