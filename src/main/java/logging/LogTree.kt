/*
 * Logging front over Timber's static forest: each method forwards straight to Timber, so output
 * goes to whichever trees Timber has planted. The tag methods set the tag for the next call and
 * return this for chaining. Methods that take a throwable log at error level, and message-only
 * methods log at debug, except info. Many names are aliases with identical bodies.
 */
package logging

import timber.log.Timber

open class LogTree {

    /**
     * Timber keeps this tag only for the next log call on the calling thread, so log right after
     * tagging.
     */
    fun tag(tag: String): LogTree {
        Timber.tag(tag)
        return this
    }

    /**
     * setCategory, mark, trace and g all forward to tag unchanged.
     */
    fun setCategory(tag: String): LogTree = tag(tag)

    fun mark(tag: String): LogTree = tag(tag)

    fun trace(tag: String): LogTree = tag(tag)

    fun g(tag: String): LogTree = tag(tag)

    /**
     * The level depends on throwable: with one, error level with it attached; without one, debug.
     * The args fill format specifiers in message.
     */
    fun log(message: String?, args: Array<out Any?> = emptyArray(), throwable: Throwable? = null) {
        if (throwable != null) {
            Timber.e(throwable, message, *args)
        } else {
            Timber.d(message, *args)
        }
    }

    fun a(message: String?) {
        Timber.d(message)
    }

    fun d(message: String?) {
        Timber.d(message)
    }

    fun debug(message: String?) {
        Timber.d(message)
    }

    fun info(message: String?) {
        Timber.i(message)
    }

    /**
     * Logs at error level even when throwable is null, unlike log above.
     */
    fun error(message: String?, args: Array<out Any?> = emptyArray(), throwable: Throwable? = null) {
        Timber.e(throwable, message, *args)
    }

    fun error(message: String?, exception: Throwable?) {
        Timber.e(exception, message)
    }

    fun error(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun e(message: String?, args: Array<out Any?> = emptyArray(), throwable: Throwable? = null) {
        Timber.e(throwable, message, *args)
    }

    fun c(message: String?, args: Array<out Any?> = emptyArray(), throwable: Throwable? = null) {
        Timber.e(throwable, message, *args)
    }

    fun logError(message: String?, args: Array<out Any?> = emptyArray(), throwable: Throwable? = null) {
        Timber.e(throwable, message, *args)
    }

    fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun logErrorMessage(message: String?, args: Array<out Any?> = emptyArray(), throwable: Throwable? = null) {
        Timber.e(throwable, message, *args)
    }

    /**
     * This overload of d logs the throwable at error level, not debug.
     */
    fun d(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun report(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun reportError(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun recordError(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun exception(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun logException(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun logThrowable(throwable: Throwable) {
        Timber.e(throwable)
    }

    /** Logs [message] at debug level. */
    fun log(message: String?) {
        Timber.d(message)
    }
}
