/*
 * Drives the phone-calls step of rule creation. On view creation it restores the call-filter and
 * SIM selections from the activity-scoped RuleViewModel and gives each button a
 * PhoneCallsClickListener carrying its own integer code. It also re-renders the schedule card text
 * whenever the time or days values change. The fragment-scoped ContextStateHolder is refreshed on
 * every resume, and its state decides whether the SIM toggle group is visible. A dimmed info
 * overlay can be toggled from outside through the public wrappers; while it is shown it blocks
 * scrolling and hides the parent's step buttons.
 */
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
import app.binding.PhoneCallsBinding as FragmentPhoneCallsBinding
import app.callers.ui.PhoneCallsBinder
import com.notification.hush.start.create_rule_steps.CreateRuleFragment
import app.blocking.HushUtils
import telecom.ThemeUtils
import java.util.Calendar
import logging.ErrorLogger
import kotlin.reflect.KProperty
import app.hush.state.SelectionMode
import app.hush.state.SimSlot2
import com.notification.hush.start.RuleViewModel
import extensions.viewBinding
import com.notification.hush.start.daysPolicy
import com.notification.hush.start.policyTime

@SuppressLint("ClickableViewAccessibility")
class PhoneCallsFragment : PhoneCallsFragmentBase() {

    /**
     * Scoped to the host activity, so other fragments in the same activity that request
     * RuleViewModel share these filter, SIM and schedule values.
     */
    val phoneCallsViewModel by activityViewModels<RuleViewModel>()
    /**
     * Scoped to this fragment; only its state value is read here, to show or hide the SIM toggle
     * group.
     */
    private val policyViewModel by viewModels<ContextStateHolder>()

    /**
     * The binder's result is cast to the aliased binding type, so a different return type fails on
     * first access.
     */
    val binding by viewBinding { PhoneCallsBinder.INSTANCE(it) as FragmentPhoneCallsBinding }

    override fun getScreenName() = "PhoneCallsFragment"

    // Swallows touches on the scroll view while the dimmed overlay is shown
    private val touchBlocker = View.OnTouchListener { _, _ -> true }

    /**
     * Lazy alias, first resolved inside onViewCreated, so it is never read before the view model
     * exists.
     */
    private val stateObserver by lazy {
        policyViewModel.state
    }

    /**
     * Overwritten on every overlay toggle with the current scrollY.
     */
    private var scrollPosition = 0

    override fun onResume() {
        super.onResume()
        // Recomputed on each resume, so the SIM group follows setup changes made while the
        // fragment was paused.
        val policy = HushUtils.resolveSimSetup(ThemeUtils.from(policyViewModel.context))
        policyViewModel.state.value = policy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ErrorLogger.log("~!phoneBlockPolicy: ${phoneCallsViewModel.phoneBlockPolicy.value}")

        // A null stored selection falls back to include_contacts_btn. NONE maps to
        // exclude_contacts_btn, matching what that button writes when clicked.
        when (phoneCallsViewModel.phoneFilter.value) {
            SelectionMode.ALL -> binding.callsToggleGroup.checkButton(R.id.rule_on_calls_btn, true)
            SelectionMode.SELECTION -> binding.callsToggleGroup.checkButton(R.id.include_contacts_btn, true)
            SelectionMode.NONE -> binding.callsToggleGroup.checkButton(R.id.exclude_contacts_btn, true)
            else -> binding.callsToggleGroup.checkButton(R.id.include_contacts_btn, true)
        }
        // The shared listener receives the fragment and a distinct code per button; what each code
        // does is decided by the listener.
        binding.ruleOnCallsBtn.setOnClickListener(app.callers.ui.PhoneCallsClickListener(this@PhoneCallsFragment, 8))
        binding.includeContactsBtn.setOnClickListener(app.callers.ui.PhoneCallsClickListener(this@PhoneCallsFragment, 9))
        binding.excludeContactsBtn.setOnClickListener(app.callers.ui.PhoneCallsClickListener(this@PhoneCallsFragment, 7))
        // Only an exact true shows the group; false and null both hide it.
        stateObserver.observe(viewLifecycleOwner) { isDualSim ->
            binding.simToggleGroup.isVisible = isDualSim == true
        }

        // Any value other than SIM1 or SIM2, including null and BOTH, checks any_sim_btn.
        // This matches the any-SIM click, which writes BOTH.
        when (phoneCallsViewModel.activeSim.value) {
            SimSlot2.SIM1 -> binding.simToggleGroup.checkButton(R.id.sim_1_btn, true)
            SimSlot2.SIM2 -> binding.simToggleGroup.checkButton(R.id.sim_2_btn, true)
            else -> binding.simToggleGroup.checkButton(R.id.any_sim_btn, true)
        }

        binding.anySimBtn.setOnClickListener(app.callers.ui.PhoneCallsClickListener(this@PhoneCallsFragment, 0))
        binding.sim1Btn.setOnClickListener(app.callers.ui.PhoneCallsClickListener(this@PhoneCallsFragment, 1))
        binding.sim2Btn.setOnClickListener(app.callers.ui.PhoneCallsClickListener(this@PhoneCallsFragment, 2))

        // Each emitted value replaces the card title, and the part after the colon is highlighted.
        phoneCallsViewModel.policyTime.observe(viewLifecycleOwner) { time ->
            setStyledText(binding.schedulesCard.title as TextView, time.toString())
        }

        phoneCallsViewModel.daysPolicy.observe(viewLifecycleOwner) { days ->
            setStyledText(binding.schedulesCard.label, days.toString())
        }

        // Static texts for the schedule-type card, set again each time the view is created.
        with(binding.scheduleTypeCard) {
            (title as TextView).text = resources.getText(R.string.progress_label)
            (detail as TextView).text = getString(R.string.progress_description_text)
            label.text = getString(R.string.scheduled_repeat_title)
            (mainView as ImageView).setImageResource(R.drawable.scheduled_repeat)
        }

        (binding.schedulesCard.mainView as CardView).setOnClickListener(app.callers.ui.PhoneCallsClickListener(this@PhoneCallsFragment, 3))

        with(binding.daysCard) {
            sundayBtn.setOnClickListener(app.callers.ui.PhoneCallsClickListener(this@PhoneCallsFragment, 5))
            daysLin.setOnClickListener(app.callers.ui.PhoneCallsClickListener(this@PhoneCallsFragment, 6))
        }

        (binding.schedulesCard.actionView as View).setOnClickListener(app.callers.ui.PhoneCallsClickListener(this@PhoneCallsFragment, 4))
    }

    // Applies the highlight style to the part of the text after ": "
    private fun setStyledText(view: TextView, text: String) {
        val builder = SpannableStringBuilder(text)
        // Only the first colon counts. For "Time: 9:00", indexOf gives 4, so the span runs from 6
        // to 10 and covers "9:00"; text without a colon gets no span.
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
        // Keeps the scroll view at the offset it already has when the overlay toggles.
        scrollPosition = binding.scrollView.scrollY
        binding.scrollView.smoothScrollTo(0, scrollPosition)
        binding.dimmer.visibility = if (show) View.VISIBLE else View.GONE
        // Showing the overlay attaches touchBlocker and hides the step buttons of the parent
        // CreateRuleFragment; hiding reverses both. The cast requires the parent to be a
        // CreateRuleFragment.
        binding.scrollView.setOnTouchListener(if (show) touchBlocker else null)
        (parentFragment as CreateRuleFragment).binding.stepButtons.root.visibility =
            if (!show) View.VISIBLE else View.GONE
        val overlay = binding.infoOverlay
        val root = overlay.root
        root.visibility = if (show) View.VISIBLE else View.GONE
        // When showing, alpha starts at 0 and animates to 1 over 300 ms.
        root.alpha = if (show) 0f else 1f
        root.animate().alpha(if (!show) 0f else 1f).setDuration(300L)
        overlay.title.text = if (titleRes != null) getString(titleRes) else null
        // With an argument the string is formatted; without one, getText keeps any styling in the
        // resource. A null resource clears the text.
        overlay.message.text = if (messageRes != null) {
            if (messageArg != null) getString(messageRes, messageArg) else resources.getText(messageRes)
        } else {
            null
        }
        // Closing re-enters with show false, which also clears the title and message.
        overlay.closeButton.setOnClickListener { showDimmedInfo(false) }
    }

    /**
     * Public wrapper that lets code outside this class reach the private overlay logic.
     */
    fun setDimmerVisible(show: Boolean, titleRes: Int?, messageRes: Int?, messageArg: String?) {
        showDimmedInfo(show, titleRes, messageRes, messageArg)
    }

    companion object {
        /**
         * Static route to the private colon-highlighting helper for a given fragment instance.
         */
        fun applyColonHighlight(fragment: PhoneCallsFragment, view: TextView, text: String) {
            fragment.setStyledText(view, text)
        }

        /** The fragment's delegated properties. */
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = arrayOf(PhoneCallsFragment::binding)
    }
}
