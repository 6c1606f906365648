/*
 * Open LogTree subclass whose LogTree companion's logger property returns ErrorLogger.
 */
package logging

open class Logger2 : LogTree() {

    companion object : LogTree() {
        val logger: LogTree
            get() = ErrorLogger
    }
}
