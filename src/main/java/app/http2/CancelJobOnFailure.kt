/*
 * Completion handler that cancels a Job. Type 0 cancels only when a throwable is given and reuses
 * its message; any other Type always cancels with no cause.
 */
package app.http2

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class CancelJobOnFailure(private val Type: Int, private val job: Job) :
    Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        when (this.Type) {
            0 -> {
                // A null throwable leaves the job running.
                throwable?.let {
                    this.job.cancel(
                        CancellationException(
                            it.message
                        )
                    )
                }
            }
            else -> {
                this.job.cancel(null as CancellationException?)
            }
        }
    }
}
