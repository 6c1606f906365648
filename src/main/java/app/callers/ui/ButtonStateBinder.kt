/*
 * Pushes one observed value into the select-callers screen, with the branch fixed by fieldIndex at
 * construction. Each branch casts the value to its own type. The caller must therefore pair each
 * index with the matching kind of value: a list, Boolean, String or CallerGroupMode.
 */
package app.callers.ui

import androidx.core.view.isVisible
import app.binding.FragmentSelectCallersBinding
import app.hush.state.CallerGroupMode
import com.google.android.material.card.MaterialCardView
import com.notification.hush.R
import kotlin.jvm.internal.Lambda
import telecom.resolveAttr

internal class ButtonStateBinder(
    private val binding: FragmentSelectCallersBinding,
    private val fieldIndex: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(v: Any?) {
        // A value of the wrong type for this index fails at the cast with ClassCastException.
        if (fieldIndex == 0) {
            val groups = v as List<*>?
            binding.groupsIconHolder.isVisible = !groups.isNullOrEmpty()
            binding.groupsText.isVisible = !groups.isNullOrEmpty()
        } else if (fieldIndex == 1) {
            val key = v as Boolean
            binding.primaryButton.isChecked = key
            // The two buttons always get opposite states, so exactly one ends up checked.
            binding.secondaryButton.isChecked = !key
        } else if (fieldIndex == 2) {
            v as String?
            binding.titleText.text = v
        } else if (fieldIndex == 3) {
            val key = v as Boolean
            if (key) {
                (binding.groupsSection.card as MaterialCardView).strokeColor = binding.root.context.resolveAttr(
                    R.attr.colorSurfaceBright
                )
            } else {
                (binding.groupsSection.card as MaterialCardView).strokeColor = binding.root.context.resolveAttr(
                    R.attr.colorSurfaceContainerHighest
                )
            }
        } else if (fieldIndex == 4) {
            val key = v as Boolean
            binding.contentView.isEnabled = key
            // Disabled content is dimmed to quarter opacity as well as made non-interactive.
            binding.contentView.alpha = if (key) 1f else 0.25f
        } else {
            // Every index outside 0–4 lands here. A null mode, like any mode other than ALL or
            // SOME, shows the phone-disabled icon.
            v as CallerGroupMode?
            binding.icon.setImageResource(
                when (v) {
                    CallerGroupMode.ALL -> R.drawable.contacts_24px
                    CallerGroupMode.SOME -> R.drawable.perm_contact_calendar_24px
                    else -> R.drawable.phone_disabled_24px
                }
            )
        }
    }
}
