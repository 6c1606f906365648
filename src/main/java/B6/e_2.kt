/*
 * Checks each response and throws a typed exception for statuses of 300 or more when the call
 * expects success. It reads the expect-success flag from the call's attributes and skips calls
 * already marked as validated. It then saves the call so the body can be read for the message, and
 * marks the saved copy so the check does not run on it again.
 */
package B6

import io.ktor.client.call.save
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.util.AttributeKey
import io.ktor.utils.io.charsets.MalformedInputException
import kotlin.coroutines.Continuation

/**
 * Default response check: when the call expects success, a status of 300 or more throws the
 * matching ResponseException with the body text. A call is checked only once.
 */
class e_2(private val arity: Int, private val completion: Continuation<*>?) : suspend (HttpResponse) -> Unit {

    override suspend fun invoke(response: HttpResponse) {
        // Ktor's attribute get throws when the key is absent, so every checked call must carry
        // this flag.
        val expectSuccess = response.call.attributes[expectSuccessKey]
        if (!expectSuccess) return
        val statusCode = response.status.value
        val originCall = response.call
        // Statuses below 300 pass. A call that already carries the mark is skipped, so the saved
        // copy is not checked twice.
        if (statusCode < 300 || originCall.attributes.contains(validateMark)) return
        // save() reads the body into memory so it can be read as text below, and the mark is put
        // on the saved call.
        val exceptionCall = originCall.save().apply { attributes.put(validateMark, Unit) }
        val exceptionResponse = exceptionCall.response
        // A body that cannot be decoded as text gets a placeholder message, and the check still
        // throws.
        val exceptionResponseText = try {
            exceptionResponse.bodyAsText()
        } catch (_: MalformedInputException) {
            "<body failed decoding>"
        }
        // Example: 404 falls in 400..499 and throws ClientRequestException, while a status of 600
        // or more reaches the else branch.
        throw when (statusCode) {
            in 300..399 -> RedirectResponseException(exceptionResponse, exceptionResponseText)
            in 400..499 -> ClientRequestException(exceptionResponse, exceptionResponseText)
            in 500..599 -> ServerResponseException(exceptionResponse, exceptionResponseText)
            else -> ResponseException(exceptionResponse, exceptionResponseText)
        }
    }

    private companion object {
        val expectSuccessKey = AttributeKey<Boolean>("ExpectSuccessAttributeKey")
        val validateMark = AttributeKey<Unit>("ValidateMark")
    }
}
