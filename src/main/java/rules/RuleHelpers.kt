package rules

import android.os.Bundle
import androidx.core.os.bundleOf
import app.hush.state.RuleType
import app.hush.state.WeekParity
import com.notification.hush.models.Rule
import com.notification.hush.models.RuleBlockingDate
import com.notification.hush.models.RuleDay
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.WeekFields
import java.util.Locale

object RuleHelpers {

    /**
     * Whether the rule holds at [time]. A time-based rule holds inside one of its days; a day whose
     * until time is not after its from time runs on into the next day. A date-based rule holds on
     * its blocked dates, and a Wi-Fi rule always holds here, its network being checked apart.
     */
    @JvmStatic
    fun isInTimeFrame(rule: Rule, time: LocalDateTime): Boolean {
        return when (rule.type) {
            RuleType.DATE_BASED -> isOnBlockedDate(rule.blockOnDates, time)
            RuleType.WIFI_NETWORK -> true
            else -> rule.timeFrame.orEmpty().any { day ->
                isInRuleDay(day, rule.hasBlockingTimeFrame, rule.weeklyBlockingMode, time)
            }
        }
    }

    private fun isInRuleDay(day: RuleDay, hasTimeFrame: Boolean, weeks: WeekParity?, time: LocalDateTime): Boolean {
        val today = time.toLocalDate()
        val now = time.toLocalTime()
        val from = day.fromTime ?: LocalTime.MIN
        val until = day.untilTime ?: LocalTime.MIN
        if (!hasTimeFrame || from == until) {
            return today.dayOfWeek == day.dayOfWeek && isInWeek(weeks, today)
        }
        if (until.isAfter(from)) {
            return today.dayOfWeek == day.dayOfWeek && isInWeek(weeks, today) &&
                !now.isBefore(from) && now.isBefore(until)
        }
        // Past midnight: the frame started on the day before.
        if (today.dayOfWeek == day.dayOfWeek && !now.isBefore(from)) {
            return isInWeek(weeks, today)
        }
        val yesterday = today.minusDays(1)
        return yesterday.dayOfWeek == day.dayOfWeek && now.isBefore(until) && isInWeek(weeks, yesterday)
    }

    private fun isInWeek(weeks: WeekParity?, date: LocalDate): Boolean {
        if (weeks == null || weeks == WeekParity.ALL_WEEKS) return true
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        val weekNumber = date[WeekFields.of(firstDayOfWeek, 4).weekOfWeekBasedYear()]
        return (weekNumber % 2 == 0) == (weeks == WeekParity.EVEN_WEEKS)
    }

    /**
     * Whether [time] falls on one of [dates], between its from time and its until time. An until
     * time of 00:00 or 23:59 lasts to the end of that day.
     */
    @JvmStatic
    fun isOnBlockedDate(dates: Set<RuleBlockingDate>?, time: LocalDateTime): Boolean {
        val now = time.toLocalTime()
        return dates.orEmpty().any { date ->
            val from = date.fromTime ?: LocalTime.MIN
            val until = adjustUntilTime(date.untilTime ?: LocalTime.MAX)
            when {
                date.date == time.toLocalDate() ->
                    !now.isBefore(from) && (until.isBefore(from) || !now.isAfter(until))
                // A period whose until time comes before its from time ends on the next day.
                date.date == time.toLocalDate().minusDays(1) -> until.isBefore(from) && now.isBefore(until)
                else -> false
            }
        }
    }

    /**
     * An until time of 00:00 or 23:59 stands for the end of the day.
     */
    @JvmStatic
    fun adjustUntilTime(untilTime: LocalTime): LocalTime {
        return if (untilTime == LocalTime.MIDNIGHT || untilTime == LocalTime.of(23, 59)) LocalTime.MAX else untilTime
    }

    /**
     * Options are stored as text; a flag is set when its value is "true".
     */
    @JvmStatic
    fun getFlag(key: String, options: Map<String, String>?): Boolean {
        return java.lang.Boolean.parseBoolean(options?.get(key))
    }

    @JvmStatic
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun isDefaultSmsApp(packageName: String, defaultSmsApp: String?): Boolean {
        return defaultSmsApp != null && packageName == defaultSmsApp
    }
}
