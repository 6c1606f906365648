/*
 * Holds screen state in a MutableStateFlow that starts at EmptyState, along with the Context and
 * HushDao that ImportRulesLauncher uses.
 */
package app.hush.transfer

import android.content.Context
import androidx.lifecycle.ViewModel
import app.database.HushDao
import app.hush.state.EmptyState
import app.hush.state.ErrorState
import app.hush.state.ScreenResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class HushViewModel(
    val context: Context,
    val hushDao: HushDao,
) : ViewModel() {

    val uiState = MutableStateFlow<ScreenResult>(EmptyState.INSTANCE)

    /**
     * Shows ErrorState for 500 ms and then resets to EmptyState, and the caller stays suspended
     * for that whole time.
     */
    suspend fun showTemporaryMessage(message: String?) {
        uiState.update { ErrorState(message) }
        delay(500)
        uiState.update { EmptyState.INSTANCE }
    }

}
