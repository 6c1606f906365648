package tasks

/** Runs a step on the calling thread and hands a failure to the error callback. */
object TaskRunner {
    /**
     * Runs [block] up to [attempts] times until it returns without throwing; the last failure goes
     * to [onError].
     */
    fun run(onError: (Throwable?) -> Any?, block: () -> Any?, attempts: Int) {
        var failure: Throwable? = null
        repeat(maxOf(attempts, 1)) {
            try {
                block()
                return
            } catch (e: Exception) {
                failure = e
            }
        }
        onError(failure)
    }
}
