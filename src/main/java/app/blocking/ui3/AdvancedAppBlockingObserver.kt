/*
 * Renders one of three screen states into the shared binding, chosen by kind. Kind 0 shows the
 * chosen app's icon and name, enables or dims the rule controls, and sets the radio buttons. Kind
 * 1 shows or hides the empty-contacts views, hands the list to the fragment's adapter and updates
 * the count. Any other kind switches the search icon, loading spinner, content group and empty
 * state for a SearchState. Every branch reads the fragment's context or adapter, so calls are only
 * valid while the fragment is attached and its adapter is set.
 */
package app.blocking.ui3

import android.view.View
import app.binding.AdvancedAppBlockingBinding
import app.binding.*
import app.hush.state.ContactsFilter
import app.hush.state.SearchState
import app.blocking.HushUtils.Companion.getAppIcon
import com.notification.hush.R
import com.notification.hush.models.AdvancedAppBlocking
import com.notification.hush.start.create_rule_steps.applist.advanced.AdvancedAppBlockingFragment
import kotlin.jvm.internal.Lambda
import logging.ErrorLogger
import telecom.ThemeUtils

/**
 * Observer for the advanced app blocking screen; [kind] selects what it renders:
 * 0 the selected app, 1 the visible contacts, anything else the contact search state.
 */
class AdvancedAppBlockingObserver(
    private val binding: AdvancedAppBlockingBinding,
    private val fragment: AdvancedAppBlockingFragment,
    private val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Puts the fragment first and always builds the kind 0 (selected app) observer.
     */
    constructor(
        fragment: AdvancedAppBlockingFragment,
        binding: AdvancedAppBlockingBinding,
    ) : this(binding, fragment, 0)

    /**
     * The value is cast to the type its kind expects, so a value of any other type throws
     * ClassCastException; null passes the nullable casts and each branch handles it.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val selected = value as AdvancedAppBlocking?
                ErrorLogger.setCategory("~!")
                ErrorLogger.log("selectedAppForAdvancedBlocking: $selected")

                // A null selection logs an error and returns before any view changes, so the
                // previous app's state stays on screen.
                if (selected == null) {
                    ErrorLogger.error(Throwable("SelectedAppIsNull"))
                    return
                }
                val app = selected.app

                val packageName = app.packageName
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context.
                val appIcon = getAppIcon(
                    app.userId,
                    context = fragment.requireContext(),
                    packageName = packageName,
                    isBlockedApps = false,
                )

                binding.appIcon.setImageDrawable(appIcon)
                binding.appName.text = app.appName
                // Listing these views once lets the loop below give them all the same enabled
                // state and opacity.
                val controlViewsThatDisableWithParent = listOf<View>(
                    binding.ruleTitle, binding.ruleSubtitle, binding.ruleDescription,
                    binding.blockSelectedRadio, binding.allowSelectedRadio,
                    binding.searchBar, binding.searchHint, binding.searchClear,
                    binding.modeTitle, binding.modeDescription, binding.helpText,
                    binding.contactsGroup, binding.headerView,
                    binding.contactsCountText, binding.lastOptionView,
                )

                for (view in controlViewsThatDisableWithParent) {
                    with(view) {
                        this.isEnabled = selected.isEnabled
                        // An enabled rule shows these views at full opacity; a disabled one dims
                        // them to 0.25.
                        this.alpha = if (selected.isEnabled) 1.0f else 0.25f
                    }
                }

                // Despite its name, this is true when the rule is disabled, so it suppresses
                // layout of the contacts group and checks the disabled radio.
                val isSelectedEnabled = !selected.isEnabled
                with(binding.contactsGroup) {
                    suppressLayout(isSelectedEnabled)
                }
                with(binding.disabledRadio) {
                    isChecked = isSelectedEnabled
                }
                with(binding.enabledRadio) {
                    isChecked = selected.isEnabled
                }

                // Both radios follow the filter type, so a type equal to neither filter leaves
                // both unchecked.
                val isBlockSelectedSelected =
                    selected.type == ContactsFilter.BLOCK_SELECTED_CONTACTS
                with(binding.blockSelectedRadio) {
                    isChecked = isBlockSelectedSelected
                }

                val isAllowSelectedSelected =
                    selected.type == ContactsFilter.ALLOW_SELECTED_CONTACTS
                with(binding.allowSelectedRadio) {
                    isChecked = isAllowSelectedSelected
                }

                // Enabled when the rule is disabled or already has contacts; for example, an
                // enabled rule with no contacts gives false, so the view is disabled at 0.25
                // opacity.
                val addContactsEnabled = isSelectedEnabled || selected.contacts.isNotEmpty()
                with(binding.addContactsView) {
                    isEnabled = addContactsEnabled
                    alpha = if (addContactsEnabled) 1.0f else 0.25f
                }
            }

            1 -> {
                val list = value as List<*>?
                ErrorLogger.setCategory("~!")
                ErrorLogger.log("visibleContactsForAppBlocking: $list")

                // A null list counts as empty, the same as an empty one.
                val listIsEmpty = list.isNullOrEmpty()
                // Opacity is changed instead of visibility, so these views keep their space in the
                // layout.
                with(binding.emptyContactsView) {
                    alpha = if (listIsEmpty) 1f else 0f
                }
                with(binding.emptyContactsHint) {
                    alpha = if (listIsEmpty) 0.66f else 0f
                }

                // The fragment's adapter must be a SelectCallersAdapter, or this cast throws.
                val adapter = fragment.adapter as SelectCallersAdapter
                adapter.submitList(list)

                // A null list shows a count of 0.
                val listCount = list?.size ?: 0
                binding.contactsCountText.text = listCount.toString()
            }

            else -> {
                val state = value as SearchState?
                ErrorLogger.setCategory("&*")
                ErrorLogger.log("searchContactsState: $state")

                // True for ProvidingTextInput or NotSearchingAndFilledSearchbar; every other
                // state, null included, makes showList true.
                val searchShowsNothingOrResults = state == SearchState.ProvidingTextInput ||
                        state == SearchState.NotSearchingAndFilledSearchbar

                val showList = !searchShowsNothingOrResults

                // With Searching, showList is true, so the icon gets the replay image and the
                // primary tint, but the icon is hidden and the spinner is shown instead.
                val searchStartDrawable =
                    if (showList) R.drawable.baseline_replay else R.drawable.baseline_search
                val searchEndTintAttr =
                    if (showList) com.google.android.material.R.attr.colorPrimary else com.google.android.material.R.attr.colorOnSurface

                val showClearSearchbarButton = state == SearchState.Searching

                with(binding.searchIcon) {
                    val color = ThemeUtils.getThemeColor(fragment.requireContext(), searchEndTintAttr)
                    setColorFilter(color)
                    setImageResource(searchStartDrawable)
                    isEnabled
                    visibility = if (showClearSearchbarButton) View.GONE else View.VISIBLE
                }

                val loadingSpinnerVisible = showClearSearchbarButton
                binding.loadingSpinner.visibility =
                    if (loadingSpinnerVisible) View.VISIBLE else View.GONE

                // The content group is hidden only during InitialLoading, when the empty state is
                // shown, so exactly one of the two is visible.
                val contentListVisible = state != SearchState.InitialLoading
                binding.contentViewgroup.visibility =
                    if (contentListVisible) View.VISIBLE else View.GONE

                val showEmptyState = state == SearchState.InitialLoading
                binding.emptyState.root.visibility =
                    if (showEmptyState) View.VISIBLE else View.GONE

                // The label is set on every call, whatever the state.
                with(binding.emptyState) {
                    label.setText(2132017610)
                }

                // The icon is clickable only while text is being typed or the filled search bar is
                // idle; in every other state its listener is removed.
                if (!searchShowsNothingOrResults) {
                    with(binding.searchIcon) {
                        setOnClickListener(null)
                        isEnabled = false
                    }
                } else {
                    with(binding.searchIcon) {
                        setOnClickListener(ClickListener(binding, 3))
                        isEnabled = true
                    }
                }
            }
        }
    }
}
