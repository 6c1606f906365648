package com.notification.hush.start.create_rule_steps.phone_calls

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.callers.ui.ContextStateHolder
import app.callers.ui.PhoneCallsFragmentBase
import com.notification.hush.R
import com.notification.hush.databinding.FragmentPhoneCallsBinding
import com.notification.hush.start.create_rule_steps.CreateRuleFragment
import device.simSubscriptions
import java.util.Calendar
import logging.ErrorLogger
import app.hush.state.SelectionMode
import model.SimSlot
import com.notification.hush.start.RuleViewModel
import sim.resolveSimSetup
import app.extensions.viewBinding

@SuppressLint("ClickableViewAccessibility")
class PhoneCallsFragment : PhoneCallsFragmentBase() {

    val phoneCallsViewModel by activityViewModels<RuleViewModel>()
    private val policyViewModel by viewModels<ContextStateHolder>()

    val binding by viewBinding(FragmentPhoneCallsBinding::bind)

    override fun getScreenName() = "PhoneCallsFragment"

    // Swallows touches on the scroll view while the dimmed overlay is shown
    private val touchBlocker = View.OnTouchListener { _, _ -> true }

    private val stateObserver by lazy {
        policyViewModel.state
    }

    private var scrollPosition = 0

    /**
     * SIM subscriptions are read again on every resume, so changes made while the screen was away
     * update the SIM toggle's visibility.
     */
    override fun onResume() {
        super.onResume()
        val policy = resolveSimSetup(simSubscriptions(policyViewModel.context))
        policyViewModel.state.value = policy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ErrorLogger.log("~!phoneBlockPolicy: ${phoneCallsViewModel.phoneBlockPolicy.value}")

        // A null stored selection falls back to include_contacts_btn. SELECTED maps to
        // exclude_contacts_btn, matching what that button writes when clicked.
        when (phoneCallsViewModel.callsSelection.value) {
            SelectionMode.ALL -> binding.callsToggleGroup.checkButton(R.id.rule_on_calls_btn, true)
            SelectionMode.INCLUDE -> binding.callsToggleGroup.checkButton(R.id.include_contacts_btn, true)
            SelectionMode.SELECTED -> binding.callsToggleGroup.checkButton(R.id.exclude_contacts_btn, true)
            else -> binding.callsToggleGroup.checkButton(R.id.include_contacts_btn, true)
        }
        binding.ruleOnCallsBtn.setOnClickListener(PhoneCallsClickListener(PhoneCallsButtonClicks.CALLS_BTN_CALLBACK))
        binding.includeContactsBtn.setOnClickListener(PhoneCallsClickListener(PhoneCallsButtonClicks.INCLUDE_CONTACTS_BTN_CALLBACK))
        binding.excludeContactsBtn.setOnClickListener(PhoneCallsClickListener(PhoneCallsButtonClicks.EXCLUDE_CONTACTS_BTN_CALLBACK))
        // The SIM toggle is shown only for a true value. Null or false hides it.
        stateObserver.observe(viewLifecycleOwner) { isDualSim ->
            binding.simToggleGroup.isVisible = isDualSim == true
        }

        // Any value other than SIM1 or SIM2, including null and UNDEFINED, checks any_sim_btn.
        // This matches the any-SIM click, which writes UNDEFINED.
        when (phoneCallsViewModel.selectedSimSlot.value) {
            SimSlot.SIM1 -> binding.simToggleGroup.checkButton(R.id.sim_1_btn, true)
            SimSlot.SIM2 -> binding.simToggleGroup.checkButton(R.id.sim_2_btn, true)
            else -> binding.simToggleGroup.checkButton(R.id.any_sim_btn, true)
        }

        binding.anySimBtn.setOnClickListener(PhoneCallsClickListener(PhoneCallsButtonClicks.ALL_SIM_BTN_CALLBACK))
        binding.sim1Btn.setOnClickListener(PhoneCallsClickListener(PhoneCallsButtonClicks.SIM_1_BTN_CALLBACK))
        binding.sim2Btn.setOnClickListener(PhoneCallsClickListener(PhoneCallsButtonClicks.SIM_2_BTN_CALLBACK))

        phoneCallsViewModel.policyTime.observe(viewLifecycleOwner) { time ->
            setStyledText(binding.schedulesCard.title as TextView, time.toString())
        }

        phoneCallsViewModel.daysPolicy.observe(viewLifecycleOwner) { days ->
            setStyledText(binding.schedulesCard.label, days.toString())
        }

        with(binding.scheduleTypeCard) {
            (title as TextView).text = resources.getText(R.string.progress_label)
            (detail as TextView).text = getString(R.string.progress_description_text)
            label.text = getString(R.string.scheduled_repeat_title)
            (mainView as ImageView).setImageResource(R.drawable.scheduled_repeat)
        }

        (binding.schedulesCard.mainView as CardView).setOnClickListener(PhoneCallsClickListener(PhoneCallsButtonClicks.SCHEDULES_CALLBACK))

        with(binding.daysCard) {
            sundayBtn.setOnClickListener(PhoneCallsClickListener(PhoneCallsButtonClicks.SCHEDULE_DAYS_SUNDAY_CALLBACK))
            daysLin.setOnClickListener(PhoneCallsClickListener(PhoneCallsButtonClicks.SCHEDULE_DAYS_TOP_LIN_CALLBACK))
        }

        (binding.schedulesCard.actionView as View).setOnClickListener(PhoneCallsClickListener(PhoneCallsButtonClicks.SCHEDULE_EDIT_START_END_BTN_CALLBACK))
    }

    // Applies the highlight style to the part of the text after ": "
    private fun setStyledText(view: TextView, text: String) {
        val builder = SpannableStringBuilder(text)
        // Only the first ":" counts. For "Time: 9:00" it sits at index 4, so the span runs from 6
        // to 10 and covers "9:00". The +2 skips the colon and the space after it. Text without a
        // colon is shown unstyled.
        if (text.indexOf(":") >= 0) {
            builder.setSpan(
                TextAppearanceSpan(view.context, 2132083220),
                text.indexOf(":") + 2,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.text = builder
    }

    // Shows or hides the dimmed info overlay and blocks scrolling while it is visible
    private fun showDimmedInfo(
        show: Boolean,
        titleRes: Int? = null,
        messageRes: Int? = null,
        messageArg: String? = null
    ) {
        // This runs on both show and hide, so scrollPosition always holds the offset from the
        // latest call.
        scrollPosition = binding.scrollView.scrollY
        binding.scrollView.smoothScrollTo(0, scrollPosition)
        binding.dimmer.visibility = if (show) View.VISIBLE else View.GONE
        // While the overlay is up, touchBlocker consumes every touch, so the content behind it
        // cannot scroll. Passing null restores normal scrolling.
        binding.scrollView.setOnTouchListener(if (show) touchBlocker else null)
        (parentFragment as CreateRuleFragment).binding.stepButtons.root.visibility =
            if (!show) View.VISIBLE else View.GONE
        val overlay = binding.infoOverlay
        val root = overlay.root
        // The root is made visible before the fade, so the 0 to 1 alpha animation over 300 ms is
        // drawn.
        root.visibility = if (show) View.VISIBLE else View.GONE
        root.alpha = if (show) 0f else 1f
        root.animate().alpha(if (!show) 0f else 1f).setDuration(300L)
        // A null resource clears the text, so a title or message from an earlier call never
        // carries over.
        overlay.title.text = if (titleRes != null) getString(titleRes) else null
        overlay.message.text = if (messageRes != null) {
            // messageArg is used only when messageRes is given.
            if (messageArg != null) getString(messageRes, messageArg) else resources.getText(messageRes)
        } else {
            null
        }
        // Closing goes through the same method with show = false. That clears the texts, unblocks
        // scrolling and brings the step buttons back.
        overlay.closeButton.setOnClickListener { showDimmedInfo(false) }
    }

    /**
     * This is an inner class so each click can reach the fragment's view models and
     * showDimmedInfo. One instance is created per control.
     */
    private inner class PhoneCallsClickListener(private val callback: PhoneCallsButtonClicks) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (callback) {
                PhoneCallsButtonClicks.CALLS_BTN_CALLBACK -> {
                    phoneCallsViewModel.phoneBlockPolicy.value = SelectionMode.ALL
                }
                PhoneCallsButtonClicks.ALL_SIM_BTN_CALLBACK -> {
                    phoneCallsViewModel.simSlot = SimSlot.UNDEFINED
                }
                PhoneCallsButtonClicks.SIM_1_BTN_CALLBACK -> {
                    phoneCallsViewModel.simSlot = SimSlot.SIM1
                }
                PhoneCallsButtonClicks.SIM_2_BTN_CALLBACK -> {
                    phoneCallsViewModel.simSlot = SimSlot.SIM2
                }
                PhoneCallsButtonClicks.INCLUDE_CONTACTS_BTN_CALLBACK -> {
                    phoneCallsViewModel.phoneBlockPolicy.value = SelectionMode.INCLUDE
                }
                PhoneCallsButtonClicks.EXCLUDE_CONTACTS_BTN_CALLBACK -> {
                    phoneCallsViewModel.phoneBlockPolicy.value = SelectionMode.SELECTED
                }
                PhoneCallsButtonClicks.SCHEDULES_CALLBACK -> {
                    showDimmedInfo(true, R.string.scheduled_repeat_title)
                }
                PhoneCallsButtonClicks.SCHEDULE_EDIT_START_END_BTN_CALLBACK -> {
                    showDimmedInfo(true, R.string.progress_label, R.string.progress_description_text)
                }
                PhoneCallsButtonClicks.SCHEDULE_DAYS_SUNDAY_CALLBACK -> {
                    phoneCallsViewModel.toggleDay(Calendar.SUNDAY)
                }
                PhoneCallsButtonClicks.SCHEDULE_DAYS_TOP_LIN_CALLBACK -> {
                    showDimmedInfo(true, R.string.progress_label)
                }
            }
        }

    }

    /**
     * Each constant names the control a listener was attached to, and the when in onClick handles
     * every one of them.
     */
    private enum class PhoneCallsButtonClicks {
        CALLS_BTN_CALLBACK,
        INCLUDE_CONTACTS_BTN_CALLBACK,
        EXCLUDE_CONTACTS_BTN_CALLBACK,
        SCHEDULE_EDIT_START_END_BTN_CALLBACK,
        SCHEDULE_DAYS_SUNDAY_CALLBACK,
        SCHEDULES_CALLBACK,
        SCHEDULE_DAYS_TOP_LIN_CALLBACK,
        ALL_SIM_BTN_CALLBACK,
        SIM_1_BTN_CALLBACK,
        SIM_2_BTN_CALLBACK,
    }
}
