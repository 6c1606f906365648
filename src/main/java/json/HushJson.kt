package json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * The JSON text of the database columns that hold lists, sets, maps and the phone block policy.
 */
object HushJson {
    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String =
        Json.encodeToString(serializer, value)

    fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T =
        Json.decodeFromString(deserializer, string)
}
