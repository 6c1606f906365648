/*
 * Bottom sheet that lists the dates of the rule being edited. It reads that rule from the
 * activity-scoped RuleViewModel, shows each date as text, puts the rule name in the title and
 * submits when the button is tapped.
 */
package app.blocking.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.notification.hush.start.RuleViewModel
import extensions.viewBinding
import java.time.format.DateTimeFormatter
import java.util.Locale

class CalendarDatesSheet : BaseSheetFragment() {

    private val binding by viewBinding(CalendarDatesBinder)
    /**
     * Scoped to the activity, so editingRule is the rule shared with the other rule-creation
     * screens.
     */
    private val viewModel: RuleViewModel by activityViewModels()
    override val tagName = CalendarDatesSheet::class.java.simpleName


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        val adapter = ItemAdapter(ItemAdapter.DIFF_CALLBACK)
        val rule = viewModel.editingRule
        // With no rule or no dates the list is empty; an entry with a null date becomes a null
        // item. "EE, d MMM" renders, for example, "Mon, 3 Jun".
        val dates = rule?.blockOnDates?.map { rtd ->
            rtd.date?.format(DateTimeFormatter.ofPattern("EE, d MMM", Locale.getDefault()))
        } ?: emptyList()

        adapter.setItems(dates)
        recyclerView.adapter = adapter
        // A rule without a name fills the title's format argument with an empty string.
        binding.titleText.text = getString(2132017274, rule?.name ?: "")
        binding.button.setOnClickListener { submitChanged() }
    }

    override fun getScreenName(): String? = tagName
}
