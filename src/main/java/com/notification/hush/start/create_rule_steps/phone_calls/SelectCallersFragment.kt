/*
 * A step screen for building a rule in which the user picks which callers it covers. onViewCreated
 * connects the activity-scoped RuleViewModel's LiveData to views through binder objects and
 * attaches click, search, focus and editor-action handlers. A popup lets the user type a number.
 * setLoading opens and closes that popup, and addManualNumber checks the typed number, adds it to
 * the view model and closes the popup. showGroupFilter lists contact groups, and the companion
 * object maps filter positions and opens a dialog for picking a contact's phone numbers. Every
 * method reads binding, so it may run only while the fragment's view exists.
 */
package com.notification.hush.start.create_rule_steps.phone_calls

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.notification.hush.R
import app.binding.FragmentSelectCallersBinding
import com.notification.hush.models.Contact
import app.actions.AnalyticsLogger
import app.callers.ui.ButtonStateBinder
import app.callers.ui.CallerGroupFilterLambda
import app.callers.ui.CallersScreenBinder
import app.callers.ui.PhoneNumbersDialogListener
import app.callers.ui.RecyclerViewLambda
import app.callers.ui.SelectCallersBindingFactory
import app.callers.ui.SelectCallersChoiceListener
import app.callers.ui.SelectCallersClickListener
import app.callers.ui.SelectCallersEventHandler
import app.callers.ui.SelectCallersFragmentBase
import app.callers.ui.SelectCallersSearchHandler
import app.callers.ui.SelectCallersViewModelFactory
import app.ui.apps.ActionClickListener
import extensions.viewBinding
import telecom.bindEditorAction
import telecom.bindFocus
import telecom.bindSearch
import telecom.bindTextChange
import telecom.hideKeyboard
import telecom.resolveColorAttr
import telecom.setTextAppearance
import extensions.setupList
import extensions.setupRecycler
import telecom.showKeyboard
import telecom.telephonyManager
import app.hush.state.AppSelectionFilter
import app.blocking.ui.ActionAndSliderHandler
import listeners.CountryChangeListener
import app.blocking.ui2.ColumnIds
import livedata.asEvent
import logging.ErrorLogger
import com.skydoves.balloon.Balloon
import app.notifications.EditorActionListener
import selection.GroupSelector
import ui.SeparatorScrollListener
import app.blocking.HushUtils
import app.blocking.Section
import com.notification.hush.start.RuleViewModel
import java.util.Locale
import kotlin.reflect.KProperty
import app.actions.LogMessage
import app.callers.ui.setupEmptyView
import app.callers.ui.showSnackbar
import com.notification.hush.models.SelectablePhoneNumber
import com.notification.hush.start.canSave
import com.notification.hush.start.errorMessage
import com.notification.hush.start.isEmpty
import com.notification.hush.start.pageTitle
import com.notification.hush.start.searchHint
import com.notification.hush.start.visibleContacts
import selection.select

class SelectCallersFragment : SelectCallersFragmentBase() {

    /**
     * Returns the same string as logTag, so analytics and logs use one name for this screen.
     */
    override fun getScreenName(): String = logTag

    val logTag = "SelectCallersFragment"

    /**
     * The view-binding delegate ties this to the view's lifetime, and the companion's propertyRefs
     * holds a reference to this property.
     */
    val binding: FragmentSelectCallersBinding by viewBinding(SelectCallersBindingFactory.BINDING_FACTORY)
    /**
     * Scoped to the activity, so the selection and search state are shared with other fragments of
     * that activity and survive this fragment's view being rebuilt.
     */
    val viewModel: RuleViewModel by activityViewModels()
    /**
     * Starts as false and is observed in onViewCreated; addManualNumber sets it back to false
     * after a number is added.
     */
    val loadingState = MutableLiveData(false)
    /**
     * Nothing here assigns it; showGroupFilter calls select(3) on it only when it is set.
     */
    var groupSelector: GroupSelector? = null
    /**
     * This single instance is added as an item touch listener on the contacts list when the popup
     * opens and removed when it closes, so the removal matches the earlier add.
     */
    val scrollListener = SeparatorScrollListener(2)
    /**
     * Nothing here assigns it; it is dismissed before a new group menu opens and when the number
     * popup opens.
     */
    var filterMenu: Balloon? = null

    /**
     * Both values are created from the same factory type with different integer arguments, and
     * neither is built until it is first read.
     */
    val phoneNumbersLazy = lazy(SelectCallersViewModelFactory(this, 0))
    val countryLazy = lazy(SelectCallersViewModelFactory(this, 1))

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        // The superclass setup runs before any view work. Every observer below uses
        // viewLifecycleOwner, so it stops when the view is destroyed, not when the fragment is.
        super.onViewCreated(view, savedInstanceState)

        val b = binding

        viewModel.pageTitle.observe(viewLifecycleOwner, ButtonStateBinder(b, 2))
        loadingState.observe(viewLifecycleOwner, ButtonStateBinder(b, 3))

        viewModel.visibleContacts.asEvent().observe(
            viewLifecycleOwner,
            CallersScreenBinder(b, this, 1)
        )

        viewModel.expandedRules.observe(
            viewLifecycleOwner,
            CallersScreenBinder(b, this, 2)
        )

        b.addNumberLayout.cancelButton.setOnClickListener(SelectCallersClickListener(this, 8))

        viewModel.searchHint.asEvent().observe(
            viewLifecycleOwner,
            CallersScreenBinder(b, this, 3)
        )

        viewModel.selectedContacts.observe(
            viewLifecycleOwner,
            CallersScreenBinder(b, this, 4)
        )

        viewModel.canSave.observe(viewLifecycleOwner, ButtonStateBinder(b, 4))

        viewModel.isEmpty.observe(viewLifecycleOwner, ButtonStateBinder(b, 5))

        // The saved text is put into the search box before bindSearch attaches the search handler.
        b.searchBoxContacts.setText(viewModel.errorMessage.value)
        b.searchBoxContacts.bindSearch(viewLifecycleOwner, SelectCallersSearchHandler(this, 3))

        viewModel.isEnabled.observe(viewLifecycleOwner, ButtonStateBinder(b, 1))

        b.nextButton.setOnClickListener(SelectCallersClickListener(this, 0))
        b.backButton.setOnClickListener(SelectCallersClickListener(this, 1))
        b.title.setTextAppearance(
            2132017868,
            R.style.TextViewBold
        )
        b.contactsList.setupList(viewLifecycleOwner, ColumnIds(b, 4))

        b.addNumberButton.root.setOnClickListener(SelectCallersClickListener(this, 2))
        b.doneButton.setOnClickListener(SelectCallersClickListener(this, 3))
        b.addNumberLayout.confirmNumberButton.setOnClickListener(SelectCallersClickListener(this, 4))

        b.selectAllButton.setOnClickListener(SelectCallersClickListener(this, 5))
        b.deselectAllButton.setOnClickListener(SelectCallersClickListener(this, 6))

        viewModel.searchResults.observe(
            viewLifecycleOwner,
            ButtonStateBinder(b, 0)
        )

        b.addNumberLayout.phoneNumberTextfield.bindTextChange(viewLifecycleOwner, SelectCallersSearchHandler(this, 2))
        b.addNumberLayout.phoneNumberTextfield.bindFocus(viewLifecycleOwner, SelectCallersEventHandler(this, 2))

        // Seeds searchTerm with a plus sign and the picker's current code, for example "+44".
        // addManualNumber puts this prefix in front of the typed digits. The value comes from the
        // picker before the network country preference is applied; later changes go through
        // CountryChangeListener.
        viewModel.searchTerm.value = "+" + b.addNumberLayout.countryCodePicker.selectedCountryCode
        // The network country ISO code is uppercased with the default locale before it is handed
        // to the picker.
        b.addNumberLayout.countryCodePicker.setCountryPreference(
            requireContext().run { telephonyManager.networkCountryIso.uppercase(Locale.getDefault()) }
        )
        b.addNumberLayout.countryCodePicker.setOnCountryChangeListener(CountryChangeListener(22, this, b))

        b.groupFilterButton.setOnClickListener(SelectCallersClickListener(this, 7))
        b.searchBoxContacts.bindEditorAction(viewLifecycleOwner, EditorActionListener(3, this, b))
        b.searchBoxContacts.bindFocus(viewLifecycleOwner, SelectCallersEventHandler(this, 3))

        viewModel.isRefreshing.observe(viewLifecycleOwner, CallersScreenBinder(b, this, 0))

        b.addNumberLayout.phoneNumberTextfield.bindEditorAction(viewLifecycleOwner, ActionAndSliderHandler(this, 5))
        HushUtils.setupEmptyView(
            viewLifecycleOwner,
            b.contactsList,
            b.emptySearchState.root,
            b.emptyContactsState.root
        )


        // searchHint is observed twice: once wrapped by asEvent for the screen binder, and once
        // directly by this search handler.
        viewModel.searchHint.observe(
            viewLifecycleOwner,
            SelectCallersSearchHandler(this, 1)::invoke
        )

        val terms = resources.getStringArray(2130903042).toList()

        // Without showInfo the last term is dropped, and iconList below drops its last icon. Both
        // lists shrink by one together.
        val dayList = terms
            .dropLast(if (viewModel.showInfo) 0 else 1)


        val iconList =
            if (viewModel.showInfo) arrayListOf(
                R.drawable.check_box,
                R.drawable.meeting,
                R.drawable.dinner,
                R.drawable.bed,
                R.drawable.information
            ) else arrayListOf(
                R.drawable.check_box,
                R.drawable.meeting,
                R.drawable.dinner,
                R.drawable.bed
            )

        // The icon holder and the label each get their own ActionClickListener built from the same
        // two lists.
        for (view in listOf(b.filterIconHolder, b.filterText)) {
            view.setOnClickListener(
                ActionClickListener(
                    this,
                    dayList,
                    iconList,
                    11
                )
            )
        }



        b.contactsList.setupRecycler(viewLifecycleOwner, SelectCallersEventHandler(this, 1), RecyclerViewLambda)
        // setupRecycler runs first, because scrollListToTop needs the list's layout manager.
        scrollListToTop()
    }

    /** The step's binding. */
    fun getBinding23(): FragmentSelectCallersBinding = binding

    /** True while the number entry popup is open. */
    val addingNumber get() = loadingState

    /** A new filter shows its list from the top. */
    fun onFilterChanged() = scrollListToTop()

    /**
     * Validates the typed digits and combines them with the country code into a term such as "+44
     * 2071234567". The term is added to expandedRules only if no entry is exactly equal to it.
     * Because the check compares whole strings, the same digits under another country code count
     * as a new entry.
     */
    fun addManualNumber() {

        val searchText = viewModel.searchInput.value

        // Null or empty input, and input that has a non-digit character, is rejected.
        if (searchText.isNullOrEmpty() || !TextUtils.isDigitsOnly(searchText)) {
            HushUtils.showSnackbar(
                binding.addNumberLayout.numberCard,
                message = R.string.invalid_number,
                icon = R.drawable.code_red,
                style = 1,
                actionButtonTextColor = requireContext().resolveColorAttr(R.attr.colorError),
                length = 2131427401,
                lifecycleOwner = viewLifecycleOwner
            )
            return
        }

        // Joins the prefix and the digits with one space. A null searchTerm becomes an empty
        // string, which leaves a leading space.
        val term = "${viewModel.searchTerm.value ?: ""} ${viewModel.searchInput.value ?: ""}"

        val set = viewModel.expandedRules.value

        val contains = set == null || set.any { it == term }

        if (!contains) {
            // The set is changed in place and then assigned back, because setting a LiveData value
            // notifies observers even when it is the same instance.
            viewModel.expandedRules.value =
                viewModel.expandedRules.value?.apply { add(term) }
            // After a successful add, the keyboard is hidden, the field is emptied and unfocused,
            // and loadingState (exposed as addingNumber) is set to false.
            requireActivity().hideKeyboard()
            binding.addNumberLayout.phoneNumberTextfield.setText("")
            binding.addNumberLayout.phoneNumberTextfield.clearFocus()
            loadingState.value = false


        } else {
            HushUtils.showSnackbar(
                binding.addNumberLayout.numberCard,
                message = R.string.number_exists,
                icon = R.drawable.code_red,
                style = 1,
                actionButtonTextColor = requireContext().resolveColorAttr(R.attr.colorError),
                length = 2131427401,
                lifecycleOwner = viewLifecycleOwner
            )
        }
    }

    fun scrollListToTop() {
        // Throws if the list has no layout manager or one that is not a LinearLayoutManager.
        val layoutManager = binding.contactsList.layoutManager as LinearLayoutManager
        layoutManager.scrollToPosition(0)
    }

    fun setSeparatorVisible(isVisible: Boolean) {

        // Stores the flag in the view model, then shows a snackbar whose message, icon and action
        // colour all depend on the same flag.
        viewModel.isEnabled.value = isVisible

        val message: Int

        if (isVisible) {
            message = R.string.separators_enabled
        } else {
            message = R.string.separators_disabled
        }

        val color: Int

        if (isVisible) {
            color = R.color.positive_message
        } else {
            color = R.color.negative_message
        }

        val icon: Int

        if (isVisible) {
            icon = R.drawable.thumb_up
        } else {
            icon = R.drawable.stat_minus_1
        }

        HushUtils.showSnackbar(
            binding.separator,
            message = message,
            icon = icon,
            style = 1,
            actionButtonTextColor = ContextCompat.getColor(requireContext(), color),
            length = -2,
            action = "",
            lifecycleOwner = viewLifecycleOwner
        )
    }

    /**
     * Opens the contact group menu from the groups in searchResults, or shows an empty menu when
     * that value is null. Each label is the title followed by the count, for example "Family (3)".
     * The titles serve as ids, and every item gets the favorite icon.
     */
    fun showGroupFilter() {

        AnalyticsLogger.log(LogMessage("contact group filter menu"))

        // A menu that is already open is dismissed first, so two menus never stack.
        filterMenu?.dismiss()
        groupSelector?.select(3)

        val contactGroups = viewModel.searchResults.value ?: emptyList()

        val items = contactGroups
            .map { "${it.title} (${it.contactCount})" }

        val ids = contactGroups.map { it.title }

        val icons = contactGroups.map { R.drawable.favorite }

        HushUtils.showFilterMenu(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            labels = items,
            icons = icons,
            anchorView = binding.separator,
            headerType = Section.CONTACT_GROUPS,
            itemCallback = CallerGroupFilterLambda(contactGroups, this, ids)
        )
    }

    /**
     * True opens the number popup: the dimmer shows, filter, selection and search controls are
     * disabled, the add button is hidden and the done button becomes fully transparent. The number
     * field takes focus and the keyboard opens. False reverses each of these steps.
     */
    fun setLoading(b: Boolean) {
        with(binding) {

            dimmer.isVisible = b
            filterIconHolder.isEnabled = !b
            filterText.isEnabled = !b
            selectAllButton.isEnabled = !b
            deselectAllButton.isEnabled = !b
            addNumberButton.root.isVisible = !b
            doneButton.isEnabled = !b

            doneButton.alpha = if (b) 0f else 1f
            groupFilterButton.isEnabled = !b

            val popupContainer = addNumberLayout.popupContainer
            popupContainer.isVisible = b
            // The popup's alpha is set first and then animated over 300 ms. Opening it fades from
            // 0 to 1.
            popupContainer.alpha = if (b) 0f else 1f
            popupContainer.animate().alpha(if (b) 1f else 0f).duration = 300

            val l = addNumberLayout.phoneNumberTextfield
            val listener = scrollListener
            val h = contactsList

            if (b) {

                // A group filter menu left open is closed so it does not sit over the popup.
                filterMenu?.dismiss()

                AnalyticsLogger.log(LogMessage("group caller popup"))

                h.addOnItemTouchListener(listener)

                searchBoxContacts.isEnabled = false
                searchContainer.isEnabled = false

                l.requestFocus()
                requireActivity().showKeyboard()

            } else {

                h.removeOnItemTouchListener(listener)

                searchBoxContacts.isEnabled = true
                searchContainer.isEnabled = true

                l.clearFocus()

                requireActivity().hideKeyboard()
            }
        }
    }

    companion object {

        /** The fragment's delegated properties. */
        @JvmField
        val propertyRefs: Array<KProperty<*>> = arrayOf(SelectCallersFragment::binding)

        /**
         * Positions 0 to 4 map to ALL, SELECTED, UNSELECTED, FAVORITE and DELETED. Any other
         * value, including a negative one, falls back to ALL.
         */
        fun filterForPosition(
            position: Int
        ): AppSelectionFilter {

            return when (position) {

                0 -> AppSelectionFilter.ALL
                1 -> AppSelectionFilter.SELECTED
                2 -> AppSelectionFilter.UNSELECTED
                3 -> AppSelectionFilter.FAVORITE
                4 -> AppSelectionFilter.DELETED

                else -> AppSelectionFilter.ALL
            }
        }

        /**
         * Builds a multi-choice dialog of the contact's numbers, each formatted for the SIM. The
         * checked states come from the matching contact in selectedContacts, and the OK button
         * hands the same formatted array to PhoneNumbersDialogListener.
         */
        fun showPhoneNumberDialog(
            fragment: SelectCallersFragment,
            item: Contact,
            position: Int
        ) {
            val dialog = MaterialAlertDialogBuilder(fragment.requireContext())

            dialog.setTitle(
                fragment.requireContext()
                    .getString(R.string.choose_phone_number_s)
            )


            // Every entry is cast to SelectablePhoneNumber, and a null number is formatted as an
            // empty string.
            val array = item.phoneNumbers.map {
                HushUtils.formatPhoneNumberForSim(
                    (it as SelectablePhoneNumber).phoneNumber ?: "",
                    fragment.requireContext()
                )
            }.toTypedArray()

            // The contact is matched by equality. With no match or no selection list, checked is
            // null, so no box starts checked. A contact with two numbers where only the first is
            // selected gives [true, false].
            val checked = fragment.viewModel.selectedContacts.value
                ?.firstOrNull { it == item }
                ?.phoneNumbers
                ?.map { (it as SelectablePhoneNumber).isSelected }
                ?.toBooleanArray()


            try {
                // BooleanArray.any() with no predicate is true for any non-empty array. So only an
                // empty array is swapped for null; an all-false array is still passed.
                dialog.setMultiChoiceItems(
                    array,
                    (if (checked?.any() == false) null else checked),
                    SelectCallersChoiceListener(fragment, item, position)
                )
            } catch (e: Exception) {
                // The failure is logged and a snackbar is shown. The dialog is still created and
                // shown afterwards, with its title and OK button.
                ErrorLogger.log("Error with setMultiChoiceItems in SelectCallersFragment", throwable = e)
                with(fragment) {
                    HushUtils.showSnackbar(
                        binding.doneButton,
                        message = R.string.phone_select_error,
                        icon = R.drawable.code_red,
                        style = 1,
                        actionButtonTextColor = requireContext().resolveColorAttr(R.attr.colorError),
                        length = 2131427401,
                        lifecycleOwner = viewLifecycleOwner
                    )
                }
            }

            dialog.setPositiveButton(
                fragment.requireContext().getString(R.string.label_ok),
                PhoneNumbersDialogListener(fragment, array, item)
            )


            dialog.create().show()
        }
    }

}
