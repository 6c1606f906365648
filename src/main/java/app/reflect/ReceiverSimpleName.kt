/*
 * A property reference whose get() returns the bound receiver's runtime simple class name; a null
 * receiver throws.
 */
package app.reflect

import kotlin.jvm.internal.PropertyReference0Impl

public class ReceiverSimpleName(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = receiver!!::class.java.simpleName
}
