/*
 * Shows the list of per-app rules with a search field, a sort menu and a guide card, all driven by
 * the activity-scoped RuleViewModel. Each LiveData of the view model is observed with the view's
 * lifecycle and written into the binding. User input (search text, menu choice, guide tap, row
 * slide) flows back into the view model. A sortOrder change sets pendingRefresh, and the next list
 * the adapter commits scrolls to the top and clears it.
 */
package app.blocking.ui2

import extensions.viewBinding
import app.blocking.HushUtils
import telecom.ThemeUtils
import telecom.observeScroll
import telecom.observeTextChanges
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.notification.hush.start.RuleViewModel
import app.hush.state.InstalledAppFilter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.skydoves.balloon.Balloon
import com.notification.hush.R
import app.binding.AppListBinding as FragmentAppListBinding
import extensions.viewBinding

class AppListFragment : HiltBaseFragment() {
    val viewModel: RuleViewModel by activityViewModels<RuleViewModel>()
    val binding: FragmentAppListBinding by viewBinding(AppListBindingFactory.FACTORY::invoke)
    var appAdapter: AppRuleAdapter? = null
    @JvmField var adapterFactory: Balloon? = null
    /**
     * Set by each sortOrder emission and cleared once a list commit has scrolled to the top, so a
     * re-sort moves the view and an ordinary list update does not.
     */
    var pendingRefresh = false
    @JvmField var preferences: BottomSheetBehavior<*>? = null
    var snackbar: com.google.android.material.snackbar.Snackbar? = null
    private val tag = AppListFragment::class.java.simpleName

    private fun setRowState(row: View, isEnabled: Boolean) {
        // Alpha 0 makes the row invisible while it keeps its layout space, and isEnabled false
        // stops it from taking input.
        row.alpha = if (isEnabled) 1.0f else 0.0f
        row.isEnabled = isEnabled
    }

    /**
     * Maps a sort-menu position to a filter, and any position outside 0 to 5 falls back to ALL: 3
     * gives WORK_PROFILE and 7 gives ALL.
     */
    fun filterForIndex(i: Int) =
        when (i) {
            0 -> InstalledAppFilter.ALL
            1 -> InstalledAppFilter.SELECTED
            2 -> InstalledAppFilter.UNSELECTED
            3 -> InstalledAppFilter.WORK_PROFILE
            4 -> InstalledAppFilter.SMS_APP
            5 -> InstalledAppFilter.UNINSTALLED
            else -> InstalledAppFilter.ALL
        }

    override fun getScreenName(): String = tag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is kept in appAdapter so the rulesState observer below can submit lists to
        // it.
        val adapter = AppRuleAdapter(
            viewModel,
            viewLifecycleOwner,
            HushUtils.resolveSimSetup(ThemeUtils.from(requireContext())),
            BlockingStateObserver(this, 1),
        ).also { this@AppListFragment.appAdapter = it }
        binding.appsList.adapter = adapter
        viewModel.ruleCountState.observe(
            viewLifecycleOwner,
            Observer { int -> updateViewCount(binding, int, true) },
        )
        viewModel.rulesState.observe(
            viewLifecycleOwner,
            Observer { list ->
                appAdapter?.submitList(list) {
                    // Runs in the submitList commit callback, after the new list is applied, so
                    // the scroll lands on the re-sorted first row.
                    if (pendingRefresh) {
                        scrollToTop()
                        pendingRefresh = false
                    }
                }
            },
        )
        viewModel.selectedAppsState.observe(
            viewLifecycleOwner,
            Observer { numbersSelected ->
                setSelectedLabel(binding, numbersSelected)
            },
        )
        viewModel.sortOrder.observe(
            viewLifecycleOwner,
            Observer {
                pendingRefresh = true
            },
        )
        // Re-evaluates the guide card's visibility on every scroll of the list.
        binding.appsList.observeScroll(viewLifecycleOwner) { updateGuideVisibility(binding) }
        // The guide card shown above the list
        val guide = binding.guide
        (guide.guideTitle as TextView).text = getString(R.string.guide_rule_row_tap)
        (guide.guideMessage as TextView).text = getString(R.string.guide_rule_row_slider)
        guide.guideAction.text = getString(R.string.guide_rule_wifi_tap)
        (guide.guideIcon as ImageView).setImageResource(R.drawable.guide_apps)
        // Tapping the panel dismisses the guide and shows what dismissGuide returns in the count
        // line.
        binding.panel.setOnClickListener {
                updateViewCount(binding,
                    viewModel.dismissGuide(), true)
            }
        // The stored search text is restored before the change observer is attached on the next
        // line.
        binding.searchField.setText(viewModel.wifiSearch.value)
        binding.searchField.observeTextChanges(viewLifecycleOwner) { viewModel.setWifiSearch(it) }

        binding.searchField.bindTextWatcher(viewLifecycleOwner) { BlockingStateObserver(this, 2).invoke(it) }
        viewModel.selectedWifiName.observe(viewLifecycleOwner) { selected ->
            val placeholder = getString(R.string.no_wifi_placeholder)
            // A null or blank name, such as "" or "  ", shows the no_wifi_placeholder string
            // instead.
            updateViewCount(binding, isEnabled = true, string = if (selected.isNullOrBlank()) placeholder else selected)
        }
        binding.searchField.setEditorActionListener(viewLifecycleOwner) {
            dismissKeyboard(binding.searchField)
        }
        viewModel.selectedSummaryState.observe(viewLifecycleOwner) { pair ->
            val selected = pair.first
            val total = pair.second
            // The pair is (selected, total): with 3 and 10 the header reads "3 of 10". Any total
            // above zero also hides the keyboard.
            if (total > 0) dismissKeyboard(view)
            val count = "$selected of $total"
            binding.header.text = count
        }
        // The last entry and its icon are only offered when the feature is enabled
        val sortEntries = resources.getStringArray(R.array.sort_menu_entries).toList()
            .let {
                // The != true check treats both false and an unset value as disabled, so it drops
                // the last menu entry. The flag is read once here, so later changes do not rebuild
                // the menu.
                if (viewModel.isEnabledWifi.value != true) {
                    it.dropLast(1)
                } else it
            }
        // listOfNotNull drops the null wifi icon, giving five icons when the feature is off and
        // six when it is on, in step with the entry list.
        val sortIcons = listOfNotNull(
            R.drawable.menu_ic_sort_name,
            R.drawable.menu_ic_sort_package,
            R.drawable.menu_ic_sort_uid,
            R.drawable.menu_ic_sort_playstore,
            R.drawable.menu_ic_sort_fdroid,
            if (viewModel.isEnabledWifi.value == true) R.drawable.menu_ic_sort_wifi else null,
        )
        binding.sortButton.setOnClickListener {
                val selectedIndex = viewModel.sortOrder.value
                // The menu marks the current sortOrder value and passes the chosen position
                // through filterForIndex before storing it as the new sort order.
                showRadioMenu(title = "Sort:",
                    items = sortEntries,
                    selectedIndex = selectedIndex,
                    onItemSelected = { i ->
                        viewModel.setAppRulesSortOrder(filterForIndex(i))
                    },
                    icons = sortIcons)
            }
        // When a row slide returns, the count line shows the result of
        // dismissGuideWithUnlock(false) and is hidden. A slide start does nothing.
        binding.appsList.setupRecycler(viewLifecycleOwner, onSlideReturn = {
            updateViewCount(binding, dismissGuideWithUnlock(false), false)
        }, onSlideStart = { })
    }

    /** Shows [string] in the count line; when not [isEnabled] the line is hidden and takes no input. */
    fun updateViewCount(binding: FragmentAppListBinding, string: Any?, isEnabled: Boolean) {
        // Any value is shown through toString, so an Int count shows as its digits, and null
        // clears the text.
        binding.resultCountText.text = string?.toString()
        setRowState(binding.resultCountText, isEnabled)
    }

    /** The owner of the fragment's current view. */
    fun s(): androidx.lifecycle.LifecycleOwner = viewLifecycleOwner

    /**
     * Same owner as s(), exposed as a property.
     */
    val fragmentContext: androidx.lifecycle.LifecycleOwner
        get() = viewLifecycleOwner

    companion object {
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(AppListFragment::binding)
    }
}
