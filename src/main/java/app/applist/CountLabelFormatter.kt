/*
 * Formats the size of a nullable list together with a fixed count into a string resource, for use
 * as a LiveData map function. Kind 0 uses the present string and any other kind uses the selected
 * string.
 */
package app.applist

import com.notification.hush.start.RuleViewModel
import com.notification.hush.R

class CountLabelFormatter(
    private val kind: Int,
    private val count: Int?,
    private val viewModel: RuleViewModel,
) : (List<*>?) -> String {

    /**
     * The result is an empty string when either the count or the list is null. For example, a list
     * of 3 with a count of 10 passes 3 and 10 as the format arguments.
     */
    fun formatCount(input: List<*>?): String = with(viewModel) {
        when (kind) {
            0 ->
                if (count != null && input != null) context.getString(R.string.present, input.size, count)
                else ""

            else ->
                if (count != null && input != null) context.getString(R.string.selected, input.size, count)
                else ""
        }
    }

    override fun invoke(input: List<*>?): String = formatCount(input)
}
