/*
 * Boxes one serializer, which may be null, as an object.
 */
package app.serialization

import kotlinx.serialization.KSerializer

class CacheEntry(@JvmField val serializer: KSerializer<*>?)
