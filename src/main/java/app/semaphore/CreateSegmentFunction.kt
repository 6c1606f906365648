/*
 * A two-argument function value that builds a new SemaphoreSegment from an id and the segment
 * before it, for code that takes segment creation as a parameter.
 */
package app.semaphore

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateSegmentFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any Number is accepted and widened to Long; any other type throws ClassCastException.
        val id = (p1 as Number).toLong()
        val previous = p2 as SemaphoreSegment?
        SemaphoreKt.a
        return SemaphoreSegment(id, previous, 0)
    }

    companion object {
        val CREATE_SEGMENT = CreateSegmentFunction(
            2,
            SemaphoreKt::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
