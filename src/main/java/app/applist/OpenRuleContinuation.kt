/*
 * Picks where the start screen's new-rule action goes. An unlicensed user goes to the
 * license-required screen. If the onboarding combinedRules flag is false, the user goes to the
 * rule permissions screen. Otherwise the new/edit rule wizard opens with dialog animations. Each
 * branch navigates once and logs its own message through f0_2.w. OpenRuleContinuation wraps
 * openRule as a launchable block; it ignores its scope argument and the completion passed to its
 * second constructor.
 */
package app.applist

import app.actions.AnalyticsLogger
import app.blocking.HushUtils
import com.google.crypto.tink.shaded.protobuf.f0_2
import com.notification.hush.R
import com.notification.hush.start.StartFragment

suspend fun openRule(fragment: StartFragment): Unit {
    var licensed: Boolean = u6.c_2.t0(fragment.preferences.licensedFlow)
    // The license check comes first, so neither the permissions screen nor the wizard is reached
    // without a license.
    if (!licensed) {
        HushUtils.navigateToWithDefaults(
            fragment,
            R.id.licenserequiredfragment,
            false,
            HushUtils.defaultAnimations,
            null,
        )
        var instance: AnalyticsLogger = AnalyticsLogger.instance
        f0_2.w("go to license screen create new rule")
        return
    }
    // Only an explicit false leads to the permissions screen; a null flag falls through to the
    // wizard.
    var combinedRules: Boolean? = u6.c_2.v0(fragment.onboardingPrefs.combinedRulesFlow) as Boolean?
    if (combinedRules == false) {
        HushUtils.navigateToWithDefaults(
            fragment, R.id.rulePermissionsFragment, false,
            HushUtils.defaultAnimations, null
        )
        var instance: AnalyticsLogger = AnalyticsLogger.instance
        f0_2.w("go to permissions screen create new rule")
    } else {
        val animations = HushUtils.dialogAnimations
        HushUtils.navigateToWithDefaults(
            fragment,
            R.id.newEditRuleFragment,
            false,
            animations,
            null,
        )
        var instance: AnalyticsLogger = AnalyticsLogger.instance
        f0_2.w("open create new rule wizard")
    }
    return
}

/** Opens the new-rule flow from the start screen as a launchable block. */
class OpenRuleContinuation(private val fragment: StartFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(fragment: StartFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = openRule(fragment)
}
