package app.ui.apps

import android.content.Context
import androidx.lifecycle.ViewModel
import com.notification.hush.models.AppfinityApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The other apps shown on the what's-new screens and the Appfinity screen. The app carries no
 * catalogue of them, so the list stays empty and the screens hide their apps section.
 */
class NewVersionViewModel(private val context: Context) : ViewModel() {
    private val appList = MutableStateFlow<List<AppfinityApp>>(emptyList())

    val apps: StateFlow<List<AppfinityApp>> = appList

    val versionModels: StateFlow<List<AppfinityApp>> get() = apps

    /** There is nothing to fetch the list from, so it keeps its value. */
    fun loadApps() {
    }
}
