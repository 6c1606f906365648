package app.di

object JsonConfigurator : (kotlinx.serialization.json.JsonBuilder) -> Unit {
    /**
     * Sets d, c and h to true on the given object. Nothing else changes.
     */
    override fun invoke(p1: kotlinx.serialization.json.JsonBuilder) {
        p1.d = true
        p1.c = true
        p1.h = true
    }
}
