/*
 * An observer callback whose mode picks its job: mode 0 writes the query into queryText, and any
 * other mode maps a CallerGroupMode through RuleTypeSwitchMap to one of three searchIcon
 * drawables.
 */
package app.blocking.ui2

import app.binding.AppListBinding
import app.hush.state.CallerGroupMode
import kotlin.jvm.internal.Lambda

internal class AppNameAndIconObserver public constructor(
    val binding: AppListBinding,
    private val mode: Int
) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val query = p1 as String?
                binding.queryText.setText(query)

            }

            else -> {
                val source = p1 as CallerGroupMode?
                val index = if (source == null) -1 else RuleTypeSwitchMap.callerGroupModeMap[source.ordinal]
                val iconRes = when (index) {
                    1 -> 2131231465
                    2 -> 2131231467
                    else -> 2131231469
                }
                binding.searchIcon.setImageResource(iconRes)
            }
        }
    }
}
