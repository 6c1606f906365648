package config

import app.di.LicenseStore
import app.hush.state.LicenseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** App status read by the More screen: the license state once one is known. */
object AppState {
    val status: Flow<LicenseState> = LicenseStore.license.filterNotNull()
}
