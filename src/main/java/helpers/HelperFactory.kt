package helpers

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab set-up for the mediators that create a kind's tabs. Kind 9, the rule wizard's step tabs:
 * a tab only marks its step and takes no touches, so only Next and Back change the step.
 */
class HelperFactory(private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        if (kind == 9) tab.view.isClickable = false
    }
}
