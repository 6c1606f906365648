/*
 * Builds list adapters for the caller-selection fragment on demand. Mode 0 returns a
 * SelectCallersAdapter wired to mode-0 search and event handlers, and any other mode returns a
 * RuleListAdapter over the fragment's view model.
 */
package app.callers.ui

import com.notification.hush.start.create_rule_steps.phone_calls.SelectCallersFragment

class SelectCallersViewModelFactory(
    val fragment: SelectCallersFragment,
    val mode: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                return SelectCallersAdapter(
                    fragment.viewLifecycleOwner,
                    fragment.viewModel,
                    SelectCallersSearchHandler(fragment, 0),
                    SelectCallersEventHandler(fragment, 0)
                )
            }

            else -> {
                return RuleListAdapter(
                    fragment.viewModel
                )
            }
        }
    }
}
