/*
 * Exposes the closed-channel marker symbol from kotlinx coroutines' buffered channels.
 */
package B7;

import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.Symbol;

public final class g_2 {
    public static final Symbol l = BufferedChannelKt.getCHANNEL_CLOSED();

    private g_2() {
    }
}
