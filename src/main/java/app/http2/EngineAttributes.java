/*
 * Declares the engine capabilities attribute key and, on class load, passes the HttpTimeout plugin
 * to u6.c_2.j1.
 */
package app.http2;

import io.ktor.client.plugins.HttpTimeout;

public abstract class EngineAttributes {
    public static final io.ktor.util.AttributeKey ENGINE_CAPABILITIES = new io.ktor.util.AttributeKey("EngineCapabilities");

    static {
        u6.c_2.j1(HttpTimeout.Plugin);
    }
}
