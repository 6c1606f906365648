package app.reflect

import app.serialization.SoftHolder
import java.lang.ref.SoftReference

// kind 0 caches exception constructors, any other kind an empty soft holder
class ReflectionCache(
    private val kind: Int,
) : ClassValue<Any?>() {
    /**
     * ClassValue caches the result per class, so the constructor search is not repeated for each
     * exception.
     */
    override fun computeValue(type: Class<*>): Any? =
        when (kind) {
            0 -> findExceptionConstructor(type)
            else -> SoftHolder().also { it.reference = SoftReference(null) }
        }
}
