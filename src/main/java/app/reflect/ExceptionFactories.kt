/*
 * Builds a factory that recreates an exception of a given class from a cause. It does this only
 * when the class adds no instance fields beyond Throwable's, judged by field counts taken up the
 * superclass chain. Among the public constructors, the one with the richest supported parameter
 * shape is wrapped. The fallback always returns null.
 */
package app.reflect

import app.hush.tasks.CallbackWrapper
import io.ktor.utils.io.z_2
import java.lang.reflect.Modifier

/**
 * This falls back to -1 while the per-class count falls back to 0, so two failed counts never
 * compare equal.
 */
val throwableFieldsCount: Int = countInstanceFields(Throwable::class.java, -1)

// Loads the cache classes once; a failure here is ignored
private val cacheCheck: Any =
    try {
        CacheSupport.state
    } catch (cause: Throwable) {
        FallbackCache
    }

fun findExceptionConstructor(type: Class<*>): (Throwable) -> Any? {
    return if (throwableFieldsCount == countInstanceFields(type, 0)) {
        // Ranking: (String, Throwable) 3, (String) 2, (Throwable) 1, () 0, and any other shape -1
        // with no wrapper. For example, a class with () and (String) constructors gets the
        // (String) wrapper. With no constructors, or only unsupported ones, the result is
        // NULL_HANDLER.
        type.constructors
            .map { constructor ->
                when (constructor.parameterTypes.size) {
                    0 -> { CallbackWrapper(3, z_2(constructor, 7)) to 0 }

                    1 ->
                        when (constructor.parameterTypes[0]) {
                            String::class.java ->
                                CallbackWrapper(3, z_2(constructor, 5)) to 2
                            Throwable::class.java ->
                                CallbackWrapper(3, z_2(constructor, 6)) to 1
                            else -> null to -1
                        }

                    2 ->
                        if (
                            constructor.parameterTypes[0] === String::class.java &&
                            constructor.parameterTypes[1] === Throwable::class.java
                        ) {
                            CallbackWrapper(3, z_2(constructor, 4)) to 3
                        } else {
                            null to -1
                        }

                    else -> null to -1
                }
            }
            .maxByOrNull { it.second }
            ?.let { it.first ?: NULL_HANDLER } ?: NULL_HANDLER
    } else {
        NULL_HANDLER
    }
}

/**
 * Counts the non-static fields declared on the type and on every superclass. Any exception thrown
 * by reflection returns the caller's default instead.
 */
fun countInstanceFields(type: Class<*>, default: Int): Int {
    return try {
        var count = 0
        var current: Class<*>? = type
        while (current != null) {
            count += current
                .declaredFields
                .count { !Modifier.isStatic(it.modifiers) }
            current = current.superclass
        }
        count
    } catch (cause: Throwable) {
        default
    }
}
