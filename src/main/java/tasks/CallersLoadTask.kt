package tasks

import com.notification.hush.start.RuleViewModel
import kotlinx.coroutines.CoroutineScope

/** Applies the remembered caller filter once the contacts are loaded. */
fun CallersLoadTask(viewModel: RuleViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.filterCallers(viewModel.callerFilterIndex, null)
}
