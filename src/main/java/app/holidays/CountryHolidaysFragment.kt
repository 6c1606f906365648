/*
 * Shows one country's holidays in a dialog, backed by a view model scoped to the activity. On view
 * creation it asks the view model to load the country's holidays and observes the shared holiday
 * state. While that state is DismissAction the loading views are shown, and a success state fills
 * the list. On dismiss the state is reset to DismissAction.
 */
package app.holidays

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.notification.hush.start.RuleViewModel
import app.hush.state.CountryPlus
import app.hush.state.DismissAction
import app.hush.state.CountryListSuccess
import androidx.core.view.isVisible
import extensions.viewBinding
import app.binding.FragmentCountryHolidaysBinding
import com.notification.hush.start.clearCountry
import com.notification.hush.start.holidaysState
import com.notification.hush.start.loadCountryHolidays

class CountryHolidaysFragment : ComponentDialogFragment() {
    val binding: FragmentCountryHolidaysBinding by viewBinding(CountryHolidaysBinder)

    private val screenTag = CountryHolidaysFragment::class.java.simpleName

    /**
     * Because the view model belongs to the activity, its holiday state outlives this dialog,
     * which is why onDismiss resets it.
     */
    val viewModel: RuleViewModel by activityViewModels()

    /**
     * Each lazy value is computed once on first access and then cached for the fragment's
     * lifetime.
     */
    val countryCode: String by lazy { CountryInfoProvider(this, 1)() as String }

    val country: CountryPlus by lazy {
        CountryInfoProvider(this, 2)() as CountryPlus
    }

    private val countryAdapter: HolidayAdapter by lazy {
        CountryInfoProvider(this, 0)() as HolidayAdapter
    }

    private val holidayAdapter: HolidayAdapter by lazy { CountryInfoProvider(this, 0)() as HolidayAdapter }

    override fun getScreenName(): String = screenTag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            viewModel.loadCountryHolidays(country)
            rvHolidays.adapter = countryAdapter
            tvCountryName.text = country.name
            ivFlag.setImageResource(country.flag)
            // The observer is bound to the view lifecycle, so it is removed when the dialog's view
            // is destroyed.
            viewModel.holidaysState.observe(viewLifecycleOwner) { holiday ->
                loadingHolidaysAnim.isVisible = holiday == DismissAction
                holidaysTextLoading.isVisible = holiday == DismissAction
                // Any state other than a success submits null, which empties the list.
                countryAdapter.submitList((holiday as? CountryListSuccess)?.countryWithHolidays?.holidays)
            }
            button.setOnClickListener(HolidayClickListener(this@CountryHolidaysFragment, 0))
            countryHeader.setOnClickListener {

                viewModel.clearCountry(country)

            }

            closeButton.setOnClickListener { dismiss() }

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resetting here makes the next opening start in the loading state, so a previous
        // country's holidays are never shown.
        viewModel.holidaysState.value = DismissAction
    }

    companion object
}
