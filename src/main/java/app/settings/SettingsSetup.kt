/*
 * Acts as a factory lambda for the settings screen. SettingsActionHandler runs kind 1 as the
 * refresh card's confirm action, while kind 0 connects the adapter's item taps to a kind-0
 * SettingsActionHandler.
 */
package app.settings

import app.blocking.HushUtils
import com.notification.hush.R
import com.notification.hush.settings.SettingsFragment
import kotlinx.coroutines.launch
import telecom.ThemeUtils
import z7.P_2
import kotlinx.coroutines.GlobalScope

// Kind 0 builds the settings adapter; any other kind shows the refresh snackbar and starts the refresh.
internal class SettingsSetup(
    private val kind: Int,
    private val fragment: SettingsFragment,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> SettingsAdapter(SettingsActionHandler(0, fragment))
        else -> {
            // The snackbar is anchored to the binding's snackbar_anchor guideline, not to the root
            // view.
            val closeAnim = fragment.binding.snackbarAnchor
            HushUtils.showSnackbar(
                closeAnim,
                R.string.refresh_snackbar_title,
                R.drawable.ic_refresh,
                "",
                0,
                ThemeUtils.resolveColor(fragment.requireContext(), com.google.android.material.R.attr.colorSecondaryContainer),
                fragment.resources.getInteger(R.integer.snackbar_duration),
                "",
                fragment.viewLifecycleOwner,
                0,
                null,
                null,
                null,
                false,
            )
            // Launched in GlobalScope, so the refresh is not tied to the view lifecycle and keeps
            // running after this call returns; the snackbar is shown before it starts.
            GlobalScope.launch(P_2.c) { refreshSettings(fragment) }
            // Kind 1 yields Unit, since its caller only needs the side effects.
            Unit
        }
    }
}
