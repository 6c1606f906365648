package tasks

import com.notification.hush.start.RuleViewModel
import kotlinx.coroutines.CoroutineScope
import app.hush.state.AppWithUserPlus

/** Option 2 keeps the selected apps, option 3 the unselected ones; any other option keeps all. */
fun AppsFilterTask(filterOption: Int, viewModel: RuleViewModel, apps: List<AppWithUserPlus>): suspend CoroutineScope.() -> Unit = {
    val selected = viewModel.selectedApps.value.orEmpty()
    val filtered = when (filterOption) {
        2 -> apps.filter { it.appWithUser in selected }
        3 -> apps.filter { it.appWithUser !in selected }
        else -> apps
    }
    viewModel.displayedApps.postValue(filtered)
}
