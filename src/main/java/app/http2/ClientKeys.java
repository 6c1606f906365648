package app.http2;

import kotlinx.coroutines.CoroutineName;

/**
 * Shared keys for the call context and the client configuration; the strings are their names.
 */
public abstract class ClientKeys {
    public static final CoroutineName CALL_CONTEXT_KEY = new CoroutineName("call-context");
    public static final O6.a_2 CLIENT_CONFIG_KEY = new O6.a_2("client-config");
}
