/*
 * Runs one suspend (Any?, Any?) -> Any? body chosen by caseId at construction: invoke casts both
 * arguments to the types that case expects and hands them to a private helper. Cases 0 and 7 fold
 * an array of flow values into one emission, 1 turns a read error into an empty Preferences
 * emission, 2 to 6 are plain predicates and lookups, and the remaining ids act as Ktor pipeline
 * interceptors. Helpers shared by several ids branch on caseId again, so both dispatches must stay
 * in step.
 */
package app.notification.flow

import android.util.Log
import app.hush.state.AccountLoadState
import app.hush.state.SearchState as IntervalStatLoadState
import state.ContactItem as ListEntry
import com.notification.hush.models.AdvancedAppBlocking
import com.notification.hush.models.Rule
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.InputStream
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body shared by several two-argument suspend lambdas; [caseId] selects which one runs.
 */
class ProcessingCoroutine(val caseId: Int) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // Casts are unchecked, so an argument of the wrong kind fails with ClassCastException;
        // every id other than 0 to 8 and 10 falls through to handleResponse.
        return when (caseId) {
            0, 7 -> runSuspend(first as FlowCollector<Any?>, second as Array<out Any?>)
            1 -> startPhase(first as FlowCollector<Any?>, second as Throwable?)
            2 -> isIdleWithText(first as AccountLoadState?, second as String?)
            3 -> hasMultipleOrChecking(first as List<*>, second as AccountLoadState?)
            4 -> findRuleById(first as Long?, second as List<Rule>)
            5 -> stateForNull(first as List<*>?, second as IntervalStatLoadState?)
            6 -> iconFor(first as List<ListEntry>?, second as AdvancedAppBlocking?)
            8, 10 -> handleRequest(first as io.ktor.util.pipeline.PipelineContext<Any, Any>, second)
            else -> handleResponse(first as io.ktor.util.pipeline.PipelineContext<Any, Any>, second)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runSuspend(flowCollector: FlowCollector<Any?>, values: Array<out Any?>) {
        // Only reached with caseId 0 or 7; 0 reads the array as ConditionState values, any other
        // id as Booleans.
        when (caseId) {
            0 -> {
                // Emits the first state that is not met, or the met state when all are met
                val states = values as Array<ConditionState>
                // Scans in array order and stops at the first entry that is not ConditionsMet, so
                // [ConditionsMet, A, B] emits A; an empty array emits ConditionsMet.
                var firstUnmet: ConditionState? = null
                for (state in states) {
                    if (state != ConditionsMet) {
                        firstUnmet = state
                        break
                    }
                }
                flowCollector.emit(firstUnmet ?: ConditionsMet)
            }

            else -> {
                // Emits true only when every flag is true
                val flags = values as Array<Boolean>
                // Stops at the first false; an empty array emits true.
                var allTrue = true
                for (flag in flags) {
                    if (!flag) {
                        allTrue = false
                        break
                    }
                }
                flowCollector.emit(allTrue)
            }
        }
    }

    /**
     * Logs the throwable, which may be null, then emits an empty Preferences value instead of
     * rethrowing.
     */
    private suspend fun startPhase(flowCollector: FlowCollector<Any?>, error: Throwable?) {
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
        flowCollector.emit(androidx.datastore.preferences.core.emptyPreferences())
    }

    private fun isIdleWithText(state: AccountLoadState?, customText: String?): Boolean {
        return state == AccountLoadState.IDLE && !customText!!.isBlank()
    }

    /**
     * True when the list has fewer than two elements (an empty list included) or the state is
     * CHECKING_LICENSE_AT_RC.
     */
    private fun hasMultipleOrChecking(list: List<*>, accountLoadState: AccountLoadState?): Boolean {
        return list.size < 2 || accountLoadState == AccountLoadState.CHECKING_LICENSE_AT_RC
    }

    /**
     * The first rule in list order wins when ids repeat; a null selectedId or an empty list
     * returns null.
     */
    private fun findRuleById(selectedId: Long?, rules: List<Rule>): Rule? {
        for (rule in rules) {
            if (selectedId != null && rule.id == selectedId) {
                return rule
            }
        }
        return null
    }

    private fun stateForNull(
        list: List<*>?,
        intervalStatLoadState: IntervalStatLoadState?
    ): IntervalStatLoadState? {
        // A null list always yields InitialLoading; any non-null list, even an empty one, passes
        // the given state through.
        return if (list == null) IntervalStatLoadState.InitialLoading else intervalStatLoadState
    }

    private fun iconFor(entries: List<ListEntry>?, blocking: AdvancedAppBlocking?): Int {
        // Both sides are compared only by contact name, and a null list on either side counts as
        // empty.
        val entryIds: List<String> = entries?.map { entry -> entry.contact.name } ?: emptyList()
        val selectedIds: List<String> = blocking?.contacts?.map { contact -> (contact as com.notification.hush.models.Contact).name } ?: emptyList()
        // Resource ids for: all entries selected, some selected, none selected
        return if (selectedIds.containsAll(entryIds) && entryIds.isNotEmpty()) {
            // With entries [A, B], selected [A, B, C] gives this id, [B] the next and [] the last;
            // with no entries the last is always chosen.
            2131231466
        } else if (entryIds.any { id -> selectedIds.contains(id) }) {
            2131231468
        } else {
            2131231469
        }
    }

    private suspend fun handleRequest(pipeline: io.ktor.util.pipeline.PipelineContext<Any, Any>, body: Any?) {
        when (caseId) {
            8 -> {
                // Wraps the outgoing body so upload progress is reported to the listener
                val listener = (pipeline.context as io.ktor.client.request.HttpRequestBuilder).attributes.getOrNull(B6.c_2.a)
                // Without a listener attribute nothing is proceeded with, so the body continues
                // unchanged.
                if (listener != null) {
                    val content = body as OutgoingContent
                    val job = (pipeline.context as io.ktor.client.request.HttpRequestBuilder).executionContext
                    pipeline.proceedWith(x6.b_2(content, job, listener))
                }
            }

            else -> {
                val request = pipeline.context as io.ktor.client.request.HttpRequestBuilder
                // An existing Accept header is kept.
                if (request.headers["Accept"] == null) {
                    request.headers.append("Accept", "*/*")
                }
                val contentType = v7.u_2.z(request)
                // A String falls back to a default type when the request sets none; an existing
                // OutgoingContent is reused as is.
                val content: OutgoingContent? = when (body) {
                    is String -> io.ktor.http.content.TextContent(body, contentType ?: J6.e_2.a)
                    is ByteArray -> B6.g_2(contentType, body)
                    is ByteReadChannel -> B6.h_2(pipeline, contentType, body)
                    is OutgoingContent -> body
                    is InputStream -> B6.h_2(request, contentType, body)
                    else -> null
                }
                // Unhandled body types, or content whose contentType is null, leave the request unchanged.
                if (content?.contentType != null) {
                    // The header is dropped because the new content carries its own contentType.
                    request.headers.remove("Content-Type")
                    B6.k_2.a.b(
                        "Transformed with default transformers request body for " + request.url + " from " +
                            body!!::class
                    )
                    pipeline.proceedWith(content)
                }
            }
        }
    }

    @OptIn(io.ktor.util.InternalAPI::class)
    private suspend fun handleResponse(pipeline: io.ktor.util.pipeline.PipelineContext<Any, Any>, subject: Any?) {
        when (caseId) {
            9 -> {
                // Wraps the response body so download progress is reported to the listener
                val response = subject as io.ktor.client.statement.HttpResponse
                val listener = response.call.request.attributes.getOrNull(B6.c_2.b)
                if (listener != null) {
                    val channel = response.content
                    val context = response.coroutineContext
                    val headers = response.headers
                    // A missing Content-Length passes a null length to the wrapper.
                    val contentLength = headers["Content-Length"]
                    val observed = v7.u_2.w0(channel, context, contentLength?.toLong(), listener)
                    // A new call built around the observed channel replaces the response, so later
                    // stages read the wrapped body.
                    pipeline.proceedWith(G6.b_2.O1(response.call, observed).response)
                }
            }

            else -> {
                // Exposes a channel body as an InputStream when one was requested
                val response = subject as io.ktor.client.statement.HttpResponseContainer
                val typeInfo = response.expectedType
                val body = response.response
                // Only a ByteReadChannel body whose expected type is InputStream is converted;
                // every other container passes through unchanged.
                if (body is ByteReadChannel && typeInfo.type == InputStream::class) {
                    val job = (pipeline.context as io.ktor.client.call.HttpClientCall).coroutineContext[z7.B_2.u]
                    val stream = body.toInputStream(job)
                    pipeline.proceedWith(io.ktor.client.statement.HttpResponseContainer(typeInfo, B6.l_2(stream, pipeline as io.ktor.util.pipeline.PipelineContext<*, io.ktor.client.call.HttpClientCall>)))
                }
            }
        }
    }
}
