package app.di

object JsonConfigurator : (kotlinx.serialization.json.JsonBuilder) -> Unit {
    /**
     * Turns on isLenient, ignoreUnknownKeys and coerceInputValues. Nothing else changes.
     */
    override fun invoke(p1: kotlinx.serialization.json.JsonBuilder) {
        p1.isLenient = true
        p1.ignoreUnknownKeys = true
        p1.coerceInputValues = true
    }
}
