package com.notification.hush.start.create_rule_steps

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.activation.ui.ActivationFragment
import app.blocking.ui2.AppListFragment
import com.notification.hush.start.create_rule_steps.phone_calls.PhoneCallsFragment
import nameselection.NameSelectionFragment

/**
 * The rule wizard's four steps in the order their progress unlocks them: the name, which apps,
 * which calls, and when.
 */
class CallbackAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> NameSelectionFragment()
        1 -> AppListFragment()
        2 -> PhoneCallsFragment()
        else -> ActivationFragment()
    }
}
