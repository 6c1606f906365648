/*
 * Shared constants: a coroutine name for call contexts and an attribute key for client
 * configuration.
 */
package app.http2;

import kotlinx.coroutines.CoroutineName;

public abstract class ClientKeys {
    public static final CoroutineName CALL_CONTEXT_KEY = new CoroutineName("call-context");
    public static final io.ktor.util.AttributeKey CLIENT_CONFIG_KEY = new io.ktor.util.AttributeKey("client-config");
}
