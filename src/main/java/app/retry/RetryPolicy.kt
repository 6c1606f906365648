package app.retry

/** How many times a failed contacts read is tried again. */
class RetryPolicy(@JvmField val attempts: Int)
