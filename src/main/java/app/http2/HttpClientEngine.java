package app.http2;

import java.io.Closeable;
import java.util.Set;

import z7.E_2;

/**
 * Engines must be closeable. getSupportedCapabilities lists the features this engine handles.
 */
public interface HttpClientEngine extends E_2, Closeable {
    Set getSupportedCapabilities();
}
