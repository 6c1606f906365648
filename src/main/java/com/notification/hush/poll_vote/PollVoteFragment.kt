/*
 * Drives a poll voting sheet with three option cards, an "other" card, a vote button and two
 * inline editors that each have confirm and dismiss buttons. onViewCreated routes every click, IME
 * done action and text change to PollVoteClickListener, ImeDoneHandler or TextChangeHandler, and
 * the index given to each one selects its action. ImeDoneHandler also observes the three view
 * model LiveData values, with indexes 2 to 4. The two editor state methods switch an editor
 * overlay on or off, and they share the card, top bar and dimmer views they change.
 */
package com.notification.hush.poll_vote

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.viewModels
import app.binding.FragmentPollVoteBinding
import extensions.viewBinding
import app.flow.OnboardingPrefs
import app.pollvote.ImeDoneHandler
import app.pollvote.PollVoteBinder
import app.pollvote.PollVoteClickListener
import app.pollvote.PollVoteFragmentBase
import app.pollvote.PollVoteViewModel
import app.pollvote.TextChangeHandler
import telecom.hideKeyboard
import telecom.setOnImeDoneListener
import telecom.setOnTextChangedListener
import telecom.showKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

class PollVoteFragment: PollVoteFragmentBase(){

    val viewModel: PollVoteViewModel by viewModels()

    /**
     * While null, opening an editor leaves the bottom sheet in its current state.
     */
    var sheetListener: BottomSheetBehavior<*>? = null

    @Inject
    lateinit var dataStoreManager: OnboardingPrefs

    val binding: FragmentPollVoteBinding by viewBinding(PollVoteBinder)

    override fun getScreenName(): String {
        return "PollVoteFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers are tied to the view lifecycle, so they are dropped with the view and
        // added again when it is recreated.
        viewModel.feedbackText.observe(viewLifecycleOwner, ImeDoneHandler(this, 2))

        viewModel.pollState.observe(viewLifecycleOwner, ImeDoneHandler(this, 3))

        viewModel.resultState.observe(viewLifecycleOwner, ImeDoneHandler(this, 4))

        // Indexes 0 to 9 give each view its own action; reusing an index would give two views the
        // same behaviour.
        binding.topBar.root.setOnClickListener(PollVoteClickListener(this, 0))
        binding.firstEditor.confirmButton.setOnClickListener(PollVoteClickListener(this, 1))
        binding.secondEditor.confirmButton.setOnClickListener(PollVoteClickListener(this, 2))

        binding.voteButton.setOnClickListener(PollVoteClickListener(this,
            3))

        binding.secondEditor.dismissButton.setOnClickListener(PollVoteClickListener(this,
            4))

        binding.firstEditor.dismissButton.setOnClickListener(PollVoteClickListener(this,
            5))

        binding.otherOptionCard.setOnClickListener(PollVoteClickListener(this,
            6))

        binding.optionOneCard.root.setOnClickListener(PollVoteClickListener(this, 7))
        binding.optionTwoCard.root.setOnClickListener(PollVoteClickListener(this, 8))
        binding.optionThreeCard.root.setOnClickListener(PollVoteClickListener(this, 9))

        // Both listener kinds are bound to the view lifecycle, so they are released when the view
        // goes away.
        binding.firstEditor.bodyText.setOnImeDoneListener(viewLifecycleOwner, ImeDoneHandler(this, 0))
        binding.secondEditor.bodyText.setOnImeDoneListener(viewLifecycleOwner, ImeDoneHandler(this, 1))

        binding.secondEditor.bodyText.setOnTextChangedListener(viewLifecycleOwner, TextChangeHandler(this, 0))
        binding.firstEditor.bodyText.setOnTextChangedListener(viewLifecycleOwner, TextChangeHandler(this, 1))
    }

    /**
     * Opening the editor disables the cards so taps behind the overlay cannot change the choice,
     * hides the top bar and shows the dimmer; closing it reverses all three.
     */
    fun setFirstEditorState(isVisible: Boolean) {
        listOf(
            binding.optionOneCard.root,
            binding.optionTwoCard.root,
            binding.optionThreeCard.root,
            binding.otherOptionCard
        ).forEach {
            it.isEnabled = !isVisible
        }

        binding.firstEditor.root.visibility = if (isVisible) VISIBLE else GONE
        binding.topBar.root.visibility = if (!isVisible) VISIBLE else GONE
        binding.dimmer.visibility = if (isVisible) VISIBLE else GONE

        // Focus is requested before the keyboard is shown so it opens for this field, and the
        // sheet is expanded so the editor is not left partly off screen.
        if (isVisible) {
            binding.firstEditor.bodyText.requestFocus()
            binding.firstEditor.bodyText.showKeyboard()
            sheetListener?.setState(BottomSheetBehavior.STATE_EXPANDED)
        } else {
            binding.root.hideKeyboard()
        }
    }

    /**
     * Mirrors the first editor's method; because both write the same cards, top bar and dimmer,
     * whichever was called last decides their state.
     */
    fun setSecondEditorState(isVisible: Boolean) {
        listOf(
            binding.optionOneCard.root,
            binding.optionTwoCard.root,
            binding.optionThreeCard.root,
            binding.otherOptionCard
        ).forEach {
            it.isEnabled = !isVisible
        }

        binding.secondEditor.root.visibility = if (isVisible) VISIBLE else GONE
        binding.topBar.root.visibility = if (!isVisible) VISIBLE else GONE
        binding.dimmer.visibility = if (isVisible) VISIBLE else GONE

        if (isVisible) {
            binding.secondEditor.bodyText.requestFocus()
            binding.secondEditor.bodyText.showKeyboard()
            sheetListener?.setState(BottomSheetBehavior.STATE_EXPANDED)
        } else {
            binding.root.hideKeyboard()
        }
    }
}
