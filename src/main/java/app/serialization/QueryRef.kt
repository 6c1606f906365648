/*
 * Holds a function giving a serializer for a class, or null.
 */
package app.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

class QueryRef(@JvmField val factory: (KClass<*>) -> KSerializer<*>?)
