/*
 * Continuation for PipelineReceiver.respond. On resume it stores the result, sets the sign bit of
 * label, and calls respond on the same receiver with this continuation.
 */
package app.coroutine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResponseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;

    public Object result;

    public final PipelineReceiver transformer;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) throws Throwable {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.transformer.respond(this);
    }


    public ResponseContinuation(PipelineReceiver function, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.transformer = function;
    }
}
