/*
 * Forwards a coroutine launch to RulesFragment.sendDebugInfo, through a CoroutineScope extension
 * and a function-typed class whose invoke calls it.
 */
package app.blocking.ui

import com.notification.hush.rules.RulesFragment
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initRules(fragment: RulesFragment) {
    RulesFragment.sendDebugInfo(fragment)
}

/** The rule list's debug-info send as a launchable block. */
class InitRulesCoroutine(private val fragment: RulesFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped; this delegates to the one-argument constructor.
     */
    constructor(fragment: RulesFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = scope.initRules(fragment)
}
