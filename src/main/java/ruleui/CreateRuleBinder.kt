package ruleui

import android.view.View
import com.notification.hush.databinding.FragmentCreateRuleBinding

/** Builds the wizard's binding from its inflated root. */
object CreateRuleBinder {
    val binder: (View) -> FragmentCreateRuleBinding = FragmentCreateRuleBinding::bind
}
