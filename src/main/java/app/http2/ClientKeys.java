package app.http2;

import z7.D_2;

/**
 * Shared keys for the call context and the client configuration; the strings are their names.
 */
public abstract class ClientKeys {
    public static final D_2 CALL_CONTEXT_KEY = new D_2("call-context");
    public static final io.ktor.util.AttributeKey CLIENT_CONFIG_KEY = new io.ktor.util.AttributeKey("client-config");
}
