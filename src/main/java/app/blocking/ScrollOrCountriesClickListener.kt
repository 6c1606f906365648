/*
 * Serves as a click listener in one of two modes, fixed by the public constructor used. Choice 0
 * scrolls a RecyclerView back to position 0, either smoothly or at once. Choice 1 acts on a
 * CalendarDatesFragment, where the flag picks between the no-selection snackbar and the countries
 * filter menu.
 */
package app.blocking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.hush.state.CountryListSuccess
import app.ui2.SwitchedCallback
import state.CountryWithFlag
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment

class ScrollOrCountriesClickListener private constructor(private val choice:Int,
                                                         private val scroll: Boolean,
                                                         private val target: Any) : View.OnClickListener {
 constructor(recyclerView: RecyclerView,scroll:Boolean):this(0,scroll,recyclerView)
constructor(showCountries:Boolean,calendarDatesFragment: CalendarDatesFragment):this(1,showCountries,calendarDatesFragment)

    override fun onClick(v: View) {
if (choice == 0) {
    val recyclerView = target as RecyclerView
    if (scroll) {
        recyclerView.smoothScrollToPosition(0)
    } else {
        recyclerView.scrollToPosition(0)
    }
}else{
    val fragment = target as CalendarDatesFragment
    if (scroll) {
        CalendarDatesFragment.showNoSelectionSnackbar(fragment)
    }else {
        // The countries state must already be a CountryListSuccess; any other value, null
        // included, makes this cast throw.
        val countryListSuccess = fragment.viewModel.countriesState.value as CountryListSuccess
        // A null list gives empty name and flag lists; both are mapped from the same list, so
        // names and flags stay in matching order.
        val countries = countryListSuccess.countries as List<CountryWithFlag>?
        HushUtils.showFilterMenu(fragment.requireContext(), fragment.viewLifecycleOwner, countries?.map { it.name } ?: emptyList(), countries?.map { it.flag } ?: emptyList(), emptyList(), fragment.binding.holidaysCard, Section.COUNTRIES, Corner.RIGHT_BOTTOM, null, 0, SwitchedCallback(4, countryListSuccess, fragment), false, true)
    }
}
    }
}
