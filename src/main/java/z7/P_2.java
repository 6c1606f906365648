/*
 * Keeps the Default and IO coroutine dispatchers as static constants for shared use.
 */
package z7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class P_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private P_2() {
    }
}
