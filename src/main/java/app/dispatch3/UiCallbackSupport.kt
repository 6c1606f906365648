package app.dispatch3

import app.blocking.DeviceUtils

/** The block's result, or null when it throws. */
internal fun DeviceUtils.tryOrNull(block: () -> Any?): Any? =
    try {
        block()
    } catch (e: Exception) {
        null
    }
