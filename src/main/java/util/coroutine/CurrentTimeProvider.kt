/*
 * Supplies the current wall-clock time in milliseconds since the Unix epoch.
 */
package util.coroutine

object CurrentTimeProvider : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
