package app.blocking

/** Runs [block]; a failure or a null result gives [default]. */
fun <T> DeviceUtils.runOrNull(default: T?, block: () -> T?): T? =
    runCatching(block).getOrNull() ?: default
