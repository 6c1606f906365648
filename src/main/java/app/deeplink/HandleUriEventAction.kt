/*
 * Suspend action that forwards a URI together with the input event tied to it to the holder's data
 * source; the scope argument is unused.
 */
package app.deeplink

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

internal class HandleUriEventAction(
    private val source: DataSourceHolder,
    private val uri: Uri,
    private val event: InputEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.dataSource.handleUriEvent(uri, event)
    }
}
