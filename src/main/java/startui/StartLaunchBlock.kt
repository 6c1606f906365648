package startui

import app.applist.initEsp
import com.notification.hush.start.StartFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the license setup when the start screen's view is created. */
class StartLaunchBlock(
    private val fragment: StartFragment,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        initEsp(fragment)
    }
}
