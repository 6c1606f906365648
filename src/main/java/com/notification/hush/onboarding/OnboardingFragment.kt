/*
 * Shows onboarding as a non-swipeable pager with a dot indicator. Permission, licensing and
 * selected-package state plus a refresh counter are merged into (granted, licensing state) pairs,
 * which onboardingPageChangeListener observes for the view's lifetime.
 */
package com.notification.hush.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.google.android.material.tabs.TabLayoutMediator
import com.notification.hush.R
import com.notification.hush.databinding.FragmentOnboardingBinding
import app.license.ui.LicenseViewModel
import app.license.ui.combinedState
import app.license.ui.createExtras
import app.license.ui.selectedPackageState
import extensions.viewBinding
import com.notification.hush.permissions.PermissionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import screens.BaseFragment
import screens.OnboardingPagerAdapter
import screens.onboardingPageChangeListener
import screens.onboardingTabLayoutOnTabSelectedListener

@AndroidEntryPoint
class OnboardingFragment: BaseFragment(R.layout.fragment_onboarding) {

    private val binding by viewBinding(FragmentOnboardingBinding::bind)

    private val permissionsViewModel: PermissionsViewModel by viewModels()

    /**
     * Runs on the license ViewModel's first use; the cast throws unless the default extras are
     * MutableCreationExtras.
     */
    private val licenseExtras by lazy {
        LicenseViewModel.createExtras(defaultViewModelCreationExtras as MutableCreationExtras, true)
    }

    private val licenseViewModel: LicenseViewModel by viewModels(extrasProducer = { licenseExtras })
    /**
     * A StateFlow emits only on a changed value, so setting a new number forces combinedState to
     * emit again.
     */
    private val refreshTrigger = MutableStateFlow(0)

    private lateinit var pagerAdapter: OnboardingPagerAdapter

    /**
     * Lazy so the ViewModels aren't created before the fragment is attached. combine waits for all
     * four flows, and the last two only trigger re-emission.
     */
    private val combinedState by lazy {
        combine(
            permissionsViewModel.anyGranted,
            licenseViewModel.combinedState,
            licenseViewModel.selectedPackageState,
            refreshTrigger
        ) { permissionGranted, licensingState, _, _ ->
            permissionGranted to licensingState
        }
    }

    override val fragmentTag = "OnboardingFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionsViewModel.pendingRequest.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pagerAdapter = OnboardingPagerAdapter(this)
        binding.onboardingPager.adapter = pagerAdapter
        // With swiping off and the indicator disabled, pages change only from code.
        binding.onboardingPager.setUserInputEnabled(false)

        binding.dotIndicator.setEnabled(false)

        // The empty strategy leaves tabs unlabeled; attach() makes one tab per page and keeps tab
        // and page selection in sync.
        TabLayoutMediator(binding.dotIndicator, binding.onboardingPager, { _, _ ->
        }).attach()

        binding.dotIndicator.addOnTabSelectedListener(onboardingTabLayoutOnTabSelectedListener(this))
        // Tied to viewLifecycleOwner, so observation ends with the view.
        combinedState.asLiveData().observe(viewLifecycleOwner, onboardingPageChangeListener(this))
    }

}
