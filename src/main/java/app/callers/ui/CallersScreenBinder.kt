/*
 * Routes each observed screen state to the views chosen by fieldIndex: the selected card's stroke,
 * contact lists, custom caller groups and search state. Contact lists are handed to the List
 * overload of invoke. That overload splits index 1, which sets the overlays and the recycler
 * contents, from all other indexes, which set the result-count text. The recycler adapters come
 * from the fragment's lazy properties and are re-attached on every update.
 */
package app.callers.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentSelectCallersBinding
import app.blocking.ui3.ClickListener
import app.contacts.ImmutableContactGroup
import app.hush.state.SearchState as LoadingState
import app.hush.state.ContactPlus as ContactItem
import com.notification.hush.R
import com.notification.hush.start.create_rule_steps.phone_calls.SelectCallersFragment
import kotlin.jvm.internal.Lambda
import logging.ErrorLogger
import telecom.resolveAttr

class CallersScreenBinder(
    private val binding: FragmentSelectCallersBinding,
    private val fragment: SelectCallersFragment,
    private val fieldIndex: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(v: Any?) {
        if (fieldIndex == 0) {
            v as Boolean
            binding.selectedCard.strokeColor = if (v) {
                fragment.requireContext().resolveAttr(R.attr.colorSurfaceBright)
            } else {
                fragment.requireContext().resolveAttr(R.attr.colorSurfaceContainerHighest)
            }
        } else if (fieldIndex == 1) {
            // After the cast, v is smart-cast to a list, so this resolves to the List overload
            // rather than recursing into invoke(Any?).
            v as List<ContactItem>?
            invoke(v)
        } else if (fieldIndex == 2) {
            v as Set<ImmutableContactGroup>?
            ErrorLogger.tag("~!")
            ErrorLogger.log("callerGroups: $v")
            // caller group custom lists
            val groupsRecycler: RecyclerView = binding.groupsSection.groupsRecycler as RecyclerView
            val groupsRecyclerAdapter: RuleListAdapter = fragment.countryLazy.value as RuleListAdapter
            // The set is copied to a list in its iteration order, and a null set passes null to
            // submitList.
            groupsRecyclerAdapter.submitList(v?.toList())
            groupsRecycler.adapter = groupsRecyclerAdapter

            // A null or empty set shows the no-custom-groups placeholder.
            binding.groupsSection.noCustomCallerGroups.visibility = if (v.isNullOrEmpty()) {
                View.VISIBLE
            } else { View.GONE }
        } else if (fieldIndex == 3) {
            v as LoadingState?
            ErrorLogger.tag("&*")
            ErrorLogger.log("searchContactsState: $v")
            // Each flag is an equality test against one state. A null state matches none of them,
            // so it is treated as normal with the content shown.
            val isLoadingState = LoadingState.InitialLoading == v
            val isProvidingSearchTextState = LoadingState.ProvidingTextInput == v
            val isFilteringContactsState = LoadingState.Searching == v
            val isIdleState = LoadingState.NotSearchingAndFilledSearchbar == v

            // Only ProvidingTextInput and NotSearchingAndFilledSearchbar are non-normal; in those
            // two states the icon becomes an enabled cancel button. For example, Searching counts
            // as normal: the search icon is set and disabled, then hidden below while the spinner
            // shows.
            val isNormalState = true != isProvidingSearchTextState && true != isIdleState
            binding.searchIcon.setColorFilter(
                fragment.requireContext().resolveAttr(
                    if (isNormalState) {
                        R.attr.colorPrimary
                    } else {
                        R.attr.colorControlNormal
                    }
                )
            )
            binding.searchIcon.setImageResource(
                if (isNormalState) {
                    R.drawable.search_90px
                } else {
                    R.drawable.cancel_24px
                }
            )
            binding.searchIcon.isEnabled
            if (isNormalState) {
                binding.searchIcon.setOnClickListener(null)
                binding.searchIcon.isEnabled = false
            } else {
                binding.searchIcon.setOnClickListener(
                    ClickListener(
                        binding,
                        3
                    )
                )
                binding.searchIcon.isEnabled = true
            }
            // The icon and spinner swap only on the Searching state, independent of isNormalState.
            binding.searchIcon.isVisible = true != isFilteringContactsState
            binding.loadingSpinner.isVisible = true == isFilteringContactsState
            // During InitialLoading the content is hidden and the empty-state view is shown in its
            // place.
            binding.contentViewgroup.isVisible = true != isLoadingState
            binding.emptyState.root.isVisible = true == isLoadingState
            // The loading label is set on every update, whether or not the empty state is visible.
            binding.emptyState.label.setText(
                R.string.loading_contacts
            )
        } else {
            v as List<ContactItem>?
            invoke(v)
        }
    }

    operator fun invoke(v: List<ContactItem>?) {
        if (fieldIndex == 1) {
            ErrorLogger.tag("&*")
            ErrorLogger.log("visibleContacts: " + v?.size)

            // A null or empty list raises listOverlay to full opacity and emptyOverlay to 0.66;
            // any non-empty list hides both.
            binding.listOverlay.alpha = if (v.isNullOrEmpty()) {
                1f
            } else {
                0f
            }
            binding.emptyOverlay.alpha = if (v.isNullOrEmpty()) {
                (0.66f)
            } else {
                (0f)
            }
            // callers recycler
            val contactRecycler: RecyclerView = binding.contactsRecycler
            val contactRecyclerAdapter: SelectCallersAdapter = fragment.phoneNumbersLazy.value as SelectCallersAdapter
            contactRecyclerAdapter.submitList(v)
            contactRecycler.adapter = contactRecyclerAdapter
        } else {
            // Outside index 1, a null list throws NullPointerException. For example, three results
            // format result_count with 3, while an empty list shows no_results.
            val results = v!!
            binding.resultCountText.text = if (results.isNotEmpty()) {
                fragment.getString(R.string.result_count, results.size)
            } else {
                fragment.getText(R.string.no_results)
            }
        }
    }
}
