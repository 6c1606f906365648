/*
 * One Reporter object whose six static fields and getInstance all return that same object, so each
 * name reaches one logger.
 */
package logging

object ErrorLogger : Reporter() {

    @JvmField
    val logger: ErrorLogger = this

    @JvmField
    val instance: ErrorLogger = this

    @JvmField
    val log: ErrorLogger = this

    @JvmField
    val a: ErrorLogger = this

    @JvmField
    val tree: ErrorLogger = this

    @JvmField
    val Logger: ErrorLogger = this

    fun getInstance(): ErrorLogger = this
}
