/*
 * Settings row helpers: a dialog that turns a picked storage label into a stored day count, and
 * navigation from the settings screen to another destination.
 */
package app.settings

import app.blocking.HushUtils
import app.hush.state.SettingsItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.notification.hush.R
import com.notification.hush.settings.SettingsFragment

/**
 * Offers the day counts of the storage labels; the chosen count is stored under storageDaysKey,
 * which the cleanup worker reads.
 */
internal fun showStorageDaysPicker(fragment: SettingsFragment, item: SettingsItem) {
    // The label's digits are the stored day count, so a picked label with no digits stores
    // nothing.
    val labels = fragment.resources.getStringArray(R.array.storage_days_options)
    val prefs = fragment.viewModel.dataStoreManager
    MaterialAlertDialogBuilder(fragment.requireContext())
        .setTitle(item.title ?: R.string.save_period_title)
        .setItems(labels) { _, which ->
            labels[which].filter(Char::isDigit).toIntOrNull()?.let { days ->
                prefs.saveIntAsync(prefs.storageDaysKey, days)
            }
        }
        .show()
}

/**
 * Navigates to destination with the default navigation options plus slide animations.
 */
internal fun openFromSettings(fragment: SettingsFragment, destination: Int) {
    HushUtils.navigateToWithDefaults(fragment, destination, animations = HushUtils.slideAnimations)
}
