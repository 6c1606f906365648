package app.blocking

import json.HushJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.coroutines.Continuation

/** Reads a Remote Config value written as a JSON array of subscription ids. */
class LicenseViewModel(private val value: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> List<String>? {
    override suspend fun invoke(scope: CoroutineScope): List<String>? =
        HushJson.decode(ListSerializer(String.serializer()), value)
}
