package app.di

object JsonConfigurator : (N7.g_2) -> Unit {
    /**
     * Sets d, c and h to true on the given object. Nothing else changes.
     */
    override fun invoke(p1: N7.g_2) {
        p1.d = true
        p1.c = true
        p1.h = true
    }
}
