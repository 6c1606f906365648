/*
 * Has two modes, chosen by swObj. With 0, it maps a RuleType to a step state by checking, in
 * order, the message, the allowed selection and the rule action. With any other value, it reads a
 * string as input and a RuleViewModel from isDisplayedList. It then returns viewModel.ruleType
 * mapped through a new mode-0 mapper that holds that string. In mode 0, isDisplayedList holds the
 * WiFi network name, so its meaning depends on the mode.
 */
package app.applist

import com.notification.hush.start.RuleViewModel
import androidx.lifecycle.map
import app.hush.state.NoStepsComplete
import app.hush.state.RuleType
import app.hush.state.SelectableRuleDay
import app.hush.state.StepFourComplete
import app.hush.state.StepThreeComplete
import app.hush.state.StepTwoComplete
import com.notification.hush.models.Contact
import com.notification.hush.models.PhoneBlockPolicy

class TabPositionMapper(
    private val swObj: Any,
    private val query: String?,
    private val blockPolicy: PhoneBlockPolicy,
    private val selectedContacts: List<Contact>,
    private val selectedAppLists: List<*>,
    private val selectedTimeFrame: List<SelectableRuleDay>,
    private val selectedValuesFromSet: Set<*>?,
    private val tabPosition: Int,
    private val isDisplayedList: Any?
) : (Any?) -> Any? {
    override fun invoke(t: Any?): Any? =
        when (swObj) {
            0 -> {
                val ruleType = t as RuleType?
                val hasMessage = !query.isNullOrBlank()
                // All always counts as allowed, Selection needs at least one contact, and None
                // needs at least one app list.
                val hasAllowed = when (blockPolicy) {
                    is PhoneBlockPolicy.All -> true
                    is PhoneBlockPolicy.Selection -> selectedContacts.isNotEmpty()
                    is PhoneBlockPolicy.None -> selectedAppLists.isNotEmpty()
                }
                // TIME_BASED needs one selected day, DATE_BASED a non-empty set and WIFI_NETWORK a
                // non-blank network name. Any other type, or null, counts as complete.
                val hasRuleActions = when (ruleType) {
                    RuleType.TIME_BASED -> selectedTimeFrame.any { it.selected }
                    RuleType.DATE_BASED -> selectedValuesFromSet.isNullOrEmpty().not()
                    RuleType.WIFI_NETWORK -> (isDisplayedList as String?).isNullOrBlank().not()
                    else -> true
                }
                when {
                    // The first missing step wins. A blank message gives NoStepsComplete even if
                    // the rest is set. A message with a Selection policy and no contacts gives
                    // StepTwoComplete.
                    hasMessage.not() -> NoStepsComplete(tabPosition)
                    hasAllowed.not() -> StepTwoComplete(tabPosition)
                    hasRuleActions.not() -> StepThreeComplete(tabPosition)
                    else -> StepFourComplete(tabPosition)
                }
            }

            else -> {
                val showcase = t as String?
                val viewModel: RuleViewModel = (isDisplayedList as RuleViewModel)

                // androidx.lifecycle.map gives a LiveData that recomputes the step state each time
                // ruleType changes.
                viewModel.ruleType.map(
                    TabPositionMapper(
                        0,
                        query,
                        blockPolicy,
                        selectedContacts,
                        selectedAppLists,
                        selectedTimeFrame,
                        selectedValuesFromSet,
                        tabPosition,
                        showcase
                    )
                )
            }
        }
}
