package app.jsonnames

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

/** Checks and entries for the map of alternative names a JSON decoder accepts. */
@OptIn(ExperimentalSerializationApi::class)
object NameMaps {
    /** Adds [name] for element [index]; a name already taken by another element is an error. */
    fun putOrThrow(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val existing = map[name]
        if (existing != null && existing != index) {
            throw SerializationException(
                "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names " +
                    "for property ${descriptor.getElementName(existing)} in ${descriptor.serialName}"
            )
        }
        map[name] = index
    }

    /** Alternative names cannot be combined with a naming strategy that renames the same elements. */
    fun checkNamingStrategy(descriptor: SerialDescriptor, json: Json) {
        val strategy = json.configuration.namingStrategy ?: return
        if (descriptor.kind == kotlinx.serialization.descriptors.SerialKind.ENUM) {
            throw SerializationException(
                "Naming strategy $strategy cannot be applied to enum ${descriptor.serialName}"
            )
        }
    }
}
