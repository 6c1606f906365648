package app.blocking.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.blocking.HushUtils
import app.hush.state.NavigationAnimations
import app.hush.state.SelectableRuleDay
import com.notification.hush.start.RuleViewModel

/** Clears the rule list's one-shot dialog state once its snackbar has been shown. */
fun RuleViewModel.resetUiJobToken(token: Boolean?) = setDialogVisible(token)

/** Navigates from [fragment] through its NavController; a null [animations] uses the default ones. */
fun HushUtils.Companion.navigateTo(
    fragment: Fragment,
    destination: Int,
    onboardingFlow: Boolean,
    animations: NavigationAnimations?,
    extras: Bundle?,
) = navigateTo(fragment.findNavController(), destination, onboardingFlow, animations ?: defaultAnimations, extras)

/** The week's days in the order of the device's first day of the week. */
object RuleDays {
    fun all(): List<SelectableRuleDay> = RuleViewModel.getInternationalWeekList()
}
