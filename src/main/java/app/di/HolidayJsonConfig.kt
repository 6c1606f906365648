package app.di

import kotlinx.serialization.json.JsonBuilder

/** JSON settings for the holiday API: fields the models do not declare are skipped. */
object HolidayJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
