package tasks

import androidx.lifecycle.asFlow
import com.notification.hush.start.RuleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Once the contacts are loaded, shows them through the remembered caller filter. */
fun CallersLoadTask(viewModel: RuleViewModel): suspend CoroutineScope.() -> Unit = {
    val contacts = viewModel.allContacts.asFlow().filterNotNull().first()
    CallersFilterTask(viewModel.callerFilterIndex, viewModel, contacts).invoke(this)
}
