package io.ktor.utils.io.internal;

import io.ktor.utils.io.pool.ObjectPool;

public final class f_2 {
    public static final ObjectPool<ReadWriteBufferState.Initial> c = ObjectPoolKt.getBufferObjectNoPool();

    private f_2() {
    }
}
