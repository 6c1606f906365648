/*
 * Runs the start screen: it wires the content card's click, then listens to two sources with the
 * same binder type. One is start events from a view model shared across the activity, with code 1,
 * and the other is the global license state, with code 0. It also launches a coroutine block bound
 * to the view's lifecycle.
 */
package com.notification.hush.start

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.ui5.ClickListener
import com.notification.hush.databinding.FragmentStartBinding
import kotlinx.coroutines.launch
import app.di.LicenseStore
import observers.ObserverWrapper as LiveDataObserver
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import app.applist.InjectableStartFragment
import com.notification.hush.start.RuleViewModel
import startui.StartBinder
import startui.StartLaunchBlock
import app.applist.StartLicenseBinder
import extensions.viewBinding

class StartFragment : InjectableStartFragment() {
    override fun getScreenName() = "StartFragment"

    /**
     * activityViewModels gives every fragment in the same activity that asks for RuleViewModel
     * this same instance.
     */
    val viewModel: RuleViewModel by activityViewModels()
    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onboardingPrefs: OnboardingPrefs
    lateinit var preferences: SettingsStore

    val binding: FragmentStartBinding by viewBinding(StartBinder.binder)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.content.card.setOnClickListener(ClickListener(this, 24))
        this.viewModel.startEvents.observe(viewLifecycleOwner, LiveDataObserver(18, StartLicenseBinder(this, 1)))
        // asLiveData turns the flow into LiveData that collects only while it has an active
        // observer.
        LicenseStore.licenseState.asLiveData().observe(viewLifecycleOwner, LiveDataObserver(18, StartLicenseBinder(this, 0)))
        // Launching in the view lifecycle's scope cancels the block when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = StartLaunchBlock(this, null))
    }
}
