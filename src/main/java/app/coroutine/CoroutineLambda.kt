/*
 * Runs a two-step suspendable block. It passes the call taken from a BaseHttpResponse receiver to
 * ThemeUtils.saveCall, then returns the response held by the ComponentHolder that comes back.
 * invoke builds a fresh instance through create, so each run has its own label and receiver. If
 * saveCall suspends, a later resume re-enters invokeSuspend at label 1.
 */
package app.coroutine

import app.component.ComponentHolder
import coroutineimpl.ContinuationImpl2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinresults.AppUtils
import telecom.ThemeUtils

class CoroutineLambda(arity: Int, completion: Continuation<Any?>?) :
    ContinuationImpl2(arity, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var receiver: Any? = null
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val instance = CoroutineLambda(2, completion)
        instance.receiver = value
        return instance
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(p1 as BaseHttpResponse?, p2 as Continuation<Any?>) as CoroutineLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                AppUtils.throwOnFailure(outcome)
                val call = (receiver as BaseHttpResponse).getCall()
                // The label is set before the call so that, if saveCall suspends, resuming takes
                // the second branch with the delivered value.
                this.label = 1
                outcome = ThemeUtils.saveCall(call, this)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                AppUtils.throwOnFailure(outcome)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both paths reach this line, whether saveCall returned at once or its value came in
        // through a resume.
        return (outcome as ComponentHolder<*>).getResponse()
    }
}
