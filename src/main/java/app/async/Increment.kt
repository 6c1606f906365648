/*
 * Ignores its second argument and returns the first plus one.
 */
package app.async

internal object Increment : (Int, Any?) -> Int {
    override fun invoke(p1: Int, p2: Any?): Int = p1 + 1
}
