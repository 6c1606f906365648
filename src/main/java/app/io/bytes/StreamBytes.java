/*
 * Reads a whole stream into one byte array by filling growing chunks and then joining them.
 * Reading stops at end of stream or at 2147483639 bytes (Integer.MAX_VALUE - 8), and a stream
 * longer than that raises OutOfMemoryError instead of being cut short.
 */
package app.io.bytes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamBytes {
    /**
     * Strategy is the total byte count to keep. If the first chunk is exactly that long it is
     * returned as is. With chunks of 128 and 512 bytes and a total of 300, the first is copied
     * into a 300-byte array and then 172 bytes of the second fill positions 128 to 299. If the
     * total is below the first chunk's length, copyOf truncates it and the loop is skipped.
     */
    public static byte[] concatChunks(ArrayDeque<byte[]> chunks, int strategy) {
        switch (chunks.isEmpty() ? 0 : 1) {
            case 0:
                return new byte[0];
            default:
                byte[] b = chunks.remove();
                if (b.length != strategy) {
                    int size = strategy - b.length;
                    byte[] result = Arrays.copyOf(b, strategy);
                    while (size > 0) {
                        b = chunks.remove();
                        int count = Math.min(size, b.length);
                        System.arraycopy(b, 0, result, strategy - size, count);
                        size -= count;
                    }
                    return result;
                }
                return b;
        }
    }

    public static byte[] readAllBytes(InputStream is) throws IOException {
        ArrayDeque<byte[]> chunks = new ArrayDeque<>(20);
        // Integer.highestOneBit(0) is 0, so the first chunk holds max(128, 0) = 128 bytes, capped
        // at 8192.
        int capacity = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalBytes = 0;
        while (totalBytes < 2147483639) {
            int remaining = 2147483639 - totalBytes;
            int chunkSize = Math.min(capacity, remaining);
            byte[] chunk = new byte[chunkSize];
            chunks.add(chunk);
            int bytesRead = 0;
            while (bytesRead < chunkSize) {
                int read = is.read(chunk, bytesRead, chunkSize - bytesRead);
                if (read == -1) {
                    // Only filled bytes are counted, so a partly filled last chunk is trimmed when
                    // the chunks are joined; an empty stream yields a zero-length array.
                    return concatChunks(chunks, totalBytes);
                }
                bytesRead += read;
                totalBytes += read;
            }
            // grow quickly while small, then double, saturating at int range
            capacity = G6.b_2.l1((long) capacity * (capacity < 4096 ? 4 : 2));
        }
        // Reaching the limit is an error only if another byte follows; a stream of exactly the
        // limit size is returned whole.
        if (is.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(chunks, 2147483639);
    }

    static {
        new NullOutputStream();
    }
}
