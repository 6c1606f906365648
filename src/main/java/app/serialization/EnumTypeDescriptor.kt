package app.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
class EnumTypeDescriptor(name: String, elementsCount: Int) :
    PluginGeneratedSerialDescriptor(name, null, elementsCount) {

    override val kind: SerialKind = SerialKind.ENUM
}
