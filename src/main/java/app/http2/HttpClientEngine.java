/*
 * Contract for an HTTP client engine: a closeable coroutine scope that reports its supported
 * capabilities.
 */
package app.http2;

import java.io.Closeable;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public interface HttpClientEngine extends CoroutineScope, Closeable {
    Set getSupportedCapabilities();
}
