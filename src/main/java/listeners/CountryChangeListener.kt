package listeners

import app.binding.FragmentSelectCallersBinding
import com.hbb20.CountryCodePicker
import com.notification.hush.start.create_rule_steps.phone_calls.SelectCallersFragment

/**
 * Keeps the country prefix of a typed number in step with the country picker. [source] tells
 * which screen it serves.
 */
class CountryChangeListener(
    private val source: Int,
    private val fragment: SelectCallersFragment,
    private val binding: FragmentSelectCallersBinding,
) : CountryCodePicker.OnCountryChangeListener {

    override fun onCountrySelected() {
        fragment.viewModel.searchTerm.value = "+" + binding.addNumberLayout.countryCodePicker.selectedCountryCode
    }
}
