/*
 * Supplies one of three values for a CountryHolidaysFragment, picked by kind, as an untyped () ->
 * Any.
 */
package app.holidays

import app.di.CrashKeys
import kotlinresults.AppUtils
import kotlinresults.getFlagResId
import app.hush.state.CountryPlus
import app.license.ui.CallbackDispatcher
import java.util.Locale

class CountryInfoProvider(private val owner: CountryHolidaysFragment, private val kind: Int) : () -> Any {

    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                val holidayAdapter = HolidayAdapter(owner.viewLifecycleOwner, CallbackDispatcher(1, owner))
                holidayAdapter
            }
            1 -> {
                // Throws NullPointerException when the fragment has no arguments or no
                // countryCodeKey string.
                owner.arguments?.getString("countryCodeKey")!!
            }
            else -> {
                val countryCode = owner.countryCode
                // A locale with an empty language and only a country code reports the country name
                // as its display name, so FR gives France under an English default.
                val locale = Locale("", owner.countryCode)
                val displayName = locale.displayName

                // Falls back to a fixed drawable when getFlagResId returns null.
                val flag = AppUtils.getFlagResId(owner.countryCode) ?: 2131231696
                CountryPlus(
                  flag,
                  countryCode,
                  displayName,
                )
            }
        }
    }
}
