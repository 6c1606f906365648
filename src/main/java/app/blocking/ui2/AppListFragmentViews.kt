package app.blocking.ui2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppListBinding
import app.binding.GuidedLayoutBinding
import app.blocking.HushUtils
import app.blocking.Section
import com.notification.hush.R
import com.notification.hush.start.RuleViewModel
import java.util.Collections
import java.util.WeakHashMap
import telecom.addLifecycleScrollListener

/** The guide card shown above the app list. */
val AppListBinding.guide: GuidedLayoutBinding
    get() = guidedLayout

val GuidedLayoutBinding.guideTitle: View
    get() = titleText

val GuidedLayoutBinding.guideMessage: View
    get() = helperText

val GuidedLayoutBinding.guideAction: TextView
    get() = actionButton as TextView

val GuidedLayoutBinding.guideIcon: View
    get() = root.findViewById<ImageView>(R.id.app_list_guide_icon)!!

/** The guide card as a whole; tapping it dismisses the guide. */
val AppListBinding.panel: View
    get() = guidedLayout.root

/** The line that shows how many apps are selected. */
val AppListBinding.header: TextView
    get() = emptyText

/** The icon that opens the sort menu. */
val AppListBinding.sortButton: View
    get() = searchIcon

private val dismissedGuides: MutableSet<RuleViewModel> =
    Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<RuleViewModel, Boolean>()))

/** True once the app list's guide was dismissed while this view model lives. */
val RuleViewModel.isGuideDismissed: Boolean
    get() = this in dismissedGuides

/** Dismisses the app list's guide and returns the number of installed apps the list holds. */
fun RuleViewModel.dismissGuide(): Int {
    dismissedGuides.add(this)
    return ruleCount.value ?: 0
}

/** The entries of the app list, as the adapter shows them. */
val RuleViewModel.rulesState: LiveData<List<*>>
    get() = appListState.map { state -> state.apps.orEmpty() }

/** The number of selected apps paired with the number of installed apps. */
val RuleViewModel.selectedSummaryState: LiveData<Pair<Int, Int>>
    get() = MediatorLiveData<Pair<Int, Int>>().apply {
        val update = { _: Any? -> value = Pair(selectedApps.value?.size ?: 0, allApps.value?.size ?: 0) }
        addSource(selectedApps, update)
        addSource(allApps, update)
    }

/**
 * Calls [onSlideStart] when the user starts dragging the list and [onSlideReturn] when it comes to
 * rest again, until [owner] is destroyed.
 */
fun RecyclerView.setupRecycler(owner: LifecycleOwner, onSlideReturn: () -> Unit, onSlideStart: () -> Unit) =
    addLifecycleScrollListener(this, owner, { _, newState ->
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> onSlideStart()
            RecyclerView.SCROLL_STATE_IDLE -> onSlideReturn()
        }
    }, { _, _, _ -> })

/** Shows the guide only while the list is at its top and the guide was not dismissed. */
fun AppListFragment.updateGuideVisibility(binding: AppListBinding) {
    toggleVisibility(binding.guidedLayout.root, !viewModel.isGuideDismissed && !binding.appsList.canScrollVertically(-1))
}

/** Shows the number of selected apps above the list. */
fun AppListFragment.setSelectedLabel(binding: AppListBinding, numbersSelected: Int?) {
    binding.titleText.text = (numbersSelected ?: 0).toString()
}

/**
 * Dismisses the guide and returns the number of installed apps. The list's motion transition
 * reacts to touches again only when [unlock] is true.
 */
fun AppListFragment.dismissGuideWithUnlock(unlock: Boolean): Int {
    val count = viewModel.dismissGuide()
    binding.guidedLayout.root.visibility = View.GONE
    binding.motionLayout.isInteractionEnabled = unlock
    return count
}

/**
 * Opens a menu of [items] (each with the icon of the same position) under the list's header with
 * [selectedIndex] checked, and hands the picked position to [onItemSelected].
 */
fun AppListFragment.showRadioMenu(
    title: String,
    items: List<String>,
    selectedIndex: Any?,
    onItemSelected: (Int) -> Unit,
    icons: List<Int>,
) = HushUtils.showFilterMenu(
    context = requireContext(),
    lifecycleOwner = viewLifecycleOwner,
    labels = items,
    icons = icons,
    anchorView = binding.separator,
    headerType = Section.APPS,
    currentSelection = selectedIndex as? Int,
    itemCallback = { position, _ -> onItemSelected(position) },
)
