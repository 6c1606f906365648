package app.applist

import app.flow.SettingsStore
import kotlinx.coroutines.flow.Flow

/** Whether the user holds a license, as the settings store publishes it. */
@Suppress("UNCHECKED_CAST")
internal val SettingsStore.licensedFlow: Flow<Boolean>
    get() = flagState as Flow<Boolean>
