/*
 * Decides whether one element of a serial descriptor is required yet nullable, stores that on the
 * given list entry, and returns it.
 */
package app.serial

import app.arrays.ListEntry
import kotlinx.serialization.descriptors.SerialDescriptor

internal class OptionalElementCheck(
    private val receiver: ListEntry,
) : Function2<SerialDescriptor, Int, Boolean> {
    override fun invoke(parentDescriptor: SerialDescriptor, elementIndex: Int): Boolean {
        // Example: a required nullable element gives true; an optional element, or a required
        // non-null one, gives false.
        val isOptionalNullable = !parentDescriptor.isElementOptional(elementIndex) && parentDescriptor.getElementDescriptor(elementIndex).isNullable
        receiver.isOptional = isOptionalNullable
        return isOptionalNullable
    }
}
