package config

/** Switches of the what's-new screen. */
object AppFlags {
    const val enabled: Boolean = false
}
