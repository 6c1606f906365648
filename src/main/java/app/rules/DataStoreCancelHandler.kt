/*
 * Fails a pending update's acknowledgement when the store's scope ends, substituting a
 * CancellationException when no error is given.
 */
package app.rules

import java.util.concurrent.CancellationException

object DataStoreCancelHandler : Function2<UpdateMsg, Throwable?, Unit> {
    override fun invoke(msg: UpdateMsg, e: Throwable?) {
        val error = e ?: CancellationException("DataStore scope was cancelled before updateData could complete")
        msg.ack.completeExceptionally(error)
    }
}
