/*
 * An enum's constants paired with a descriptor that may be null.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

class EnumHolder(
    val values: Array<out Enum<*>>,
    val overriddenDescriptor: SerialDescriptor?,
)
