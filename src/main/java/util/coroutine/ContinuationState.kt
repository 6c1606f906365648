/*
 * Holds the saved state of a suspend function: its LiveDataScope, a reference, the last resumed
 * result and a label. On resumption, invokeSuspend stores the result, sets the top bit of label
 * and calls ViewFinder.find again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.coroutine

import app.view.ViewFinder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LiveDataScope

class ContinuationState(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var scope: LiveDataScope<Any?>? = null // LiveDataScope
    var reference: Ref.ObjectRef<*>? = null // reference
    var result: Result<Any?> = Result.success(null) // result passed to invokeSuspend
    var label = 0 // state machine label

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return ViewFinder.find<Any>(null, this)
    }

}
