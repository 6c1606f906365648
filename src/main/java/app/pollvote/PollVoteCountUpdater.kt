package app.pollvote

import com.notification.hush.poll_vote.PollVoteFragment
import kotlinx.coroutines.flow.first

class PollVoteCountUpdater(private val fragment: PollVoteFragment){
    suspend fun update() {
        // Reads the current value once and stores it plus one under pollTimesShownKey.
        val count = fragment.dataStoreManager.ruleOptionsFlow17.first()
        fragment.dataStoreManager.updateCountSync(
            fragment.dataStoreManager.pollTimesShownKey,
            count + 1
        )
    }
}
