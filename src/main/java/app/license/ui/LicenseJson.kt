package app.license.ui

import kotlinx.serialization.json.Json

/** The lenient JSON format of licence payloads, configured by [JsonConfigurator]. */
internal val json: Json = Json(builderAction = JsonConfigurator)
