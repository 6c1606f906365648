/*
 * Packs two unrelated deferred lookups into one no-argument function. The public constructors fix
 * kind and reuse number and name with different meanings, while source holds the Context or
 * SerialDescriptor that invoke casts back to.
 */
package app.blocking

import android.content.Context
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import telecom.ThemeUtils

/** Kind 0 finds the first launchable component of a package, kind 1 builds one object descriptor per element name. */
class ComponentOrDescriptorSupplier private constructor(
    private val kind: Int,
    private val number: Int,
    private val name: String,
    private val source: Any?
) : () -> Any? {
    constructor(userId: Int, context: Context, packageName: String) : this(0, userId, packageName, context)

    constructor(count: Int, serialName: String, descriptor: SerialDescriptor) : this(1, count, serialName, descriptor)

    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val apps = ThemeUtils.getLauncherApps(source as Context)
                // number is the user id here. The result is null when no listed activity has a
                // component name.
                val activityList = apps.getActivityList(name, DeviceUtils.createUserHandle(number))
                activityList.firstOrNull { it.componentName != null }?.componentName
            }
            else -> {
                val descriptor = source as SerialDescriptor
                // An index past the descriptor's elements makes getElementName throw. For example,
                // name "a" and element "b" give the descriptor "a.b".
                Array(number) { i -> buildSerialDescriptor(name + "." + descriptor.getElementName(i), StructureKind.OBJECT) }
            }
        }
    }
}
