/*
 * Wraps a serial descriptor so that it also carries a class. Every structural query is forwarded
 * to the wrapped descriptor, and only the serial name changes: the class's simple name is appended
 * in angle brackets.
 */
package serialization.context

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

internal class ContextDescriptor(
    val original: SerialDescriptor,
    val kClass: KClass<*>,
) : SerialDescriptor {
    /**
     * Computed once at construction, so a serial name Box with class Foo gives Box<Foo>, and an
     * anonymous class, which has a null simpleName, gives Box<null>.
     */
    override val serialName: String = original.serialName + "<" + kClass.simpleName + ">"

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override val kind: SerialKind get() = original.kind

    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)

    override val isNullable: Boolean get() = original.isNullable

    override val annotations: List<Annotation> get() = original.annotations

    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override val isInline: Boolean get() = original.isInline

    /**
     * Equal only to another ContextDescriptor whose wrapped descriptor and class both match, so it
     * never equals a plain descriptor, not even its own original.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? ContextDescriptor)?.let {
            original == it.original && it.kClass == kClass
        } ?: false
    }

    override fun hashCode(): Int {
        return 31 * kClass.hashCode() + serialName.hashCode()
    }

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
