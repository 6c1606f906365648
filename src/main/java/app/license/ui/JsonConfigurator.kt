/*
 * Sets kotlinx.serialization Json options: lenient parsing, unknown keys ignored, invalid values
 * coerced, defaults not encoded, pretty output.
 */
package app.license.ui

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurator : (JsonBuilder) -> Unit {
	override fun invoke(json: JsonBuilder) {
		json.isLenient = true
		json.ignoreUnknownKeys = true
		json.coerceInputValues = true
		json.encodeDefaults = false
		json.prettyPrint = true
	}
}
