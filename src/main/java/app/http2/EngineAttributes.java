package app.http2;

import B6.L_2;

public abstract class EngineAttributes {
    /**
     * Attribute key named "EngineCapabilities"; the static block runs once, when the class loads.
     */
    public static final io.ktor.util.AttributeKey ENGINE_CAPABILITIES = new io.ktor.util.AttributeKey("EngineCapabilities");

    static {
        u6.c_2.j1(L_2.d);
    }
}
