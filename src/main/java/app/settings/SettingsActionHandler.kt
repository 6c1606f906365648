package app.settings

import androidx.lifecycle.lifecycleScope
import app.blocking.HushUtils
import app.hush.state.SettingsItem
import app.hush.state.SettingsSection
import com.notification.hush.R
import com.notification.hush.settings.SettingsFragment
import kotlinx.coroutines.launch
import kotlinresults.AppUtils

/**
 * kind picks the payload type: 0 a clicked SettingsItem, 1 a list for the adapter, anything else a
 * theme mode.
 */
class SettingsActionHandler(
    private val kind: Int,
    private val fragment: SettingsFragment,
) : Function1<Any?, Unit> {
    override fun invoke(payload: Any?) {
        when (kind) {
            0 -> {
                val item = payload as SettingsItem
                when (item.settingsType) {
                    SettingsSection.STORAGE_DAYS -> showStorageDaysPicker(fragment, item)
                    SettingsSection.STORAGE_DELETE_ALL -> confirmDeleteAllNotifications(fragment)
                    SettingsSection.LICENSE -> AppUtils.launchInFragment(fragment) { checkAccountPermission(fragment) }
                    SettingsSection.PERMISSIONS -> openFromSettings(fragment, R.id.permissionsFragment)
                    SettingsSection.USER_POLICY -> openFromSettings(fragment, R.id.userPolicyFragment)
                    SettingsSection.PRIVACY -> openFromSettings(fragment, R.id.privacyPolicyFragment)
                    SettingsSection.VERSION -> openFromSettings(fragment, R.id.versionInfoFragment)
                }
            }
            1 -> {
                val items = payload as List<*>
                fragment.adapter.value.submitList(items)
            }
            else -> {
                // A null or unknown mode falls back to the first button.
                val mode = payload as Int?
                val checkedButtonId =
                    when {
                        // Mode 1 selects button2 and mode 2 selects button1, matching the binder's
                        // ID mapping.
                        mode == 1 -> R.id.button2
                        mode == 2 -> R.id.button1
                        else -> R.id.button
                    }
                fragment.binding.toggleGroup.b(checkedButtonId, true)
            }
        }
    }
}
