/*
 * Wraps segment creation as a two-argument function value: given an id and an optional previous
 * segment, it returns a new SemaphoreSegment linked to that previous one.
 */
package app.semaphore

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateSegmentReference(arity: Int, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(
    arity,
    owner,
    name,
    signature,
    flags
), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val id = (p1 as Number).toLong()
        // The nullable cast lets a null previous segment through unchanged.
        val previous = p2 as SemaphoreSegment?
        SemaphoreKt.a
        return SemaphoreSegment(id, previous, 0)
    }

    companion object {
        /**
         * The owner class, name and signature are reference metadata only; invoke builds the
         * segment itself.
         */
        val CREATE_SEGMENT = CreateSegmentReference(
            2,
            SemaphoreKt::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
