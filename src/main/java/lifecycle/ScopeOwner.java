/*
 * A single shared instance exposes GlobalScope's coroutine context, which is the empty context
 * with no job and no dispatcher.
 */
package lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.GlobalScope;

public final class ScopeOwner {

    public static final ScopeOwner instance = new ScopeOwner();

    public final CoroutineContext scopeSource = GlobalScope.INSTANCE.getCoroutineContext();

    private ScopeOwner() {
    }
}
