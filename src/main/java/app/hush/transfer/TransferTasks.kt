package app.hush.transfer

import app.blocking.DeviceUtils

/**
 * Runs [block], handing a failure to [onError] instead of throwing it; [mask] marks the arguments
 * its callers left at their defaults.
 */
suspend fun DeviceUtils.runWithDefaults(
    onError: suspend (Throwable) -> Unit,
    block: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    runCatchingLoggedSuspend(onError, null, block)
}
