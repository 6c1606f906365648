/*
 * Reacts to a tap in a popup filter menu. It applies the chosen filter to the fragment's view
 * model and dismisses the menu. It then shows a confirmation snackbar anchored on the title text,
 * stores it in fragment.groupSelector and calls onFilterChanged. The items and names lists are
 * read at the tapped position, so both must follow the menu's order. In one mode items holds icon
 * resource numbers; in the other it holds contact groups.
 */
package app.callers.ui

import androidx.lifecycle.viewModelScope
import app.actions.AnalyticsLogger
import app.actions.LogMessage
import app.blocking.showSnackbar
import app.contacts.ImmutableContactGroup
import com.notification.hush.R
import com.notification.hush.start.create_rule_steps.phone_calls.SelectCallersFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import logging.ErrorLogger
import com.skydoves.powermenu.PowerMenuItem as PopupMenuItem
import com.notification.hush.start.dispatcher
import com.notification.hush.start.filterByGroup
import com.notification.hush.start.setCallerFilter
import telecom.resolveAttr

/**
 * Handles a pick in a callers filter menu: mode 0 filters by caller type, mode 1 by contact group.
 */
internal class CallerGroupFilterLambda private constructor(
    private val mode: Int,
    private val fragment: SelectCallersFragment,
    private val items: List<*>,
    private val names: List<String>
) : Lambda<Unit>(2), Function2<Int, PopupMenuItem, Unit> {

    /**
     * The icons are cast to Number when read, so the list must hold resource ids.
     */
    constructor(fragment: SelectCallersFragment, icons: List<Int>, names: List<String>) :
        this(0, fragment, icons, names)

    constructor(groups: List<ImmutableContactGroup>, fragment: SelectCallersFragment, names: List<String>) :
        this(1, fragment, groups, names)

    override fun invoke(pos: Int, item: PopupMenuItem) {
        if (mode == 0) {
            fragment.viewModel.setCallerFilter(SelectCallersFragment.filterForPosition(pos), null)
            fragment.filterMenu?.dismiss()
            val titleText = fragment.binding.titleText
            // An out-of-range position falls back to the default callers icon. For example, pos 5
            // with three icons shows R.drawable.ic_callers, and the label becomes empty through
            // getOrNull.
            val icon = ((if (pos >= 0 && pos <= items.lastIndex) items[pos] else R.drawable.ic_callers) as Number).toInt()
            // The new snackbar replaces whatever reference groupSelector held before.
            fragment.groupSelector =
                titleText.showSnackbar(
                    title = R.string.filter_applied,
                    infoIcon = icon,
                    text = names.getOrNull(pos).orEmpty(),
                    style = 1,
                    backgroundColor = fragment.requireContext().resolveAttr(R.attr.colorControlNormal),
                    lifecycleOwner = fragment.viewLifecycleOwner
                )
            fragment.onFilterChanged()
            // The log repeats filterForPosition and records the enum constant's name.
            AnalyticsLogger.log(LogMessage("filtered callers: " + SelectCallersFragment.filterForPosition(pos).name))
            return
        }
        // Unlike the caller-type branch, there is no fallback here. An out-of-range position is
        // only logged, and the menu stays open with the filter unchanged.
        if (pos < 0 || pos > items.lastIndex) {
            ErrorLogger.error(
                "Could not get group from list: $items with pos: $pos",
                throwable = Throwable("showContactGroupFilterMenu()")
            )
            return
        }
        val group = items[pos] as ImmutableContactGroup
        val viewModel = fragment.viewModel
        // launch returns without waiting, so the menu dismissal and snackbar below run before
        // filterByGroup finishes on contactsDispatcher.
        viewModel.viewModelScope.launch(viewModel.contactsDispatcher) {
            viewModel.filterByGroup(group)
        }
        fragment.filterMenu?.dismiss()
        fragment.groupSelector =
            fragment.binding.titleText.showSnackbar(
                title = R.string.filter_applied,
                infoIcon = R.drawable.outline_contacts_24,
                backgroundColor = fragment.requireContext().resolveAttr(R.attr.colorControlNormal),
                text = fragment.getString(R.string.filtering_by_group_x, names.getOrNull(pos).orEmpty()),
                style = 1,
                lifecycleOwner = fragment.viewLifecycleOwner
            )
        fragment.onFilterChanged()
    }
}
