package app.http2

import app.engine.RequestExecutor
import app.exceptions.EngineClosedException
import app.http.RequestInput
import kotlinx.coroutines.Job
import app.http2.HttpClientEngine

class ActiveJobGuard(val engine: HttpClientEngine, val RequestInput: RequestInput) {

    suspend fun run(): Any? {
        val active = this.engine.coroutineContext[Job]?.isActive ?: false
        // A missing Job in the engine's context counts as inactive, so the request is refused.
        if (!active) {
            throw EngineClosedException()
        }
        return (this.engine as RequestExecutor).executeRequest(this.RequestInput)

    }
}
