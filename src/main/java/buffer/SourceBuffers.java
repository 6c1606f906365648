/*
 * Wraps an Okio Source in a BufferedSource through Okio.buffer.
 */
package buffer;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class SourceBuffers {

    private SourceBuffers() {
    }

    public static BufferedSource buffer(Source source) {
        return Okio.buffer(source);
    }
}
