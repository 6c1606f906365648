/*
 * Each call to invoke builds and returns a new, empty LinkedHashMap, which keeps keys in insertion
 * order.
 */
package app.http

internal object LinkedHashMapFactory : Function0<Any> {
    override fun invoke(): Any {
        return LinkedHashMap<Any, Any>()
    }
}
