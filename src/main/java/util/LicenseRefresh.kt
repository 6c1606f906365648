package util

import android.content.Context
import app.blocking.LicenseChecker
import app.flow.SettingsStore
import app.hush.state.LicenseState

/** Asks the billing service for the license again; the checker publishes the result. */
suspend fun refreshEspState(context: Context, espManager: SettingsStore, invalidateCache: Boolean): LicenseState =
    LicenseChecker(context, espManager, invalidateCache).check()
