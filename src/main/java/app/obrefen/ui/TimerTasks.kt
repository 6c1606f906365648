package app.obrefen.ui

import app.blocking.DeviceUtils

/** Runs [block], logging a failure instead of throwing it; a failure gives null. */
suspend fun <R> DeviceUtils.runWithDefaults(
    onError: (suspend (Throwable) -> Unit)? = null,
    block: suspend () -> R,
): R? = runCatchingLoggedSuspend(onError, null, block)
