package serialization

import kotlinx.serialization.json.Json

object Serialization {
    /** Stored payloads carry more fields than the app's records declare. */
    val json = Json { ignoreUnknownKeys = true }
}
