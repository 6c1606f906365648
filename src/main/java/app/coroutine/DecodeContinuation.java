/*
 * Continuation for AppUtils.decodeBody that keeps a charset decoder in L$0 across a suspension. On
 * resume it stores the result and calls decodeBody again with null arguments and this
 * continuation.
 */
package app.coroutine;

import java.nio.charset.CharsetDecoder;

import kotlinresults.AppUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DecodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CharsetDecoder L$0;

    public int label;

    public Object result;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit in label is set on every resume, on top of whatever state value label
        // already holds.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.decodeBody(null, null, this);
    }

    public DecodeContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
