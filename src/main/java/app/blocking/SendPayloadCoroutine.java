/*
 * Decodes the captured JSON string into a list in a single coroutine step. It uses
 * kotlinx.serialization's default Json and a ListSerializer built over the element serializer
 * M7.u0_2.a. create copies the payload into a new instance for each continuation. Nothing here
 * catches a decoding failure, so malformed JSON surfaces as the exception thrown by
 * decodeFromString.
 */
package app.blocking;

public final class SendPayloadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final String payload;

    public SendPayloadCoroutine(String payload, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.payload = payload;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new SendPayloadCoroutine(this.payload, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SendPayloadCoroutine) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u6.c_2.v1($result);
        return kotlinx.serialization.json.Json.Default.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(M7.u0_2.a), this.payload);
    }
}
