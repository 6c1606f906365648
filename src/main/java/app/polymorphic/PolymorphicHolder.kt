package app.polymorphic

import kotlinx.serialization.descriptors.SerialDescriptor

/** A sealed base type's serial name and the descriptors of its subclasses. */
class PolymorphicHolder(
    val serialName: String,
    val subclassDescriptors: List<SerialDescriptor>,
)
