/*
 * Serves as a one-argument callback in two modes. In one it configures a NavOptionsBuilder with
 * animations and may pop back to a destination. In the other it receives a selected-string set and
 * writes a footer label into a profile card binding. target and source hold the binding and
 * contact in card mode, or the destination id and animations in navigation mode.
 */
package app.blocking

import android.content.Context
import androidx.navigation.NavOptionsBuilder
import app.binding.ProfileCardBinding
import app.callers.ui.StringIdentity
import app.hush.state.ContactPlus
import app.hush.state.NavigationAnimations
import app.rules.CallbackAdapter
import com.notification.hush.models.SelectablePhoneNumber

/** Kind 0 builds navigation options, kind 1 sets the number label of a contact card. */
class ContactLabelLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val target: Any?,
    private val source: Any?
) : (Any?) -> Unit {
    constructor(binding: ProfileCardBinding, flag: Boolean, contactPlus: ContactPlus) : this(1, flag, binding, contactPlus)

    constructor(flag: Boolean, boxed: Int?, navigationAnimations: NavigationAnimations) : this(0, flag, boxed, navigationAnimations)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val builder = p1 as NavOptionsBuilder
                builder.anim { CallbackAdapter(source as NavigationAnimations, 15)(this) }
                // popUpTo runs only when flag is set and the id is non-null. inclusive removes
                // that destination as well.
                if (flag) {
                    (target as Int?)?.let { id -> builder.popUpTo(id) { inclusive = true } }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val selection = p1 as Set<String>?
                val binding = target as ProfileCardBinding
                val item = source as ContactPlus
                // The label is chosen in order: flag shows the first raw number unformatted; the
                // special contact name shows the selection or a fallback string; more than one
                // number shows a fixed string; otherwise the single number is formatted.
                val label = if (flag) {
                    (item.contact.phoneNumbers.first() as SelectablePhoneNumber).phoneNumber
                } else if (item.contact.name == "(*&^&^%)") {
                    // A null or empty selection falls back to the string resource; for example,
                    // {"a","b"} gives "a,  b".
                    if (selection != null && !selection.isEmpty()) {
                        selection.joinToString(",  ", transform = StringIdentity)
                    } else {
                        binding.root.context.getString(2132017547)
                    }
                } else if (item.contact.phoneNumbers.size > 1) {
                    binding.root.context.getString(2132017734)
                } else {
                    // With no numbers this is null, so formatting receives an empty string.
                    val number: SelectablePhoneNumber? = item.contact.phoneNumbers.firstOrNull() as SelectablePhoneNumber?
                    val context: Context = binding.root.context
                    HushUtils.formatPhoneNumber(number?.phoneNumber ?: "", context, null, false)
                }
                binding.footerText.text = label
            }
        }
    }
}
