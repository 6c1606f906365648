/*
 * Builds a parameterless suspend function whose body throws NullPointerException as soon as it
 * runs.
 */
package app.rules

fun createPlaceholder(): suspend () -> Unit = {
    throw NullPointerException()
}
