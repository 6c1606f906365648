/*
 * Exposes the shared ErrorLogger through one static instance field.
 */
package logging

object Logging {

    @JvmField
    val instance: ErrorLogger = ErrorLogger
}
