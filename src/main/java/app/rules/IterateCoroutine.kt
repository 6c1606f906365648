/*
 * Builds a suspend function that walks the items in order, passes each to Guards.check, and
 * returns its argument unchanged when the list is empty.
 */
package app.rules

import guards.Guards

fun IterateCoroutine(items: List<*>, cleanups: MutableList<Any?>): suspend (Any?) -> Any? = { start ->
    for (item in items) {
        Guards.check(item)
        val applies: Boolean = throw NullPointerException()
        if (applies) {
            cleanups.add(createPlaceholder())
            throw NullPointerException()
        }
    }
    start
}
