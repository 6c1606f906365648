/*
 * Sets one fixed group of Json options: unknown keys ignored, defaults encoded, lenient parsing,
 * structured map keys, compact output, nulls omitted.
 */
package app.hush.serialization

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(options: JsonBuilder) {
        options.ignoreUnknownKeys = true
        options.encodeDefaults = true
        options.isLenient = true
        options.allowStructuredMapKeys = true
        options.prettyPrint = false
        options.explicitNulls = false
    }
}
