package app.coroutine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResponseContinuation extends j7.c_2 {
    public int label;

    public Object result;

    public final PipelineReceiver transformer;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) throws Throwable {
        this.result = $result;
        // The high bit of label marks a resume. respond then continues from the state held in this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.transformer.respond(this);
    }


    public ResponseContinuation(PipelineReceiver function, h7.e_2 completion) {
        super(completion);
        this.transformer = function;
    }
}
