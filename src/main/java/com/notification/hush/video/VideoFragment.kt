package com.notification.hush.video

import app.holidays.CountryHolidayAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.media3.ui.AspectRatioFrameLayout
import com.notification.hush.R
import com.notification.hush.databinding.FragmentVideoBinding
import app.flow.OnboardingPrefs
import telecom.collectOnLifecycle
import extensions.viewBinding
import telecom.setFullscreen
import javax.inject.Inject
import app.blocking.ui2.ColumnIds
import video.BaseFragment
import video.BindingMessageAction
import video.SupportUiState
import video.VideoClickListener

class VideoFragment : BaseFragment() {

    private val binding by viewBinding(FragmentVideoBinding::bind)
    private val viewModel: SupportUiState by viewModels()
    override val screenName = "VideoFragment"
    @Inject lateinit var settings: OnboardingPrefs
    private val hideControls by lazy(ColumnIds(this, 7))

    /**
     * Pairs with the full-screen calls in onViewCreated and onResume so that other screens of the activity do
     * not stay full-screen.
     */
    override fun onPause() {
        super.onPause()
        // Leave full-screen mode on the parent activity's window
        requireActivity().window.setFullscreen(false)
    }

    override fun onResume() {
        super.onResume()
        // Re-enter full-screen mode on the parent activity's window
        requireActivity().window.setFullscreen(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Enter full-screen mode
        requireActivity().window.setFullscreen(true)

        val binding = this@VideoFragment.binding

        // Set up progress bar
        binding.progress.apply {
            // The bar covers 0..1000, so a reported progress of 500 shows it half filled.
            max = 1000
            min = 0
        }

        // Prepare video
        viewModel.prepareVideo(R.raw.v1, true)

        // Attach player
        val player = viewModel.player()
        binding.player.apply {
            this.player = player
            // ZOOM fills the whole view and crops the video to keep its aspect ratio.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            // The player controller is shown only when hideControls is false.
            useController = !(hideControls as Boolean)
        }

        // Observe UI flows
        collectOnLifecycle(viewModel.progress, CountryHolidayAction(4, this))
        binding.back.setOnClickListener(VideoClickListener(this, 0))
        // Info and error messages each go to their own binding action.
        collectOnLifecycle(viewModel.infoMessage, BindingMessageAction(binding, 0))
        collectOnLifecycle(viewModel.errorMessage, BindingMessageAction(binding, 1))
        binding.retry.setOnClickListener(VideoClickListener(this, 1))
    }
}
