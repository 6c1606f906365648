/*
 * Builds derived LiveData for the start screen, choosing the view-model source and the transform
 * by kind. Each kind maps or switchMaps one view-model LiveData through a small mapper created
 * with the input, so the result updates whenever that source changes. Kinds 4 and 12 filter by a
 * query string. Kinds 2, 5, 9, 10, 11 and any unlisted kind filter rules using a list input.
 */
package app.applist

import com.notification.hush.start.RuleViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.hush.state.SelectionMode
import app.search.QueryMatcher
import app.wifi.NearbyNetworkMatcher
import app.dispatch3.o0_2

// View Data Transformers
class StartStateMapper(private val kind: Int, private val viewModel: RuleViewModel) : (Any?) -> Any? {

    fun filterByQuery(input: String?): LiveData<*> = when (kind) {
        // Kind 4 switches to a new inner LiveData for each search-queries value, while kind 12
        // maps the app search results with the query.
        4 -> viewModel.searchQueries.switchMap(o0_2(19, viewModel, input))
        else -> viewModel.appSearchResults.map(QueryMatcher(input, 3))
    }

    fun applyRuleFilter(rules: List<*>): LiveData<*> = when (kind) {
        // Each kind pairs one source with the input list as the mapper's fixed list. For example,
        // kind 2 turns call-log SelectionMode values into a CallerSelectionType.
        2 -> viewModel.callLog.map(RuleSelectionMapper(0, rules))
        5 -> viewModel.ruleApps.map(RuleSelectionMapper(1, rules))
        9 -> viewModel.schedules.map(RuleListMapper(viewModel, rules, 0))
        10 -> viewModel.ruleStatuses.map(RuleSelectionMapper(2, rules))
        11 -> viewModel.ruleIds.switchMap(RuleListMapper(viewModel, rules, 1))
        else -> viewModel.ruleState.switchMap(RuleListMapper(viewModel, rules, 2))
    }

    override fun invoke(input: Any?): Any? = viewModel.run {
        when (kind) {
            // A non-null cast fails with an exception when the input does not match the kind, such
            // as a null input for kind 0, 7 or 8.
            0 -> (input as Set<*>).let { nearbyWiFiNetworks ->
                wifiNetworks.map(NearbyNetworkMatcher(nearbyWiFiNetworks, 27))
            }
            // Kind 1 labels the contacts against the count, and kind 3 labels the apps.
            1, 3 -> (input as Int?).let {
                if (kind == 1) contacts.map(CountLabelFormatter(0, it, viewModel))
                else apps.map(CountLabelFormatter(1, it, viewModel))
            }
            4, 12 -> filterByQuery(input as String?)
            6 -> (input as SelectionMode?).let { selectionMode ->
                ruleIds.switchMap(o0_2(22, viewModel, selectionMode))
            }
            7, 8 -> (input as Boolean).let {
                if (kind == 7) contactsEnabled.map(FlagMapper(0, it))
                else appsEnabled.map(FlagMapper(1, it))
            }
            else -> applyRuleFilter(input as List<*>)
        }
    }
}
