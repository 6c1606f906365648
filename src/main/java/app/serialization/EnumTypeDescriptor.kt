/*
 * A hand-built SerialDescriptor of kind ENUM. Elements are indexed in the order addElement is
 * called, kept in two parallel lists of names and optional flags, and every lookup reads those
 * lists by that index.
 */
package app.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

class EnumTypeDescriptor(
    override val serialName: String,
    override val elementsCount: Int,
) : SerialDescriptor {

    /**
     * elementsCount only sizes these lists; an index not yet added throws
     * IndexOutOfBoundsException.
     */
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    override val kind: SerialKind = SerialKind.ENUM

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]

    /**
     * A name never added gives CompositeDecoder.UNKNOWN_NAME; with a repeated name, indexOf gives
     * the first index.
     */
    override fun getElementIndex(name: String): Int =
        names.indexOf(name).let { if (it < 0) CompositeDecoder.UNKNOWN_NAME else it }

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    @OptIn(InternalSerializationApi::class)
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)

    override fun isElementOptional(index: Int): Boolean = optional[index]

    /**
     * With serialName Color and elements RED and GREEN this gives "Color(RED, GREEN)".
     */
    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
