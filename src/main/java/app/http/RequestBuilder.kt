package app.http

import io.ktor.client.utils.EmptyContent
import kotlinx.coroutines.CompletableJob
import helpers.ParametersUtils
import http.HeaderBuilder
import http.HttpMethods
import http.ParametersBuilder
import http.RequestTarget
import io.ktor.util.AttributeKey
import types.AttributeValue
import utils.AppUtils

class RequestBuilder : RequestTarget {
    val headers = HeaderBuilder()
    var method = HttpMethods.Default
    val parameters = ParametersBuilder()
    var body: Any = EmptyContent
    var job: CompletableJob = AppUtils.createJob()
    val attributes = ParametersUtils.createAttributes()

    fun setAttributeValue(value: AttributeValue?) {
        if (value != null) attributes.put(configKey, value)
        else attributes.remove(configKey)
    }

    /**
     * The job is shared with the source, not a new one. Headers are appended to the existing ones,
     * not replaced.
     */
    fun copyFrom(builder: RequestBuilder) {
        job = builder.job
        method = builder.method
        body = builder.body
        // If the source has no configKey, it is removed here as well.
        setAttributeValue(builder.attributes.getOrNull(configKey))
        headers.appendAll(builder.headers)
        // Re-set through the property setter
        headers.segments = headers.segments
        ParametersUtils.copyParameters(parameters, builder.parameters)
        // Every source attribute overwrites the same key here. Keys present only here are kept.
        @Suppress("UNCHECKED_CAST")
        builder.attributes.allKeys.forEach { key ->
            attributes.put(key as AttributeKey<Any>, builder.attributes[key])
        }
    }
}
