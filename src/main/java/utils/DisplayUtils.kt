/*
 * Converts density-independent pixels to pixels through the DeviceUtils extension.
 */
package utils

import app.blocking.DeviceUtils

object DisplayUtils {
    fun dpToPx(dp: Int): Int = with(DeviceUtils) { dp.dpToPx() }
}
