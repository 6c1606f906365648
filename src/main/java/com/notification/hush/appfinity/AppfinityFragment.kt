/*
 * Shows an app list and a video on one screen. The list comes from an activity-scoped view model:
 * its apps flow is collected into the adapter before loadApps() is called, so the loaded list
 * reaches the adapter. The player comes from a fragment-scoped view model. J_2.l0 gets true once
 * the view is built and false in onDestroy.
 */
package com.notification.hush.appfinity

import X1.J_2
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.notification.hush.databinding.FragmentAppfinityBinding
import app.ui.apps.AppListAdapter as AppfinityAdapter
import app.ui.apps.NewVersionViewModel as AppfinityViewModel
import ui.BaseFragment
import extensions.viewBinding
import telecom.collectWithLifecycle
import video.SupportUiState as PlayerViewModel

class AppfinityFragment : BaseFragment() {

    private val binding by viewBinding(FragmentAppfinityBinding::bind)
    override val screenName = "AppfinityFragment"

    private val playerViewModel: PlayerViewModel by viewModels()

    private val appfinityViewModel: AppfinityViewModel by activityViewModels()

    /**
     * This is a field rather than part of the view, so the same adapter is reattached if the view
     * is recreated.
     */
    private val adapter: Lazy<AppfinityAdapter> = lazy { AppfinityAdapter() }

    override fun onDestroy() {
        super.onDestroy()
        val window = requireActivity().window
        J_2.l0(window, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvApps.adapter = adapter.value
            collectWithLifecycle(appfinityViewModel.apps) { adapter.value.submitList(it) }
            lottieView.setOnClickListener { findNavController().navigateUp() }
            // 2131951618 is the raw video resource shown in the player
            playerViewModel.prepareVideo(2131951618, true)
            playerView.player = playerViewModel.player()
            // With the controller hidden, the click listener below makes the only play() call in
            // this screen.
            playerView.useController = false
            playerView.resizeMode = 4
            binding.playerView.setOnClickListener {
                playerViewModel.player().play()
            }
            appfinityViewModel.loadApps()
        }
        val window = requireActivity().window
        J_2.l0(window, true)
    }
}
