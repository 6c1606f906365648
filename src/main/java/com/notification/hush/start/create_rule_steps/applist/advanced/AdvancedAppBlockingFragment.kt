/*
 * Drives the screen that sets up blocking for one selected app within the rule-creation flow,
 * using a RuleViewModel shared with the host activity. onViewCreated sets up the contact list,
 * sends view-model streams to binding updaters and observers, and attaches click, focus,
 * editor-action and text listeners. setBlockingEnabled and setBlockingType write each change to
 * selectedAdvancedApp and, when a matching entry exists, to advancedAppBlockings, keeping both in
 * step. showContactGroupFilterMenu builds a menu from the loaded contact groups. The companion
 * maps menu positions to AppSelectionFilter values.
 */
package com.notification.hush.start.create_rule_steps.applist.advanced

import app.ui.apps.ActionClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.blocking.ui2.ColumnIds as RecyclerViewInitializer
import app.ui2.SwitchedCallback
import com.google.crypto.tink.shaded.protobuf.f0_2
import com.notification.hush.R
import app.binding.AdvancedAppBlockingBinding as FragmentSelectContactAppBlockingBinding
import app.binding.*
import app.blocking.ui3.SelectContactAppBlockingBinder
import app.blocking.ui3.FragmentClickListener
import app.blocking.ui3.BindingUpdater
import app.blocking.ui3.AdvancedAppBlockingObserver
import app.blocking.ui3.GroupFilterMenuHandler
import app.blocking.ui3.SelectCallersAdapter
import app.notifications.EditorActionListener
import telecom.collectFlow
import extensions.viewBinding
import com.notification.hush.models.copy
import app.hush.state.ContactsFilter
import app.hush.state.AppSelectionFilter
import com.google.android.material.snackbar.Snackbar
import observers.ObserverWrapper
import com.notification.hush.start.RuleViewModel
import com.notification.hush.start.*
import telecom.bindFocus
import app.blocking.ui3.ContactSelectionHandler
import app.blocking.ui3.HiltBaseFragment
import app.blocking.HushUtils
import app.blocking.Section
import telecom.onEditorAction
import telecom.addLifecycleScrollListener
import telecom.observeScroll
import app.blocking.ui3.RecyclerViewInitializer as ContactsListScrollCallback
import telecom.onTextChanged
import telecom.setStyledText

/**
 * The view model is scoped to the activity through activityViewModels, so state written here is
 * visible to other fragments of that activity.
 */
class AdvancedAppBlockingFragment : HiltBaseFragment() {
   val viewModel: RuleViewModel by activityViewModels()
   val binding: FragmentSelectContactAppBlockingBinding by viewBinding { SelectContactAppBlockingBinder.INSTANCE(it) as FragmentSelectContactAppBlockingBinding }
   override fun getScreenName(): String = "AdvancedAppBlockingFragment"
   /**
    * Dismissed in showContactGroupFilterMenu before the menu opens.
    */
   var callbacks: Snackbar? = null
   /**
    * Built on first access, which happens in onViewCreated when it is cast to
    * SelectCallersAdapter.
    */
   val adapter by lazy(RecyclerViewInitializer(this, 1))

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      val contactsAdapter = adapter as SelectCallersAdapter
      binding.contactsList.adapter = contactsAdapter
      // A null item animator turns off RecyclerView item animations, so updates from the collected
      // flows redraw rows without animating.
      binding.contactsList.itemAnimator = null

      collectFlow(viewModel.contactsState, BindingUpdater(binding, 0))
      collectFlow(viewModel.selectedAdvancedApp, AdvancedAppBlockingObserver(this, binding))
      // contactGroups is LiveData tied to viewLifecycleOwner, while the other view-model streams
      // go through collectFlow.
      viewModel.contactGroups.observe(viewLifecycleOwner, ObserverWrapper(28, BindingUpdater(binding, 1)))
      collectFlow(viewModel.filterState, AdvancedAppBlockingObserver(binding, this, 1))
      collectFlow(viewModel.blockingState, AdvancedAppBlockingObserver(binding, this, 2))
      collectFlow(viewModel.selectionFilterIcon, BindingUpdater(binding, 2))

      // Each option view gets its own index, and the indices do not follow the view names:
      // fourthOption gets 0 and firstOption gets 1.
      binding.fourthOption.setOnClickListener(FragmentClickListener(this, 0))
      binding.firstOption.setOnClickListener(FragmentClickListener(this, 1))
      binding.thirdOption.setOnClickListener(FragmentClickListener(this, 2))
      binding.secondOption.setOnClickListener(FragmentClickListener(this, 3))
      binding.title.setStyledText(2132017868, 2132083218)
      binding.contactsList.observeScroll(viewLifecycleOwner, RecyclerViewInitializer(binding, 2))
      binding.backButton.root.setOnClickListener(FragmentClickListener(this, 4))
      binding.contactsHeaderAction.setOnClickListener(FragmentClickListener(this, 5))
      binding.primaryAction.setOnClickListener(FragmentClickListener(this, 6))
      binding.secondaryAction.setOnClickListener(FragmentClickListener(this, 7))
      binding.footerAction.setOnClickListener(FragmentClickListener(this, 8))

      val searchBox = binding.searchBoxContacts
      searchBox.bindFocus(viewLifecycleOwner, SwitchedCallback(5, binding, this))
      searchBox.onEditorAction(viewLifecycleOwner, EditorActionListener(2, this, binding))
      HushUtils.setupCardClicks(
         viewLifecycleOwner,
         binding.contactsList,
         binding.topCard.root,
         binding.bottomCard.root
      )
      // The saved query is set before onTextChanged is attached on the next line, so restoring it
      // does not run the text-change handler.
      searchBox.setText(viewModel.contactSearchQuery.value)
      searchBox.onTextChanged(viewLifecycleOwner, ContactSelectionHandler(this, 1))

      // Without the extra filter the last label is left out and the last icon is not shown
      val filterNames = resources.getStringArray(2130903043).toList()
         .dropLast(if (!viewModel.showDeletedFilter) 1 else 0)
      // Icons must match filterNames one to one. If the string array holds five labels and
      // showDeletedFilter is false, both lists have four entries. When the flag is true, both have
      // five.
      val filterIcons = listOfNotNull(
         R.drawable.personal_information,
         2131231463,
         2131231471,
         2131231500,
         if (viewModel.showDeletedFilter) 2131231490 else null
      )
      // The icon holder and the label open the same menu with the same lists.
      for (filterView in listOf(binding.filterIconHolder, binding.filterText)) {
         filterView.setOnClickListener(ActionClickListener(this, filterNames, filterIcons, 10))
      }

      addLifecycleScrollListener(
         binding.contactsList, viewLifecycleOwner,
         SwitchedCallback(0, binding.contactsList, null),
         ContactsListScrollCallback
      )
      // Runs last so the list starts at position 0 each time the view is created.
      scrollToTop()
   }

   /**
    * Sets the enabled flag on the selected app and on its entry in the blocking set, then shows a
    * snackbar. For example, if the set holds an entry for package p, user 0, with isEnabled false,
    * calling with true replaces it with a copy that has isEnabled true. If no entry matches, the
    * set is reassigned with the same contents, and the snackbar still shows.
    */
   fun setBlockingEnabled(enabled: Boolean) {
      val selected = viewModel.selectedAdvancedApp
      selected.value = selected.value?.copy(isEnabled = enabled)
      val blockings = viewModel.advancedAppBlockings
      // Works on a mutable copy and reassigns it at the end, so the stored set is never changed in
      // place.
      val updated = blockings.value.toMutableSet()
      // Entry for the same package and user as the selected app
      val existing = updated.firstOrNull {
         val selectedApp = selected.value?.app
         it.app.packageName == selectedApp?.packageName && it.app.userId == selectedApp?.userId
      }
      if (existing != null) {
         // Removing before adding leaves just one entry for this package and user.
         updated.remove(existing)
         updated.add(existing.copy(isEnabled = enabled))
      }
      // Assigning a new set object lets anything watching the value see the change.
      blockings.value = updated.toSet()

      HushUtils.showSnackbar(
         binding.separator,
         if (enabled) R.string.blocked_all_apps else R.string.all_apps_unblocked,
         if (enabled) R.drawable.ic_active else R.drawable.ic_pause,
         animationMode = 1,
         length_enum = -2,
         actionText = "",
         lifecycleOwner = viewLifecycleOwner
      )
   }

   /**
    * The cast requires the list's layout manager to be a LinearLayoutManager.
    */
   fun scrollToTop() {
      (binding.contactsList.layoutManager as LinearLayoutManager).scrollToPosition(0)
   }

   /**
    * Follows the same copy, find, replace and reassign steps as setBlockingEnabled, but for the
    * type and without a snackbar.
    */
   fun setBlockingType(type: ContactsFilter) {
      val selected = viewModel.selectedAdvancedApp
      selected.value = selected.value?.copy(type = type)
      val blockings = viewModel.advancedAppBlockings
      val updated = blockings.value.toMutableSet()
      // Entry for the same package and user as the selected app
      val existing = updated.firstOrNull {
         val selectedApp = selected.value?.app
         it.app.packageName == selectedApp?.packageName && it.app.userId == selectedApp?.userId
      }
      if (existing != null) {
         updated.remove(existing)
         updated.add(existing.copy(type = type))
      }
      blockings.value = updated.toSet()
   }

   fun showContactGroupFilterMenu() {
      f0_2.w("contact group filter menu")
      callbacks?.dismiss()
      val noContactGroupLabels = listOf(getString(R.string.no_contacts))
      val optionsIcon = listOf(R.drawable.personal_information)
      val contactGroupsExtracted = viewModel.contactGroups.value ?: emptyList()
      // Each group shows as "title (count)", with the no-contacts label last. For example, groups
      // Family (3) and Work (5) give "Family (3)", "Work (5)", then the no-contacts label.
      val contactGroupData = contactGroupsExtracted.map {
         "${it.title} (${it.contactCount})"
      } + noContactGroupLabels
      // Plain titles run parallel to the labels and go to the handler. All three lists have one
      // more entry than there are groups.
      val contactGroupTexts = contactGroupsExtracted.map {
         it.title
      } + noContactGroupLabels
      // Each group row uses the group icon, and the final no-contacts row uses
      // personal_information.
      val defaultIcons = contactGroupsExtracted.map { R.drawable.ic_contact_group } + optionsIcon

      // Long.MIN_VALUE means no group has been selected yet
      val defaultSelection = if (viewModel.selectedContactGroupId.value != Long.MIN_VALUE) {
         // Finds the position of the selected id among the groups. With ids [10, 20], selected 20
         // gives 1, and selected 30 gives -1, which falls back to 0. The no-contacts row is never
         // chosen as the default.
         contactGroupsExtracted.map { it.groupId }
            .indexOf(viewModel.selectedContactGroupId.value)
            .takeIf { it != -1 } ?: 0
      } else {
         0
      }

      HushUtils.showFilterMenu(
         requireContext(),
         viewLifecycleOwner,
         contactGroupData,
         defaultIcons,
         anchorView = binding.separator,
         headerType = Section.CONTACT_GROUPS,
         currentSelection = defaultSelection,
         itemCallback = GroupFilterMenuHandler(contactGroupsExtracted, this, contactGroupTexts)
      )
   }

   companion object {
      @JvmStatic
      fun toContactFilter(index: Int): AppSelectionFilter {
         // Any index outside 0 to 4 falls back to ALL.
         return when (index) {
            0 -> AppSelectionFilter.ALL
            1 -> AppSelectionFilter.SELECTED
            2 -> AppSelectionFilter.UNSELECTED
            3 -> AppSelectionFilter.FAVORITE
            4 -> AppSelectionFilter.DELETED
            else -> AppSelectionFilter.ALL
         }
      }

      /** The fragment's delegated properties. */
      @JvmField
      val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(AdvancedAppBlockingFragment::binding)
   }
}
