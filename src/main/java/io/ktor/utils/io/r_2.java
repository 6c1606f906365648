/*
 * Holds Ktor's empty read channel lazily, fetching it on first access.
 */
package io.ktor.utils.io;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class r_2 {
    public static final Lazy<ByteReadChannel> b = LazyKt.lazy(() -> ByteReadChannel.Companion.getEmpty());

    private r_2() {
    }
}
