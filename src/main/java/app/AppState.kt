package app

/** Process-wide state shared by the app's components. */
object AppState {
    /** True while one of the app's activities is resumed. */
    @JvmStatic
    @Volatile
    var isAppInForeground: Boolean = false
}
