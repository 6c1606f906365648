package di

object BlockedCallTracker {
    /**
     * When the last call was blocked, in epoch milliseconds; 0 until a call is blocked.
     */
    @Volatile
    var lastBlockedCallTimeMs: Long = 0L
}
