package app.di

class ActivityStoreGetter(
    val owner: c.s_2,
    val kind: Int,
) : () -> t0.b_2 {
    /**
     * Both kinds call owner.d(), so kind never changes the result.
     */
    fun produce(): t0.b_2 = when (kind) {
        0 -> owner.d()
        else -> owner.d()
    }

    override fun invoke(): t0.b_2 = when (kind) {
        0 -> produce()
        else -> produce()
    }
}
