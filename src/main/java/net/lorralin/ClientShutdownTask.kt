package net.lorralin

import kotlinx.coroutines.Job

class ClientShutdownTask(
    private val owner: HttpClientHolder,
) {
    suspend operator fun invoke() {
        try {
            // Throws if the context has no Job, but the finally block still releases every client.
            owner.requestsContext[Job]!!.join()
        } finally {
            // release every cached client once the requests are done
            for ((_, holder) in owner.clients) {
                holder.u.e()
                holder.t.e().shutdown()
            }
        }
    }
}
