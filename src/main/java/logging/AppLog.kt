/*
 * Gives Java callers the shared ErrorLogger, typed as LogTree, through one static field.
 */
package logging

object AppLog {

    @JvmField
    val Forest: LogTree = ErrorLogger
}
