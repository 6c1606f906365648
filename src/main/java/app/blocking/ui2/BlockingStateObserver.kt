/*
 * Handles four observed values for the app list fragment, chosen by mode. Mode 0 schedules
 * ApplyTextSuspendLambda one second later when the value is 1 and no refresh is pending. Mode 1
 * takes a picked StepTwoApp: the default SMS app goes to SmsBlockingFragment, and any other app
 * has its blocking entry selected, added to blockingOptions if absent, then opens the blocking
 * choice popup. Mode 2 starts an app search for the query, stores it and sets the search state.
 * Any other mode recolors the cancel card's stroke from a Boolean.
 */
package app.blocking.ui2

import androidx.lifecycle.viewModelScope
import app.actions.AnalyticsLogger
import app.actions.SearchApps
import app.applist.SearchAppsLoader
import app.blocking.HushUtils
import app.hush.state.ContactsFilter
import app.hush.state.NotSearchingAndEmptySearchbar
import app.hush.state.ProvidingTextInput
import app.hush.state.StepTwoApp
import timing.QueryHelper
import com.notification.hush.R
import com.notification.hush.models.AdvancedAppBlocking
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.notification.hush.start.blockingOptions
import com.notification.hush.start.dispatcher
import com.notification.hush.start.selectedPhone
import telecom.ThemeUtils

internal class BlockingStateObserver public constructor(val fragment: AppListFragment, private val mode: Int) : Lambda<Unit>(
    1
), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val state = p1 as Int?
                if (state != null) {
                    // Only the value 1 triggers work, and only while pendingRefresh is false; null
                    // and every other value are ignored.
                    if (state == 1) {
                        if (!fragment.pendingRefresh) {
                            QueryHelper.launchDelayed(
                                fragment.s(),
                                1000L,
                                ApplyTextSuspendLambda(fragment, null) as suspend () -> Unit
                            )
                        }
                    }
                }
            }

            1 -> {
                p1 as StepTwoApp
                val app = p1.appPlus
                if (app.appWithUser.packageName != p1.defaultSmsApp) {
                    // An existing entry for the same package and user is reused, so its saved
                    // settings survive; otherwise a fresh entry starts with false,
                    // BLOCK_SELECTED_CONTACTS and an empty set.
                    val appToBlock = fragment.viewModel.blockingOptions.value.firstOrNull { existing ->
                        existing.app.packageName == app.appWithUser?.packageName &&
                                existing.app.userId == app.appWithUser?.userId
                    } ?: AdvancedAppBlocking(
                        app.appWithUser,
                        false,
                        ContactsFilter.BLOCK_SELECTED_CONTACTS,
                        emptySet<Any>()
                    )
                    fragment.viewModel.selectedPhone.value = appToBlock
                    // A mutable copy is edited and a new set published, so the stored value is
                    // replaced rather than changed in place.
                    val currentOptions = fragment.viewModel.blockingOptions.value.toMutableSet()

                    var alreadySelected = false
                    if (currentOptions.isNotEmpty()) {
                        // The match is by package name and user id, not by set equality, so an
                        // entry already present is never added a second time.
                        if (currentOptions.any { existing ->
                                existing.app.packageName == appToBlock.app?.packageName &&
                                        existing.app.userId == appToBlock.app?.userId
                            }) {
                            // Already selected: publish the options without adding it again
                            alreadySelected = true
                            fragment.viewModel.blockingOptions.value = currentOptions.toSet()
                            HushUtils.navigateToWithDefaults(
                                fragment,
                                R.id.blockingChoicePopUp,
                            )
                        }
                    }
                    // Reached when the set was empty or had no match: the entry is added before
                    // publishing, then the popup opens as in the other branch.
                    if (!alreadySelected) {
                        currentOptions.add(appToBlock)
                        fragment.viewModel.blockingOptions.value = currentOptions.toSet()
                        HushUtils.navigateToWithDefaults(
                            fragment,
                            R.id.blockingChoicePopUp,
                        )
                    }
                } else {
                    // The default SMS app is handed to SmsBlockingFragment under that tag instead
                    // of the popup and is never added to blockingOptions.
                    SmsBlockingFragment().f0(
                        fragment.l(),
                        "SmsBlockingFragment"
                    )
                }
            }

            2 -> {
                val query = p1 as String
                val viewModel = fragment.viewModel
                // The search load starts on the view model's dispatcher before the query and state
                // are stored, so it does not wait for them.
                val appsLoader = SearchAppsLoader(query, viewModel, null) as suspend CoroutineScope.() -> Unit
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = appsLoader)
                val viewModel1 = fragment.viewModel
                viewModel1.appSearchQuery.value = query
                val state = viewModel1.sortOrder
                val queryString = query
                // Blank means empty or whitespace only: "  " sets NotSearchingAndEmptySearchbar
                // and logs nothing, while "ma" sets ProvidingTextInput and logs a SearchApps
                // event.
                when {
                    // Determine state based on search query
                    queryString.isBlank() ->
                        state.value = NotSearchingAndEmptySearchbar.instance

                    !queryString.isBlank() ->
                        state.value = ProvidingTextInput.instance
                }
                // Log analytics for search event
                if (!query.isBlank()) {
                    AnalyticsLogger.logEvent(SearchApps(query))
                }
            }

            else -> {
                // True and false pick two theme color attributes, which are resolved to a color
                // before being set as the cancel card's stroke.
                val colorAttr: Int = if (p1 as Boolean) 2130968934 else 2130968948
                val view = fragment.binding6.cancelCard
                val context = fragment.U()

                view.setStrokeColor(ThemeUtils.resolveColor(context, colorAttr))
            }
        }
    }
}
