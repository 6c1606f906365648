package device

import android.os.Build

/** What kind of device the app runs on, as far as the app treats makers differently. */
object DeviceType {

    /** Samsung devices ship their own messaging app, which the app opens instead of the store. */
    val isSamsung: Boolean
        get() = Build.MANUFACTURER.equals("samsung", ignoreCase = true)
}
