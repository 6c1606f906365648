/*
 * Continuation for PipelineReceiver.transform that keeps two saved objects in L$0 and L$1 across a
 * suspension. On resume it stores the result, sets the sign bit of label, and calls transform with
 * a null first argument and itself.
 */
package app.coroutine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransformContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;

    public Object L$1;

    public int label;

    public Object result;

    public final PipelineReceiver transformer;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.transformer.transform(null, this);
    }


    public TransformContinuation(PipelineReceiver function, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.transformer = function;
    }
}
