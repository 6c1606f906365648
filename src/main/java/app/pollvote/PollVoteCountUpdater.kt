/*
 * Counts one more showing of the poll: when run as a coroutine body, it reads the current value
 * from ruleOptionsFlow17 and saves that value plus one under pollTimesShownKey.
 */
package app.pollvote

import com.notification.hush.poll_vote.PollVoteFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PollVoteCountUpdater(private val fragment: PollVoteFragment, completion: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** Run as a coroutine's body: counts this showing of the poll. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::update.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun update() {
        // first() suspends until the flow emits and then takes only that one value.
        val count = fragment.dataStoreManager.ruleOptionsFlow17.first()
        fragment.dataStoreManager.saveIntAsync(
            fragment.dataStoreManager.pollTimesShownKey,
            count + 1
        )
    }
}
