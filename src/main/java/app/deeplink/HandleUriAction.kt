/*
 * Wraps a deep-link URI as a suspend action that hands it to the holder's current data source when
 * run; the scope argument is unused.
 */
package app.deeplink

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class HandleUriAction(
    private val source: DataSourceHolder,
    private val uri: Uri
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.dataSource.handleUri(uri)
    }
}
