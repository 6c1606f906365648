/*
 * Routes one-argument callbacks from the caller-selection screen into the fragment and its view
 * model, with the constructor's mode picking the branch. Mode 0 updates the fragment's loading
 * state from a contact's photoUri. Mode 1 schedules a delayed setup coroutine once a search state
 * other than InitialLoading arrives. Mode 2 stores the search text. Every other mode records the
 * query, sets the search hint and starts a contact search on the view model's IO scope. The String
 * overload holds the last two branches so they can also be called directly.
 */
package app.callers.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.hush.state.ContactPlus
import app.hush.state.SearchState
import timing.QueryHelper
import com.notification.hush.start.errorMessage
import com.notification.hush.start.searchContacts
import com.notification.hush.start.searchHint
import com.notification.hush.start.searchText
import com.notification.hush.start.create_rule_steps.phone_calls.SelectCallersFragment
import kotlinx.coroutines.launch
import logging.ErrorLogger

class SelectCallersSearchHandler(
    val fragment: SelectCallersFragment,
    val mode: Int,
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                val contact = arg as ContactPlus
                val ruleState = fragment.viewModel.selectedContacts.value
                if (ruleState != null) {
                    // If any selected contact already carries this photoUri value, loading is left
                    // unchanged; otherwise loading turns on only when this contact has it.
                    if (ruleState.any { it.photoUri == "(*&^&^%)" }) {
                        return Unit
                    }
                    fragment.setLoading(contact.contact.photoUri == "(*&^&^%)")
                }
            }

            1 -> {
                if ((arg as SearchState) != SearchState.InitialLoading) {
                    // The setup coroutine starts after 1000 ms, and only while the view model is
                    // not dirty and the dimmer is not visible.
                    if (!fragment.viewModel.isDirty && fragment.binding.dimmer.visibility != View.VISIBLE) QueryHelper.launchDelayed(
                        fragment.viewLifecycleOwner, 1000L,
                        SelectCallersSetupCoroutine(fragment, null) as suspend () -> Unit
                    )
                }
            }

            2 -> {
                invoke(arg as String)
            }

            else -> {
                invoke(arg as String)
            }
        }
        return Unit
    }

    fun invoke(arg: String) {
        when (mode) {
            2 -> {
                val ss = arg
                fragment.viewModel.searchText.value = ss
            }

            else -> {
                val query = arg
                val viewModel = fragment.viewModel
                viewModel.errorMessage.value = query
                val logger = ErrorLogger.logger
                logger.tag("&*")
                logger.log("setContactSearchQuery: CALLED")
                // Blank covers both empty and whitespace-only text, so "  " gives
                // NotSearchingAndEmptySearchbar and "ab" gives ProvidingTextInput.
                if (query.isBlank()) {
                    viewModel.searchHint.value = SearchState.NotSearchingAndEmptySearchbar
                } else if (!query.isBlank()) {
                    viewModel.searchHint.value = SearchState.ProvidingTextInput
                }
                val searchViewModel = fragment.viewModel
                val viewlifecyclescope = searchViewModel.viewModelScope
                viewlifecyclescope.launch(searchViewModel.ioScope) { searchViewModel.searchContacts(query) }
            }
        }
    }
}
