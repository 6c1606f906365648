/*
 * A LogTree object whose two static fields both point to ErrorLogger.
 */
package logging

object Logger : LogTree() {

    @JvmField
    val tree: LogTree = ErrorLogger

    @JvmField
    val instance: LogTree = ErrorLogger
}
