package app.blocking;

/**
 * Runs a single call on payload and returns its result directly. Nothing in this body suspends.
 */
public final class SendPayloadCoroutine extends j7.i_2 implements p7.l_2 {
    public final String payload;

    public SendPayloadCoroutine(String payload, h7.e_2 continuation) {
        super(1, continuation);
        this.payload = payload;
    }

    @Override
    public final h7.e_2 create(h7.e_2 continuation) {
        return new SendPayloadCoroutine(this.payload, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SendPayloadCoroutine) create((h7.e_2) obj)).invokeSuspend(d7.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        i7.a_2 coroutineSingletons = i7.a_2.COROUTINE_SUSPENDED;
        u6.c_2.v1($result);
        return kotlinx.serialization.json.Json.Default.encodeToString(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(M7.u0_2.a), this.payload);
    }
}
