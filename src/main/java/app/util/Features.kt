package app.util

/** Switches for behaviour that can be turned off while the app runs. */
object Features {
    /** Whether the notification a deeplink's target posts right after opening is dropped. */
    @JvmStatic
    @Volatile
    var dropAfterDeeplink: Boolean = true

    @JvmStatic
    fun isActive(): Boolean = dropAfterDeeplink
}
