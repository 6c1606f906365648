/*
 * Collects the license flow, wrapped in RuleChangeFlow with argument 7, and hands each license
 * state to LaunchStateCollector to choose the launch screen.
 */
package app.di

import app.rules.RuleChangeFlow
import com.notification.hush.global.LaunchActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LaunchFlowStarter(val activity: LaunchActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: LaunchActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        RuleChangeFlow(ctx = LicenseStore.licenseFlow, 7).collect(LaunchStateCollector(activity))
    }
}
