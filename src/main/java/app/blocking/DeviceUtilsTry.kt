package app.blocking

/** The block's result, or onError's answer when the block throws. */
fun <T> DeviceUtils.tryOrNull(block: () -> T, onError: (Throwable) -> T?): T? =
    try {
        block()
    } catch (e: Exception) {
        onError(e)
    }
