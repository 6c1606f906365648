/*
 * Holds the mutable parts of an outgoing HTTP request and can take them over from another builder.
 * copyFrom replaces job, method and body outright, but adds headers, parameters and attributes on
 * top of the ones already here. Attribute keys set only on this builder therefore survive a copy.
 */
package app.http

import io.ktor.client.utils.EmptyContent
import kotlinx.coroutines.CompletableJob
import helpers.ParametersUtils
import io.ktor.http.HeadersBuilder
import http.HttpMethods
import io.ktor.http.ParametersBuilder
import io.ktor.http.HttpMessageBuilder
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlinresults.AppUtils

class RequestBuilder : HttpMessageBuilder {
    override val headers = HeadersBuilder()
    var method = HttpMethods.Default
    val parameters = ParametersBuilder()
    var body: Any = EmptyContent
    var job: CompletableJob = AppUtils.createJob()
    val attributes = ParametersUtils.createAttributes()

    /**
     * Stores a non-null value under configKey and removes the key on null, so the attribute exists
     * exactly when there is a value.
     */
    fun setAttributeValue(value: TypeInfo?) {
        if (value != null) attributes.put(configKey, value)
        else attributes.remove(configKey)
    }

    fun copyFrom(builder: RequestBuilder) {
        job = builder.job
        method = builder.method
        body = builder.body
        setAttributeValue(builder.attributes.getOrNull(configKey))
        headers.appendAll(builder.headers)
        // Re-set through the property setter
        headers.segments = headers.segments
        ParametersUtils.copyParameters(parameters, builder.parameters)
        @Suppress("UNCHECKED_CAST")
        builder.attributes.allKeys.forEach { key ->
            attributes.put(key as AttributeKey<Any>, builder.attributes[key])
        }
    }
}
