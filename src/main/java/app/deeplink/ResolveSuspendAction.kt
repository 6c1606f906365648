/*
 * Suspend action that returns whatever the holder's data source resolves to, which may be null.
 */
package app.deeplink

import kotlinx.coroutines.CoroutineScope

internal class ResolveSuspendAction(private val source: DataSourceHolder) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return source.dataSource.resolve()
    }
}
