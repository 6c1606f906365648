package app.core

import android.os.Build

object ServiceUtils {
    /** True from Android 13, where runtime receivers must say whether they are exported. */
    fun isAtLeastTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
