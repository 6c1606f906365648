/*
 * Wraps one call for use as a function value. It casts its argument to a List and hands it to
 * viewModel.weekDays.M, wrapped in a KeyedLogLambda built from the stored query, block policy,
 * selections and tab position. It returns that call's result.
 */
package app.applist

import com.notification.hush.start.RuleViewModel
import app.blocking.KeyedLogLambda
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Contact

class FilteredCountsCollector(
    private val viewModel: RuleViewModel,
    private val query: String?,
    private val blockPolicy: PhoneBlockPolicy,
    private val selectedItems: List<Contact>,
    private val selectedValuesFromSet: Set<AppSelectValue>,
    private val tabPosition: Int
) : (Any?) -> Any? {
    /**
     * The cast throws if t is null or is not a List.
     */
    override fun invoke(t: Any?): Any? = viewModel.weekDays.M(
        KeyedLogLambda(
            viewModel,
            query,
            blockPolicy,
            t as List<*>,
            selectedItems,
            selectedValuesFromSet,
            tabPosition,
            1
        )
    )
}
