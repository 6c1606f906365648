/*
 * A single-method interface, so a Kotlin lambda can stand for it; create may return null.
 */
package factory

fun interface InstanceFactory {
    fun create(): Any?
}
