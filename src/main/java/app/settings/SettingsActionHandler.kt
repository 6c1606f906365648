/*
 * Routes settings-screen callbacks by the kind fixed at construction. Kind 0 handles a tapped
 * settings item, kind 1 pushes a new item list into the adapter, and any other kind checks one
 * toggle button from a mode value. Item taps navigate, open a picker or dialog, or launch
 * coroutine work scoped to the fragment.
 */
package app.settings

import androidx.lifecycle.lifecycleScope
import app.blocking.HushUtils
import app.hush.state.SettingsItem
import com.notification.hush.R
import com.notification.hush.settings.SettingsFragment
import kotlinx.coroutines.launch
import kotlinresults.AppUtils

class SettingsActionHandler(
    private val kind: Int,
    private val fragment: SettingsFragment,
) : Function1<Any?, Unit> {
    override fun invoke(payload: Any?) {
        when (kind) {
            0 -> {
                // A kind-0 handler must receive a SettingsItem, or this cast throws.
                val item = payload as SettingsItem
                when (item.settingsType.type) {
                    SettingsType.EXPORT -> fragment.viewLifecycleOwner.lifecycleScope.launch { ServiceUtils(fragment) }
                    // Refresh needs confirmation first: the card's action runs SettingsSetup kind
                    // 1, which shows the snackbar and then starts the refresh.
                    SettingsType.REFRESH -> fragment.setCardVisible(true, R.string.refresh_title, R.string.refresh_description) { SettingsSetup(1, fragment)() }
                    SettingsType.THEMES -> HushUtils.navigateToWithDefaults(fragment, R.id.action_settings_to_themes, false, HushUtils.slideAnimations)
                    // checkAccountPermission is a suspend function, so it runs through a
                    // fragment-scoped launch rather than being called directly.
                    SettingsType.VERIFY_LICENSE -> AppUtils.launchInFragment(fragment) { checkAccountPermission(fragment) }
                    SettingsType.TELECOM -> HushUtils.navigateToWithDefaults(fragment, R.id.action_settings_to_telecom, false, HushUtils.slideAnimations)
                    SettingsType.BACKGROUND_TASKS -> HushUtils.navigateToWithDefaults(fragment, R.id.background_tasks_action, false, HushUtils.slideAnimations)
                    SettingsType.MANAGE -> HushUtils.navigateToWithDefaults(fragment, R.id.action_settings_to_list, false, HushUtils.slideAnimations)
                    // Dividers and the license status row are not actionable, so taps on them do
                    // nothing.
                    SettingsType.DIVIDER, SettingsType.LICENSE_STATUS -> Unit
                    SettingsType.STORAGE_DAYS -> showStorageDaysPicker(fragment, item)
                    SettingsType.PERMISSIONS -> openFromSettings(fragment, R.id.permissionsFragment)
                    SettingsType.USER_POLICY -> openFromSettings(fragment, R.id.userPolicyFragment)
                    SettingsType.PRIVACY -> openFromSettings(fragment, R.id.privacyPolicyFragment)
                    SettingsType.VERSION -> openFromSettings(fragment, R.id.versionInfoFragment)
                }
            }
            1 -> {
                val items = payload as List<*>
                fragment.adapter.value.submitList(items)
            }
            else -> {
                // Example: mode 1 checks button2, mode 2 checks button1, and null or any other
                // value checks button.
                val mode = payload as Int?
                val checkedButtonId =
                    when {
                        mode == 1 -> R.id.button2
                        mode == 2 -> R.id.button1
                        else -> R.id.button
                    }
                fragment.binding.toggleGroup.check(checkedButtonId)
            }
        }
    }
}
