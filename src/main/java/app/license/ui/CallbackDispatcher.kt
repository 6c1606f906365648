/*
 * Routes a two-argument callback to one of several behaviours chosen by kind, casting target and
 * both arguments to the types that branch expects, so a mismatched cast throws ClassCastException.
 * Kinds 0 to 5 update fragment or view-model state. Kinds 7 to 10 pass header or parameter names
 * and value lists to an HTTP builder or a callback. Every other kind, 6 included, checks a
 * coroutine context element against a flow collector's context. Only that last branch returns a
 * number; all others return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.license.ui

import app.holidays.CountryHolidaysFragment
import app.hush.state.CountryListSuccess
import app.hush.state.HolidayPlus
import app.logging.ErrorLogger
import nameselection.NameSelectionFragment
import app.support.DeferredAction
import telecom.runOnMainThread
import com.notification.hush.license.LicenseFragment
import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.SelectWifiNetworkFragment
import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment
import com.notification.hush.start.create_rule_steps.applist.advanced.AdvancedAppBlockingFragment
import com.revenuecat.purchases.CustomerInfo
import java.time.DayOfWeek
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import com.notification.hush.start.holidaysState
import com.notification.hush.start.inputFocused
import com.notification.hush.start.setDayTimeRange

/**
 * Kind and target are fixed at construction, so an instance always takes the same branch each time
 * it is invoked.
 */
internal class CallbackDispatcher(
    private val kind: Int,
    private val target: Any,
) : (Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                // Only the second argument is read here; the first is ignored.
                val info = o2 as CustomerInfo
                ErrorLogger.tree.tag("~!")
                ErrorLogger.tree.debug("purchasePackageWith onSuccess: $info")
                val fragment = target as LicenseFragment
                // The deferred action is created and invoked inside the main-thread block, so it
                // does not run on the thread that delivered the purchase result.
                fragment.runOnMainThread { DeferredAction(8, info, fragment)() }
            }
            1 -> {
                val day = o1 as HolidayPlus
                val value = o2 as Boolean
                val state = (target as CountryHolidaysFragment).viewModel.holidaysState
                state.value.let { current ->
                    if (current is CountryListSuccess) {
                        // Works on a mutable copy of the holiday list and finds the entry whose
                        // date and counties both match the given day; a null holiday list gives an
                        // empty list instead.
                        val copy = (current.countryWithHolidays?.holidays as List<HolidayPlus>?)?.toMutableList()
                            ?.let { entries: MutableList<HolidayPlus> ->
                                entries.indexOfFirst { entry: HolidayPlus ->
                                    entry.day.date == day.day.date &&
                                            entry.day.counties == day.day.counties
                                }.let { index ->
                                    val replacement = entries.firstOrNull { entry: HolidayPlus ->
                                        entry.day.date == day.day.date &&
                                                entry.day.counties == day.day.counties
                                    }?.let {
                                        // The replacement keeps the matched entry's day and takes
                                        // the negation of the passed Boolean, so passing true
                                        // stores false.
                                        HolidayPlus(
                                            it.day,
                                            !value
                                        )
                                    }
                                    // The index and the replacement come from the same predicate,
                                    // so they agree; when nothing matches, the list is left
                                    // unchanged and only the error is logged.
                                    if (replacement != null && index != -1) {
                                        entries[index] = replacement
                                    } else {
                                        ErrorLogger.tree.exception(Throwable("AddOrRemoveHolidayLogicError"))
                                    }

                                    entries.toList()
                                }
                            } ?: emptyList()

                        // Replaces the whole state value with a new success object built from the
                        // current country and the updated list, with the first field set to null.
                        state.value = CountryListSuccess(
                            null,
                            app.hush.state.CountryWithHolidays.copy(current.countryWithHolidays!!,
                                copy
                            )
                        )
                    }
                }
            }
            2 -> {
                (target as SelectWifiNetworkFragment).inputFocused.value = o2 as Boolean
            }
            3 -> {
                val dayOfWeek = o1 as DayOfWeek
                // True passes 0.0f for both ends of the day's range, while false passes 540.0f and
                // 1020.0f.
                val value = o2 as Boolean
                (target as WeeklyScheduleFragment).viewModel
                    .setDayTimeRange(if (value) 0.0f else 540.0f, if (!value) 1020.0f else 0.0f, dayOfWeek)
            }
            4 -> {
                (target as AdvancedAppBlockingFragment).callbacks?.dismiss()
            }
            5 -> {
                (target as NameSelectionFragment).viewModel.inputFocused.value = o2 as Boolean
            }
            7 -> {
                // Passes each header on; repeatable headers one value at a time, others joined
                val key = o1 as String
                val values = o2 as List<String>
                if (key != "Content-Length" && key != "Content-Type") {
                    if (y6.m_2.a.contains(key)) {
                        val block = target as (String, String) -> Any?
                        for (value in values) {
                            block(key, value)
                        }
                    } else {
                        // Example: values a and b become "a; b" for Cookie and "a,b" for any other
                        // key reaching this branch; an empty list yields an empty string.
                        val separator = if (key == "Cookie") "; " else ","
                        (target as (String, String) -> Any?)(key, values.joinToString(separator))
                    }
                }
            }
            8 -> {
                val name = o1 as String
                val value = o2 as String
                // Only Content-Length is dropped; addHeader keeps earlier values for the same
                // name, so repeated calls add headers rather than replacing them.
                if (name != "Content-Length") {
                    (target as okhttp3.Request.Builder).addHeader(name, value)
                }
            }
            // Values go into the encoded parameters as given, with no further encoding, after any
            // values already stored for that name.
            9 -> {
                (target as io.ktor.http.URLBuilder).encodedParameters.appendAll(o1 as String, o2 as List<String>)
            }
            10 -> {
                (target as io.ktor.util.StringValuesBuilderImpl).appendAll(o1 as String, o2 as List<String>)
            }
            else -> {
                // Counts matching context elements; a foreign Job means emission from another coroutine
                val count = (o1 as Number).toInt()
                val element = o2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as kotlinx.coroutines.flow.internal.SafeCollector<*>).collectContext[key]
                // Walks up from the emitting Job and stops at the collector's Job or at the first
                // Job that is not a ScopeCoroutine. Stopping anywhere else throws.
                if (key === Job) {
                    val left = collectElement as Job?
                    var element2 = element as Job?
                    var parent: Job? = null
                    // Example: an emission from a scope coroutine whose parent is the collector's
                    // Job stops at that parent and passes, while one from an unrelated Job stops
                    // there and throws.
                    while (element2 != null) {
                        if (element2 === left || element2 !is kotlinx.coroutines.internal.ScopeCoroutine<*>) {
                            parent = element2
                            break
                        }
                        element2 = element2.parent
                    }

                    if (parent !== left) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $parent, expected child of $left.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use \'channelFlow\' builder instead of \'flow\'"
                                .toString()
                        )
                    }
                    // The count rises by one only when the collector's context holds a Job.
                    return if (left != null) count + 1 else count
                }
                // Any non-Job element must be the same instance as the collector's, or
                // Int.MIN_VALUE is returned; for example, count 2 with a match gives 3.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }

        return Unit
    }
}
