package tasks

import app.applist.InstalledAppsLoader
import com.notification.hush.start.RuleViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Loads the installed launcher apps into [viewModel]. */
fun AppsLoadTask(viewModel: RuleViewModel): suspend CoroutineScope.() -> Unit = {
    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> InstalledAppsLoader(viewModel, null).invoke(this, cont) }
}
