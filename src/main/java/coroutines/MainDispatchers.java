/*
 * scope is GlobalScope, so coroutines launched there have no parent job or lifecycle.
 */
package coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class MainDispatchers {

    public static final CoroutineScope scope = GlobalScope.INSTANCE;

    private MainDispatchers() {
    }
}
