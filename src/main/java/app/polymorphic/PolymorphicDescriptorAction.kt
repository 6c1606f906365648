/*
 * Builds the descriptor of a sealed type from a PolymorphicHolder: the serial names of the
 * subclasses become the elements of a nested contextual descriptor.
 */
package app.polymorphic

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Fills a sealed type's descriptor: a "type" element naming the subclass and a "value" element
 * holding one element per subclass.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class PolymorphicDescriptorAction(
    private val holder: PolymorphicHolder,
    private val kind: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        // "type" is added first, so it is element 0 and "value" element 1; a decoder reads the
        // subclass name before the value.
        builder.element("type", String.serializer().descriptor)
        // For a holder named Shape with subclasses Circle and Square, this gives
        // "kotlinx.serialization.Sealed<Shape>" with elements "Circle" and "Square".
        val value = buildSerialDescriptor("kotlinx.serialization.Sealed<${holder.serialName}>", SerialKind.CONTEXTUAL) {
            for (descriptor in holder.subclassDescriptors) {
                // Each element is named by its subclass's serial name, the same string that "type"
                // carries.
                element(descriptor.serialName, descriptor)
            }
        }
        builder.element("value", value)
    }
}
