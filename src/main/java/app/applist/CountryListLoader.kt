/*
 * Loads the countries offered for filtering, for the rule's filter selection. It sends
 * DismissAction.Loading to filterSelectionState, fetches countries from calendarApi and keeps one
 * entry per country code in code order. The country of the device locale is moved to the front.
 * Each entry gets a flag resource and a locale display name, and a result with more than one entry
 * is returned as success; anything else is returned as failure along with CountryListEmpty.
 */
package app.applist

import com.notification.hush.start.RuleViewModel
import app.hush.state.CountryListSuccess
import app.hush.state.CountryPlus
import app.hush.state.DismissAction
import app.hush.state.CountryListEmpty
import com.notification.hush.models.Country
import servicesutils.ServiceUtils
import java.util.HashSet
import java.util.Locale

class CountryListLoader(
    private val viewModel: RuleViewModel
) {
    suspend operator fun invoke(): Result<List<CountryPlus>> {
        viewModel.filterSelectionState.k(DismissAction.Loading)
        // A thrown fetch is logged and becomes null, and a null result becomes an empty list,
        // which leads to the failure branch.
        val countries: List<Country?> =
            try {
                viewModel.calendarApi.getAvailableCountries()
            } catch (t: Throwable) {
                m8.c_2.a.d(t)
                null
            } ?: listOf()
        val set = HashSet<String?>()
        // HashSet.add returns false for a code already seen, so only the first country per code is
        // kept, including a single null code.
        val list = countries.filterNotNull().filter { set.add(it.countryCode) }.sortedBy { it.countryCode }
        val defaultCountryCode = Locale.getDefault().country
        // With locale country DE and sorted codes AT, CH, DE, the list becomes DE, AT, CH. If
        // there is no match the index is -1, getOrNull gives null and the order is kept.
        val indexOfFirst = list.indexOfFirst { it.countryCode == defaultCountryCode }
        val first = list.getOrNull(indexOfFirst)
        val mList = list.toMutableList()
        if (indexOfFirst != -1 && first != null) {
            mList.removeAt(indexOfFirst)
            mList.add(0, first)
        }
        // Flags are computed on the reordered list, so index i in flags matches index i in mList.
        val flags = mList.map { country -> ServiceUtils.getFlagResource(country.countryCode ?: "") }
        // Entries with a blank code or name are dropped. The label shown comes from the code's
        // locale display name, not from country.name.
        val listWithFlags = mList.mapIndexedNotNull { index, country ->
            val code = country.countryCode
            val name = country.name
            if (code.isNullOrBlank().not() &&
                name.isNullOrBlank().not())
                CountryPlus(
                    flags.getOrNull(index) ?: 2131231696,
                    code!!,
                    Locale("", code).displayName
                )
            else null
        }

        // One country alone counts as failure, since more than one entry is needed.
        return if (listWithFlags.size > 1) {
            viewModel.filterSelectionState.k(CountryListSuccess(listWithFlags, null))
            Result.success(listWithFlags)
        } else {
            m8.c_2.a.d(Throwable("listWithFlagsIsEmpty"))
            viewModel.filterSelectionState.k(CountryListEmpty)
            Result.failure(Throwable("EmptyResultCountries"))
        }
    }
}
