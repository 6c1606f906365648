/*
 * Hosts the rule-creation steps: a ViewPager2 of child fragments with swiping turned off, mirrored
 * by a TabLayout, while the shared RuleViewModel's step states are observed for the view's
 * lifetime. A header tag appears only when an existing rule is being edited. setNextButtonState
 * lets other code enable or disable the next button, dimming it and removing its click handler
 * while it is disabled.
 */
package com.notification.hush.start.create_rule_steps

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.ui5.ClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.notification.hush.databinding.FragmentCreateRuleBinding
import helpers.HelperFactory
import livedata.toLiveData
import logging.ErrorLogger
import observers.ObserverWrapper as LiveDataObserver
import ruleui.BaseCreateRuleFragment
import app.rules.CallbackAdapter
import ruleui.CreateRuleBinder
import com.notification.hush.start.RuleViewModel
import tabs.RuleStepTabListener
import extensions.viewBinding

class CreateRuleFragment : BaseCreateRuleFragment() {
    override val screenName = "CreateRuleFragment"

    val binding: FragmentCreateRuleBinding by viewBinding(CreateRuleBinder.binder)
    val viewModel: RuleViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val logger = ErrorLogger.log
        logger.tag("~!")
        logger.debug("onViewCreated called in CreateRuleFragment")
        val viewPager = this.binding.viewPager
        val fm = this.childFragmentManager
        // Pages use the child fragment manager and the view lifecycle, so step fragments live
        // inside this fragment's view.
        viewPager.adapter = CallbackAdapter(fm, viewLifecycleOwner.lifecycle)
        // With user input off, swipes cannot change the step; the page moves only from code or
        // from tab selection.
        viewPager.isUserInputEnabled = false
        // One page on each side stays created, so a neighbouring step is not rebuilt when the user
        // moves one step.
        viewPager.offscreenPageLimit = 1
        // The mediator must attach after the adapter is set, because TabLayoutMediator throws if
        // the pager has no adapter.
        TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager, HelperFactory(9)).attach()
        this.binding.tabLayout.addOnTabSelectedListener(RuleStepTabListener(this))
        this.viewModel.ruleStepStates().observe(viewLifecycleOwner, LiveDataObserver(19, CallbackAdapter(this, 28)))
        this.binding.toolbar.root.setOnClickListener(ClickListener(this, 25))
        this.binding.editHeaderTag.isVisible = this.viewModel.isEditing
        // ruleName.value is read once here, so a later rename does not update this text.
        this.binding.editHeaderTag.text = this.getString(2132017399, this.viewModel.ruleName.value)
    }

    fun setNextButtonState(isEnabled: Boolean, onClick: (() -> Unit)?) {
        this.binding.nextButton.apply {
            this.isEnabled = isEnabled
            alpha = if (isEnabled) 1.0f else 0.33f
            // A disabled button gets a null listener, so a tap does nothing; when enabled, even a
            // null onClick is still wrapped and set.
            setOnClickListener(if (isEnabled) ClickListener(onClick, 26) else null)
        }
    }
}
