/*
 * Runs in a LiveData builder: it pairs the installed apps with the selected ones through
 * matchRulesWithApps and sorts the result by the requested RuleState. It then emits the sorted
 * list and sets viewModel.isAllDay to true.
 */
package app.applist

import com.notification.hush.start.RuleViewModel
import androidx.lifecycle.LiveDataScope
import app.hush.state.RuleState
import app.sorting.ItemComparator
import com.notification.hush.models.AppWithUser
import app.hush.state.AppWithUserPlus as AppItem

suspend fun LiveDataScope<List<AppItem>>.sortApps(
    apps: List<AppWithUser>?,
    viewModel: RuleViewModel,
    selectedApps: List<AppWithUser>,
    sortType: RuleState
): Unit {
    // A null app list returns at once: nothing is emitted and isAllDay is left unchanged.
    var installedApps: List<AppWithUser> = apps ?: return
    var appItems: List<AppItem> = viewModel.matchRulesWithApps(
        selectedApps, installedApps
    )
    var list: List<AppItem>
    // The when has no else branch, so ACTIVE (comparator 13) and SETUP_DATE (comparator 14) cover
    // every RuleState value.
    list = when (sortType) {
        RuleState.ACTIVE -> {
            appItems.sortedWith(ItemComparator(13))
        }
        RuleState.SETUP_DATE -> {
            appItems.sortedWith(ItemComparator(14))
        }
    }
    emit(list)
    // isAllDay is set only after the sorted list has been emitted.
    viewModel.isAllDay.value = true
    return
}
