/*
 * Packs two deferred fragment actions into one Function0 type that callers can hold and run later.
 * Callers must cast the Any result: the snackbar branch yields Unit, the other a PackageManager.
 */
package app.ui.detail

import app.blocking.showSnackbar
import com.notification.hush.notifications.detail.NotificationsDetailFragment
import telecom.ThemeUtils

// Mode 0 shows a snackbar on the bottom buttons; any other mode returns the package manager
internal class DetailFragmentAction(
    val fragment: NotificationsDetailFragment,
    val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.mode) {
            0 -> {
                val bottomButtons = fragment.binding.bottomButtons
                showSnackbar(
                    bottomButtons,
                    2132017420,
                    2131231497,
                    fragment.binding.title.text.toString(),
                    backgroundColor = ThemeUtils.colorAttribute(fragment.U(), 2130968909),
                    owner = fragment.viewLifecycleOwner
                )
                Unit
            }
            else -> fragment.T().packageManager
        }
    }
}
