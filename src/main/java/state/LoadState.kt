package state

import app.hush.state.CountryListSuccess
import app.hush.state.CountryWithHolidays

/**
 * Loading state of the country list. Its success is the same type as the holiday list's
 * (CountryListSuccess: the countries and, once one is picked, its holidays).
 */
abstract class LoadState {
    object Loading : LoadState()

    object Error : LoadState()

    companion object {
        /** The loaded [data] (a list of countries) with [extra] (a country's holidays or null). */
        @JvmStatic
        fun Success(data: Any?, extra: Any?): LoadState =
            CountryListSuccess(ArrayList((data as List<*>?).orEmpty()), extra as CountryWithHolidays?)
    }
}
