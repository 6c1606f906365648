/*
 * Turns one input into a result chosen by `kind`, and the input must have the type that `kind`
 * expects or the cast fails. Kind 0 takes a total app count and works out a CallerGroupMode from
 * the selected `apps` and the default dialer. Kind 1 takes a Set and passes it to Action.update on
 * viewModel.isEnabled inside a UiCallback with the apps. Any other kind takes a RuleState and runs
 * a DispatchLambda for it on viewModel.selectedRuleState.
 */
package app.applist

import com.notification.hush.start.RuleViewModel
import app.cache.singleton.Action
import app.dispatch3.UiCallback
import telecom.ThemeUtils
import app.hush.state.CallerGroupMode
import app.hush.state.RuleState
import app.rules.DispatchLambda
import com.notification.hush.models.AppWithUser
import logging.ErrorLogger

class AppListLambda : (Any?) -> Any? {
    val kind: Int
    val viewModel: RuleViewModel
    val apps: List<AppWithUser>

    constructor(viewModel: RuleViewModel, apps: List<AppWithUser>, kind: Int) {
        this.kind = kind
        this.viewModel = viewModel
        this.apps = apps
    }

    override fun invoke(input: Any?): Any? {
        when (this.kind) {
            0 -> {
                var intValue: Int = input as Int

                val errorLogger = ErrorLogger.getInstance()
                errorLogger.mark("~!")
                errorLogger.log("totalNumberOfApps: " + intValue)
                // When no default dialer is set, a null package is replaced by an empty string
                // before the match below.
                var defaultDialerPackage: String? = ThemeUtils.getTelecomManager(viewModel.context.applicationContext)
                    .defaultDialerPackage
                if (defaultDialerPackage == null) {
                    defaultDialerPackage = ""
                }
                var callerGroupMode: CallerGroupMode
                // For example, with a total of 10 and 9 selected apps, a result of ALL needs none
                // of the 9 to be the default dialer; if one of them is, the result is SOME.
                if (apps.size == intValue - 1) {
                    // when the only app left out is the default dialer, all apps count as selected
                    if (!apps.any {
                            it.packageName == defaultDialerPackage
                        }) {
                        callerGroupMode = CallerGroupMode.ALL
                    } else if (!(apps.isNotEmpty()) || apps.size >= intValue) {
                        callerGroupMode = CallerGroupMode.NONE
                    } else {
                        callerGroupMode = CallerGroupMode.SOME
                    }
                } else {
                    // For example, with a total of 10, 3 selected apps give SOME and no selected
                    // apps give NONE.
                    callerGroupMode =
                        if (!(apps.isNotEmpty()) || apps.size >= intValue) CallerGroupMode.NONE else CallerGroupMode.SOME
                }
                return callerGroupMode
            }

            // The input must be a Set here; the apps and the set go to Action.update inside a
            // UiCallback.
            1 -> {
                return Action.update(viewModel.isEnabled, UiCallback(
                    23,
                    this.apps,
                    input as Set<*>
                ))
            }
            else -> {
                // The input must be a RuleState; it goes to a DispatchLambda that Action.run
                // applies to selectedRuleState.
                return Action.run(
                    viewModel.selectedRuleState,
                    DispatchLambda(
                        viewModel,
                        apps,
                        input as RuleState,
                        10
                    )
                )
            }
        }
    }
}
