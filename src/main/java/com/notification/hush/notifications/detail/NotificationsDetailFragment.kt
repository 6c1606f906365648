/*
 * Shows the detail screen for the selected notification, with a list of its duplicate
 * notifications taken from the activity-wide NotificationsViewModel. onViewCreated fills the list
 * once, then redraws it and hands each new selection to UiCallback, while the two buttons go to
 * DetailClickListener with indexes 0 and 1.
 */
package com.notification.hush.notifications.detail

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.activityViewModels
import app.blocking.HushUtils.Companion.setupCardClicks
import extensions.viewBinding
import app.notifications.NotificationsViewModel
import app.dispatch3.UiCallback
import app.ui.detail.DetailAdapter
import app.ui.detail.DetailBindingFunction
import app.ui.detail.DetailClickListener
import app.ui.detail.DetailFragmentBase
import com.notification.hush.databinding.FragmentNotificationsDetailBinding

class NotificationsDetailFragment : DetailFragmentBase() {

    /**
     * Lazy because requireContext throws until the fragment is attached, so the package manager
     * can only be read once the view is being built.
     */
    private val pm by lazy { requireContext().packageManager }

    /**
     * Scoped to the activity, so a selection made by another fragment of the same activity is what
     * this screen observes.
     */
    val viewModel: NotificationsViewModel by activityViewModels()

    val binding: FragmentNotificationsDetailBinding by viewBinding(DetailBindingFunction)

    override fun getScreenName() = "NotificationsDetailFragment"


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.isLoading.value = true
        // The adapter gets the duplicate list as it stands at view creation, and the cast assumes
        // every element is a HushNotification.
        binding.listOfGroupNoti.adapter =
            DetailAdapter(pm).apply {
                @Suppress("UNCHECKED_CAST")
                submitList(viewModel.duplicateNotifications as List<app.hush.state.HushNotification>)
            }

        // Tied to the view lifecycle, so it stops when the view is destroyed; each emission
        // redraws every row before the new value is passed on.
        viewModel.selectedNotification.observe(viewLifecycleOwner) {
            binding.listOfGroupNoti.adapter?.notifyDataSetChanged()
            UiCallback(14, binding, this)(it)
        }


        setupCardClicks(
            viewLifecycleOwner,
            binding.listOfGroupNoti,
            binding.placeholderCard.root,
            binding.infoCard.root,
        )

        binding.primaryButton.setOnClickListener(
            DetailClickListener(this, 0)
        )

        // With no duplicates the whole group is hidden rather than shown empty.
        binding.groupOtherNoti.visibility = if (viewModel.duplicateNotifications.isEmpty()) GONE else VISIBLE
        binding.secondaryButton.setOnClickListener(
            DetailClickListener(this, 1)
        )
    }


}
