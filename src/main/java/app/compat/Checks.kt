package app.compat

object Checks {
    /** Fails for a value this code path cannot handle. */
    @JvmStatic
    fun unsupported(value: Any?): Nothing =
        throw UnsupportedOperationException("Unsupported value: $value")
}
