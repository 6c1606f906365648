/*
 * Exposes the shared ErrorLogger, typed as LogTree, as one static field.
 */
package logging

object Logs {

    @JvmField
    val logger: LogTree = ErrorLogger
}
