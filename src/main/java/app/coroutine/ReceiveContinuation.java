/*
 * Continuation for PipelineReceiver.receive. On resume it saves the result, sets the sign bit of
 * label, and calls receive on the same receiver with a null argument and this continuation.
 */
package app.coroutine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReceiveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;

    public Object result;

    public final PipelineReceiver receiver;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.receive(null, this);
    }

    public ReceiveContinuation(PipelineReceiver receiver, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.receiver = receiver;
    }
}
