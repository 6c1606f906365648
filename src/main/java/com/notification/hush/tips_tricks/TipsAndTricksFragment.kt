/*
 * Sets up the tips screen once its view exists: styled title and subtitle, a list fed with the
 * lazily built tips, click handlers for the card, back button and animation, and a footer title.
 * compositionReady starts false and turns true when the Lottie animation's composition loads. The
 * observer on it is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
 * distinctUntilChanged keeps it from running again for a repeated equal value.
 */
package com.notification.hush.tips_tricks

import app.holidays.CountryHolidayAction
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.notification.hush.R
import com.notification.hush.databinding.FragmentTipsAndTricksBinding
import com.notification.hush.global.NavigationActivity
import extensions.viewBinding
import app.blocking.ui2.ColumnIds
import androidx.lifecycle.distinctUntilChanged
import observers.ObserverWrapper
import tipsandtricks.BaseFragment
import tipsandtricks.TipsAdapter as ItemAdapter
import tipsandtricks.TipsClickListener
import telecom.setStyledText

class TipsAndTricksFragment : BaseFragment() {
    val binding by viewBinding(FragmentTipsAndTricksBinding::bind)
    override val screenName = "TipsAndTricksFragment"

    /**
     * Stays false until the composition listener fires; being LiveData, it also hands its latest
     * value to an observer that attaches later.
     */
    private val compositionReady = MutableLiveData(false)
    private val tips by lazy(ColumnIds(this, 5))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Title and subtitle
        binding.titleText.setStyledText(R.string.UI_get_more_tips_tricks, R.style.font_primary_bold)
        binding.subtitle.text = requireContext().getString(R.string.UI_cannot_find_hidden_features)

        // Tip items
        val recyclerView = binding.list
        // The adapter takes the hosting activity as a NavigationActivity, so hosting this fragment
        // in any other activity makes this cast throw.
        val adapter = ItemAdapter(requireActivity() as NavigationActivity)
        // Reading tips here runs its lazy initializer for the first time, after the fragment and
        // its view exist.
        adapter.submitList(tips as List<Nothing>)
        recyclerView.adapter = adapter

        // Card click
        binding.card.root.setOnClickListener(TipsClickListener(this, 0))

        // Back button
        binding.back.setOnClickListener(TipsClickListener(this, 1))

        // Footer title
        binding.footer.title.setText(R.string.UI_tip_til_you_pay)

        // Animation
        val animation = binding.animation
        animation.addLottieOnCompositionLoadedListener {
            // setValue, unlike postValue, must be called on the main thread.
            compositionReady.setValue(true)
        }

        // React once the animation composition has loaded
        compositionReady.distinctUntilChanged().observe(
            viewLifecycleOwner,
            ObserverWrapper(3, CountryHolidayAction(3, this))
        )

        binding.animation.setOnClickListener(TipsClickListener(this, 2))
    }
}
