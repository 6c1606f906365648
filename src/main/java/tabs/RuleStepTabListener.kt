package tabs

import com.google.android.material.tabs.TabLayout
import com.notification.hush.start.create_rule_steps.CreateRuleFragment

/** Reports the wizard's selected step tab to the rule view model. */
class RuleStepTabListener(private val fragment: CreateRuleFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.viewModel.currentStep.value = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
