/*
 * Selectors that ignore their second argument: return the first, return it cast to ContextState?,
 * or check it and return null.
 */
package app.reflect

import app.checks.ValueChecks

internal val RETURN_FIRST: (Any?, Any?) -> Any? = { e, _ -> e }

internal val RETURN_THIRD: (Any?, Any?) -> Any? = { state, _ -> state as ContextState? }

internal val RETURN_NULL: (Any?, Any?) -> Any? =
    { value: Any?, _: Any? ->
        ValueChecks.check(value)
        null
    }
