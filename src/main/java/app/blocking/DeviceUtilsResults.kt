package app.blocking

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logging.ErrorLogger

/**
 * Runs [block] in [context] (the caller's when null). A failure is logged and gives null;
 * cancellation passes through.
 */
suspend fun <T> DeviceUtils.runWithDefaults(context: CoroutineContext?, block: suspend CoroutineScope.() -> T): T? =
    try {
        withContext(context ?: EmptyCoroutineContext, block)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorLogger.instance.error("runWithDefaults failed", e)
        null
    }
