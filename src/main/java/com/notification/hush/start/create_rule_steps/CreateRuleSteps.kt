package com.notification.hush.start.create_rule_steps

import androidx.navigation.fragment.findNavController

/** Moves the wizard to the page after the current one. */
fun CreateRuleFragment.onNextClicked() {
    val pager = binding.viewPager
    pager.setCurrentItem(pager.currentItem + 1)
}

/** The last step is done, so the wizard screen is closed. */
fun CreateRuleFragment.onFinishClicked() {
    findNavController().popBackStack()
}
