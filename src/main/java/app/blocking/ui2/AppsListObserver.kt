/*
 * Renders the app list screen from observed data; the argument order of the public constructors
 * sets the mode. Mode 0 takes a whole AppListState: it logs it, hands apps to the fragment's
 * adapter and derives flags from the searchState subtype. Those flags set the visibility of the
 * spinners, list, empty message and header views, plus the search button's icon, tint, listener
 * and enabled state. Mode 1 only rewrites the result count from a list. Mode 0 needs
 * fragment.appAdapter set before the first state arrives, or the !! throws.
 */
package app.blocking.ui2

import X1.J_2
import android.view.View
import android.widget.TextView
import app.binding.AppListBinding
import app.hush.state.AppListState
import app.hush.state.Searching
import app.hush.state.InitialLoading
import app.hush.state.ProvidingTextInput
import app.hush.state.NotSearchingAndEmptySearchbar
import app.hush.state.NotSearchingAndFilledSearchbar
import app.ui5.ClickListener
import app.logging.ErrorLogger
import kotlin.jvm.internal.Lambda
import telecom.ThemeUtils

class AppsListObserver private constructor(
    val fragment: AppListFragment,
    val binding: AppListBinding,
    private val mode: Int
) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Fragment first selects mode 0, the full state renderer.
     */
    constructor(fragment: AppListFragment, binding: AppListBinding) : this(fragment, binding, 0)

    /**
     * Binding first selects mode 1, the result count updater.
     */
    constructor(binding: AppListBinding, fragment: AppListFragment) : this(fragment, binding, 1)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val state = p1 as AppListState
                val apps = state.apps
                val instance = ErrorLogger.instance
                instance.mark("~!@@")
                instance.info("FRAGMENT OBSERVER: $state")
                val searchState = state.searchState

                // Initial loading means the adapter or apps aren't ready
                val initial = searchState is InitialLoading
                // Never true while loading; a null apps list is also not treated as empty.
                val empty = !initial && apps?.isEmpty() == true

                val providingTextInput = searchState is ProvidingTextInput
                val searching = searchState is Searching

                val notSearchingAndEmptySearchbar =
                    searchState is NotSearchingAndEmptySearchbar
                val notSearchingAndFilledSearchbar =
                    searchState is NotSearchingAndFilledSearchbar

                // Update adapter with new list
                val adapter = fragment.appAdapter!!
                adapter.setItems(apps)
                // Show "no apps found" message when list is empty
                val noAppsFoundTitle: TextView = binding.noAppsFoundTitle
                fragment.toggleVisibility(noAppsFoundTitle, empty)

                if (empty) {
                    // The backdrop dims to 0.66 behind the no-apps message and is fully
                    // transparent otherwise; changing only alpha keeps it in the layout either
                    // way.
                    binding.emptyBackdrop.alpha = 0.66F
                } else {
                    binding.emptyBackdrop.alpha = 0F
                }
                // True in the ProvidingTextInput and NotSearchingAndFilledSearchbar states; this
                // one flag picks the icon, the tint attribute and whether the button gets a
                // listener below.
                val isEmptySearchBar = providingTextInput || notSearchingAndFilledSearchbar
                val icon = if (isEmptySearchBar) 2131231480 else 2131231548
                val iconTint = if (isEmptySearchBar) 2130968943 else 2130968925

                // The tint is a theme attribute id, resolved to an actual color before it is used
                // as a color filter.
                val colorValue = ThemeUtils.resolveColor(
                    fragment.U(),
                    iconTint
                )

                val searchButton = binding.searchButton

                // Apply styling to the search button
                searchButton.setColorFilter(colorValue)
                searchButton.setImageResource(icon)
                searchButton.isEnabled
                // Search button is only visible when not searching
                fragment.toggleVisibility(searchButton, !searching)

                // Searching spinner, separate from the initial loading spinner
                val searchSpinner = binding.searchLoadingSpinner
                fragment.toggleVisibility(searchSpinner, searching)

                // Sets GONE or VISIBLE directly after toggleVisibility, so the spinner reserves no
                // space when not searching.
                if (searching) {
                    searchSpinner.visibility = View.VISIBLE
                } else {
                    searchSpinner.visibility = View.GONE
                }

                // Main loading spinner for the initial app list loading
                val loadingSpinner = binding.loadingSpinnerForApps
                fragment.toggleVisibility(loadingSpinner, initial)

                val loadingText = binding.loadingSpinnerForAppsText
                fragment.toggleVisibility(loadingText, initial)

                val appsList = binding.appsList
                // The list shows only in the two NotSearching states and is hidden during loading,
                // text input, searching and any other state.
                fragment.toggleVisibility(appsList, (notSearchingAndEmptySearchbar) || notSearchingAndFilledSearchbar)

                // Toggle content visibility - hide most UI while loading
                val views = arrayOf<View>(
                    binding.searchIcon, binding.searchCard,
                    binding.titleText, binding.cancelCard,
                    binding.queryText, binding.resultCountText,
                    binding.emptyText, binding.divider
                )

                for (view in J_2.y0(views)) {
                    // The header and search views stay hidden during initial loading and show in
                    // every other state.
                    fragment.toggleVisibility(view, !initial)
                }

                // With the flag false, the listener is cleared and the button disabled together;
                // with it true, both are restored.
                if (isEmptySearchBar) {
                    searchButton.setOnClickListener(ClickListener(binding, 28))
                    searchButton.setEnabled(true)
                } else {
                    searchButton.setOnClickListener(null)
                    searchButton.setEnabled(false)
                }

            }

            else -> {
                // Update result count display
                val list = p1 as List<*>
                // A non-empty list formats its count into one string, so 3 items gives getString
                // with 3; an empty list uses a separate plain string.
                binding.resultCountText.setText(
                    if (list.size > 0)
                        fragment.getString(
                            2132017813,
                            list.size
                        ) else fragment.q(
                        2132017814
                    )
                )

            }
        }
    }
}
