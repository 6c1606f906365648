/*
 * Reacts to a choice in one of two filter menus on the advanced app blocking screen, and the
 * constructor overload used decides the kind. Both kinds clear the search text, set the selection
 * filter, show a snackbar anchored on the filter label, keep its handle in fragment.callbacks and
 * scroll the list to the top. Kind 0 maps the position to a contact filter and logs an analytics
 * event. Kind 1 selects a contact group by position, where position 0 means no group.
 */
package app.blocking.ui3

import app.actions.AnalyticsLogger
import app.actions.LogMessage
import app.contacts.ImmutableContactGroup
import app.hush.state.AppSelectionFilter
import telecom.ThemeUtils
import app.logging.ErrorLogger
import app.blocking.showSnackbar
import app.blocking.HushUtils
import com.notification.hush.start.selectionFilter
import app.binding.searchInput
import com.notification.hush.start.create_rule_steps.applist.advanced.AdvancedAppBlockingFragment

class GroupFilterMenuHandler private constructor(
    @JvmField val kind: Int,
    @JvmField val fragment: AdvancedAppBlockingFragment,
    @JvmField val groups: List<*>,
    @JvmField val names: List<*>,
) : Function2<Int, Any?, Unit> {

    /**
     * Argument order alone decides the kind: (fragment, groups, names) gives 0 and (groups,
     * fragment, names) gives 1.
     */
    constructor(fragment: AdvancedAppBlockingFragment, groups: List<*>, names: List<*>) :
            this(0, fragment, groups, names)

    constructor(groups: List<*>, fragment: AdvancedAppBlockingFragment, names: List<*>) :
            this(1, fragment, groups, names)

    fun onItemSelected(position: Int) {
        when (kind) {
            0 -> {
                fragment.binding.searchInput.setText("")
                val viewModel = fragment.viewModel
                val filter = AdvancedAppBlockingFragment.toContactFilter(position)
                viewModel.selectionFilter.value = filter
                val holder = fragment.binding.filterLabel
                // In kind 0, groups holds numbers that are passed as the snackbar icon. A position
                // outside the list falls back to a fixed icon; for example, position 5 in a
                // three-item list uses the fallback.
                val iconFiltered = (if (position >= 0 && position <= groups.lastIndex) {
                    groups[position]
                } else {
                    2131231047
                } as Number).toInt()
                val color = ThemeUtils.resolveAttr(fragment.requireContext(), 2130968943)
                // A missing or null name gives empty snackbar text.
                val text = names.getOrNull(position) as String? ?: ""
                val lifecycleOwner = fragment.viewLifecycleOwner
                fragment.callbacks = HushUtils.showSnackbar(
                    holder, 2132017516, iconFiltered, text, 1, color,
                    lifecycleOwner = lifecycleOwner
                )
                fragment.scrollToTop()
                AnalyticsLogger.logEvent(
                    LogMessage(
                        "filtered callers advanced app blocking: " +
                                AdvancedAppBlockingFragment.toContactFilter(position).name
                    )
                )
            }
            else -> {
                // An out-of-range position changes no state and is only logged.
                if (position >= 0 && position <= groups.lastIndex) {
                    val group = groups[position] as ImmutableContactGroup
                    fragment.binding.searchInput.setText("")
                    // Choosing a group always resets the contact filter to ALL.
                    fragment.viewModel.selectionFilter.value = AppSelectionFilter.ALL
                    fragment.viewModel.selectedContactGroupId.value = if (position == 0) {
                        Long.MIN_VALUE
                    } else {
                        group.groupId
                    }
                    val holder = fragment.binding.filterLabel
                    val title = if (position == 0) {
                        2132017328
                    } else {
                        2132017516
                    }
                    val icon = if (position == 0) {
                        2131231502
                    } else {
                        2131231483
                    }
                    val color = ThemeUtils.resolveAttr(fragment.requireContext(), 2130968943)
                    var text = ""
                    // Position 0 gets no text, and its title and icon also differ from those of
                    // other positions.
                    if (position != 0) {
                        text = fragment.getString(2132017325, names.getOrNull(position) as String? ?: "")
                    }
                    val lifecycleOwner = fragment.viewLifecycleOwner
                    fragment.callbacks = HushUtils.showSnackbar(
                        holder, title, icon, text, 1, color,
                        lifecycleOwner = lifecycleOwner
                    )
                    fragment.scrollToTop()
                } else {
                    ErrorLogger.instance.log(
                        "Could not get group from list: $groups with pos: $position",
                        emptyArray<Any?>(),
                        Throwable("showContactGroupFilterMenu()")
                    )
                }
            }
        }
    }

    /**
     * This is the menu callback, and the second argument is ignored.
     */
    override fun invoke(p1: Int, p2: Any?) {
        onItemSelected(p1)
    }
}
