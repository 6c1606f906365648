package app.settings

import app.hush.state.SettingsSection

/** What a tap on a settings row does. */
enum class SettingsType {
    EXPORT,
    REFRESH,
    THEMES,
    VERIFY_LICENSE,
    TELECOM,
    BACKGROUND_TASKS,
    MANAGE,
    DIVIDER,
    LICENSE_STATUS,
    STORAGE_DAYS,
    PERMISSIONS,
    USER_POLICY,
    PRIVACY,
    VERSION,
}

/**
 * The action of a row of this section. Deleting all notifications is the refresh: its card asks
 * first and then empties the notification table.
 */
val SettingsSection.type: SettingsType
    get() = when (this) {
        SettingsSection.STORAGE_DAYS -> SettingsType.STORAGE_DAYS
        SettingsSection.STORAGE_DELETE_ALL -> SettingsType.REFRESH
        SettingsSection.LICENSE -> SettingsType.VERIFY_LICENSE
        SettingsSection.PERMISSIONS -> SettingsType.PERMISSIONS
        SettingsSection.USER_POLICY -> SettingsType.USER_POLICY
        SettingsSection.PRIVACY -> SettingsType.PRIVACY
        SettingsSection.VERSION -> SettingsType.VERSION
    }
