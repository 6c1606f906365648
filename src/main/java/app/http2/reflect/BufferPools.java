/*
 * Exposes Ktor's shared default ByteBuffer pool as one static field that Java callers can read.
 */
package app.http2.reflect;

import io.ktor.util.cio.ByteBufferPoolKt;
import io.ktor.utils.io.pool.ObjectPool;

import java.nio.ByteBuffer;

public final class BufferPools {

    public static final ObjectPool<ByteBuffer> Default = ByteBufferPoolKt.getKtorDefaultPool();

    private BufferPools() {
    }
}
