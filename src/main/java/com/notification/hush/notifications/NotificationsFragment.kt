/*
 * Shows the notifications list screen and wires it to an activity-scoped NotificationsViewModel.
 * On first display it loads notifications on the IO dispatcher and resets the list scroll and app
 * bar. On later displays it restores the app bar state and the search text from the view model. It
 * then attaches the search input listeners, the observers for loading, filter mode, search and
 * count, an app bar offset listener, and the list adapter fed by the filtered notifications. All
 * of these are tied to viewLifecycleOwner, so they are dropped with the view while the view model
 * keeps its state.
 */
package com.notification.hush.notifications

import app.rules.CallbackAdapter as AdapterUpdater
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import appbar.OffsetChangedListener
import app.ui2.AppBarListenerAction as OffsetListenerRegistration
import app.dispatch3.DispatchLambda
import com.google.android.material.appbar.AppBarLayout
import extensions.viewBinding
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogManager
import app.notifications.AppReviewDialogCoroutine
import app.notifications.TitleTextLambda as BindingStateCallback
import notificationlist.LoadNotificationsJob
import notificationlist.NotificationsAction
import app.notifications.NotificationsAdapter
import app.notifications.HiltBaseFragment
import app.notifications.NotificationsBindingFunction.Companion.bindFunction as NotificationsBinder
import notificationlist.NotificationsCallback
import app.notifications.NotificationsClickListener
import app.notifications.NotificationsViewModel
import app.notifications.EditorActionListener as SearchInputAction
import app.blocking.HushUtils
import timing.QueryHelper.launchDelayed as launchAfterDelay
import transforms.LiveDataTransforms
import app.view.ViewUtils.observeLifecycle as bindLifecycleListener
import telecom.observeEditorAction
import telecom.observeFocus
import telecom.observeScroll
import telecom.observeTextChanges

class NotificationsFragment : HiltBaseFragment() {

    internal val viewModel: NotificationsViewModel by activityViewModels()

    val binding by viewBinding(NotificationsBinder)

    override fun getScreenName() = "NotificationsFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset on every view creation, before the isLoading observer below is attached.
        viewModel.isLoading.value = false

        if (!viewModel.notificationsLoaded) {
            // First display: load the notifications in the background and reset the list position
            val logger = LogManager.logger
            logger.tag("~!")
            logger.log("loadNotifications: CALLED")
            // Runs in the view model's scope, so loading continues even if this view is destroyed
            // mid-load.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadNotificationsJob(viewModel))
            // The cast assumes a LinearLayoutManager; any other manager type throws
            // ClassCastException.
            val layoutManager = binding.notificationList.layoutManager as LinearLayoutManager
            layoutManager.scrollToPosition(0)
            binding.appBarLayout.setExpanded(true)
            // On later displays the else branch passes this flag to setExpanded, so the app bar
            // opens expanded there.
            viewModel.initialized = true
        } else {
            binding.appBarLayout.setExpanded(viewModel.initialized)
            val searchText: TextView = binding.searchInput
            // A null query falls back to an empty field.
            searchText.text = viewModel.searchQuery.value as String? ?: ""
        }

        // Starts AppReviewDialogCoroutine after a 1500 ms delay, scoped to viewLifecycleOwner.
        launchAfterDelay(viewLifecycleOwner, 1500L, AppReviewDialogCoroutine(this))
        val searchInput: EditText = binding.searchInput
        searchInput.observeFocus(viewLifecycleOwner, NotificationsCallback(this, 4))
        searchInput.observeEditorAction(viewLifecycleOwner, SearchInputAction(0, this, searchInput))
        searchInput.observeTextChanges(viewLifecycleOwner, NotificationsAction(this, 2))
        binding.clearButton.setOnClickListener(NotificationsClickListener(this, 2))

        val onLoadingChanged = NotificationsCallback(this, 5)
        // Because isLoading was just set to false, this observer receives false as soon as it
        // becomes active.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(onLoadingChanged))

        val appBarLayout: AppBarLayout = binding.appBarLayout
        val owner = viewLifecycleOwner
        val onOffsetChanged = NotificationsAction(this, 0)
        // One listener instance is shared by both registration actions, so the removal targets the
        // same object that was added.
        val offsetListener = OffsetChangedListener(onOffsetChanged)
        // Adds the listener with the view lifecycle and removes it again when it ends
        bindLifecycleListener(
            owner,
            "onOffsetChanged",
            OffsetListenerRegistration(appBarLayout, offsetListener, 0),
            OffsetListenerRegistration(appBarLayout, offsetListener, 1)
        )

        val adapter = NotificationsAdapter(
            NotificationsCallback(this, 1),
            NotificationsAction(this, 1),
            viewModel,
            viewLifecycleOwner
        )
        binding.notificationList.adapter = adapter

        val submitNotifications = AdapterUpdater(adapter, 16)
        // Every emission of filteredNotifications, including null, is passed on as Any? to the
        // updater.
        viewModel.filteredNotifications.observe(viewLifecycleOwner, Observer<Any?> { submitNotifications(it) })

        HushUtils.setupCardClicks(
            viewLifecycleOwner,
            binding.notificationList,
            binding.topCard.root,
            binding.bottomCard.root
        )

        val onDuplicates = NotificationsCallback(this, 3)
        viewModel.filterModeLive
            .observe(viewLifecycleOwner, Observer(onDuplicates))

        val onSearchbarEnabled = NotificationsCallback(this, 2)
        viewModel.searchbarEnabled.observe(viewLifecycleOwner, Observer(onSearchbarEnabled))

        val onSearchState = NotificationsCallback(this, 6)
        viewModel.searchState.observe(viewLifecycleOwner, Observer(onSearchState))

        val onNotificationCount = NotificationsCallback(this, 0)
        viewModel.hasNotifications.observe(viewLifecycleOwner, Observer(onNotificationCount))

        val binding = binding
        binding.notificationList.observeScroll(viewLifecycleOwner, DispatchLambda(this, 21))
        binding.menuButton.setOnClickListener(NotificationsClickListener(this, 0))
        // ZonedDateTime.now() uses the system default zone and is read once at view creation. On
        // the 7th it shows "7" and stays so if the view remains open past midnight.
        binding.calendarDay.text = ZonedDateTime.now().dayOfMonth.toString()
        binding.calendarButton.setOnClickListener(NotificationsClickListener(this, 1))

        // These callbacks receive the binding rather than the fragment, so they update views
        // directly.
        val onFilterMode = BindingStateCallback(binding, 0)
        viewModel.notificationsTitle.observe(viewLifecycleOwner, Observer(onFilterMode))
        val onSelectedNotification = BindingStateCallback(binding, 1)
        viewModel.notificationsByDate.observe(viewLifecycleOwner, Observer(onSelectedNotification))
    }
}
