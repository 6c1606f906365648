package app.actions

import app.serialization.EnumHolder
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Fills the descriptor of a serializable object: an object has no elements, so only the
 * descriptor's annotations are set, taken from the holder's overridden descriptor when there is one.
 */
class DescriptorAction(
    private val holder: EnumHolder,
    private val kind: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        holder.overriddenDescriptor?.let { builder.annotations = it.annotations }
    }
}
