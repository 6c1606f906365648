package app.callers.ui

/** Gives each string back unchanged, for joinToString. */
object StringIdentity : (String) -> CharSequence {
    override fun invoke(p1: String): CharSequence = p1
}
