package app.blocking.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.notification.hush.start.RuleViewModel
import kotlinresults.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs [block] in the fragment view's lifecycle scope. */
fun AppUtils.launch(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job = launchInFragment(fragment, block)

/** The activity's rule view model, which holds the rule the sheet edits. */
internal val BlockingOptionsSheet.ruleViewModel: RuleViewModel
    get() = ViewModelProvider(requireActivity())[RuleViewModel::class.java]

/** Shows [textRes] on the sheet's close button. */
fun BlockingOptionsSheet.applyCloseButtonStyle(textRes: Int) = animateCloseButton(textRes)
