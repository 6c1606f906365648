/*
 * Exposes the shared ErrorLogger, typed as LogTree, as one static field.
 */
package logging

object LogManager {

    @JvmField
    val logger: LogTree = ErrorLogger
}
