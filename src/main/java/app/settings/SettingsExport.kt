package app.settings

import app.hush.transfer.ImportExportFragment
import com.notification.hush.settings.SettingsFragment

/** Opens the sheet that exports the rules to a file and imports them from one. */
internal fun ServiceUtils(fragment: SettingsFragment) {
    ImportExportFragment().show(fragment.childFragmentManager, ImportExportFragment::class.java.simpleName)
}
