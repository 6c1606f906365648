package app.settings

import androidx.appcompat.app.AppCompatDelegate
import com.notification.hush.global.HushApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Applies each stored theme choice, an AppCompatDelegate night mode, to the whole app. */
class AppSettingsCollector(val app: HushApp, val kind: Int) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        withContext(Dispatchers.Main) { AppCompatDelegate.setDefaultNightMode(value) }
    }
}
