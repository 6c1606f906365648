package app.flow

/**
 * Publishes the licensed-user flag to flagState and stores it under uvhlKey.
 */
suspend fun SettingsStore.persistIsLicensedUser(value: Boolean) {
    BooleanPrefSaver(this, value, null).invokeSuspend(Unit)
}
