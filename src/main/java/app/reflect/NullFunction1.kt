/*
 * Shared fallback that ignores its argument and always returns null.
 */
package app.reflect

internal val NULL_HANDLER: (Throwable) -> Any? = { _ -> null }
