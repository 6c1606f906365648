/*
 * Executes a request on a Ktor engine only while the engine's Job is active, and throws
 * ClientEngineClosedException otherwise.
 */
package app.http2

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.client.request.HttpRequestData
import io.ktor.util.InternalAPI
import kotlinx.coroutines.Job
import app.http2.HttpClientEngine as AppHttpClientEngine

class ActiveJobGuard(val engine: HttpClientEngine, val RequestInput: HttpRequestData) {

    @OptIn(InternalAPI::class)
    suspend fun run(): Any? {
        // An engine context with no Job counts as inactive and throws as well.
        val active = this.engine.coroutineContext[Job]?.isActive ?: false
        if (!active) {
            throw ClientEngineClosedException()
        }
        return (this.engine as HttpClientEngine).execute(this.RequestInput)

    }
}
