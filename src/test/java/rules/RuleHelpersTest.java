/*
 * Exercises RuleHelpers' time checks on a time-based rule and on blocking dates, plus its lookup
 * of option flags. Each time test builds a rule through timeRule with one RuleDay on a Monday. It
 * then probes moments just inside and just outside the window: windows that cross midnight, end
 * exactly at midnight, ignore their times, or depend on week parity. Date tests pass a set of
 * RuleBlockingDate values straight to isOnBlockedDate.
 */
package rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.hush.state.RuleType;
import app.hush.state.SimSelection;
import app.hush.state.WeekParity;
import com.notification.hush.models.PhoneBlockPolicy;
import com.notification.hush.models.Rule;
import com.notification.hush.models.RuleBlockingDate;
import com.notification.hush.models.RuleDay;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RuleHelpersTest {
    // A Monday.
    private static final LocalDate MONDAY = LocalDate.of(2026, 12, 14);

    /**
     * Builds a TIME_BASED rule whose only schedule entry is the given day. The remaining
     * constructor arguments are the same in every test, so only the day, the time-frame switch and
     * the week parity vary.
     */
    private static Rule timeRule(RuleDay day, boolean hasTimeFrame, WeekParity weeks) {
        return new Rule(RuleType.TIME_BASED, "Night", true, ZonedDateTime.now(), List.of(day), hasTimeFrame, null,
                Map.of(), List.of(), Set.of(), new PhoneBlockPolicy.None(List.of()), Set.of(), SimSelection.values()[0], weeks,
                true, false, false, null, null, 15, 1L);
    }

    @Test
    public void timeFrameAcrossMidnightHoldsUntilTheNextMorning() {
        // 22:00 to 06:00 has its until before its from, so the window runs from Monday evening
        // into Tuesday morning. Monday 23:00 and Tuesday 05:59 are in; Tuesday 06:00 is out, so
        // the end is exclusive.
        Rule rule = timeRule(new RuleDay(DayOfWeek.MONDAY, LocalTime.of(22, 0), LocalTime.of(6, 0)), true, WeekParity.ALL_WEEKS);
        assertTrue(RuleHelpers.isInTimeFrame(rule, MONDAY.atTime(23, 0)));
        assertTrue(RuleHelpers.isInTimeFrame(rule, MONDAY.plusDays(1).atTime(5, 59)));
        assertFalse(RuleHelpers.isInTimeFrame(rule, MONDAY.plusDays(1).atTime(6, 0)));
        // Monday 05:00 is before the window opens and is not covered by an earlier night, since
        // only Monday is scheduled. Tuesday 23:00 is out because Tuesday has no entry of its own.
        assertFalse(RuleHelpers.isInTimeFrame(rule, MONDAY.atTime(5, 0)));
        assertFalse(RuleHelpers.isInTimeFrame(rule, MONDAY.plusDays(1).atTime(23, 0)));
    }

    @Test
    public void timeFrameInsideOneDayEndsAtItsUntilTime() {
        Rule rule = timeRule(new RuleDay(DayOfWeek.MONDAY, LocalTime.of(9, 0), LocalTime.of(17, 0)), true, WeekParity.ALL_WEEKS);
        // The start is inclusive at 09:00 and the end exclusive at 17:00.
        assertTrue(RuleHelpers.isInTimeFrame(rule, MONDAY.atTime(9, 0)));
        assertFalse(RuleHelpers.isInTimeFrame(rule, MONDAY.atTime(17, 0)));
        // Seven days on, minus one, is the following Sunday, which has no RuleDay, so 10:00 there
        // falls outside.
        assertFalse(RuleHelpers.isInTimeFrame(rule, MONDAY.plusDays(7).minusDays(1).atTime(10, 0)));
    }

    @Test
    public void untilMidnightLastsToTheEndOfTheDayOnly() {
        // An until of LocalTime.MIDNIGHT is read as the end of Monday, not as a span into Tuesday:
        // Monday 23:59:59 is in, but Tuesday 00:30 is out.
        Rule rule = timeRule(new RuleDay(DayOfWeek.MONDAY, LocalTime.of(20, 0), LocalTime.MIDNIGHT), true, WeekParity.ALL_WEEKS);
        assertTrue(RuleHelpers.isInTimeFrame(rule, MONDAY.atTime(23, 59, 59)));
        assertFalse(RuleHelpers.isInTimeFrame(rule, MONDAY.plusDays(1).atTime(0, 30)));
    }

    @Test
    public void dayWithoutTimeFrameHoldsAllDay() {
        // With hasTimeFrame false, the 09:00 to 10:00 times are ignored and all of Monday counts,
        // so 20:00 is in; Tuesday is still not scheduled.
        Rule rule = timeRule(new RuleDay(DayOfWeek.MONDAY, LocalTime.of(9, 0), LocalTime.of(10, 0)), false, WeekParity.ALL_WEEKS);
        assertTrue(RuleHelpers.isInTimeFrame(rule, MONDAY.atTime(20, 0)));
        assertFalse(RuleHelpers.isInTimeFrame(rule, MONDAY.plusDays(1).atTime(20, 0)));
    }

    @Test
    public void evenAndOddWeeksAlternate() {
        // 00:00 to MIDNIGHT covers the whole day, so noon is inside whenever the week matches, and
        // parity alone decides the result.
        RuleDay day = new RuleDay(DayOfWeek.MONDAY, LocalTime.MIDNIGHT, LocalTime.MIDNIGHT);
        Rule even = timeRule(day, true, WeekParity.EVEN_WEEKS);
        Rule odd = timeRule(day, true, WeekParity.ODD_WEEKS);
        // evenNow records whatever the helper computes for this week, so the test needs the two
        // parities to disagree and to flip a week later, but does not fix how weeks are numbered.
        boolean evenNow = RuleHelpers.isInTimeFrame(even, MONDAY.atTime(12, 0));
        assertEquals(!evenNow, RuleHelpers.isInTimeFrame(odd, MONDAY.atTime(12, 0)));
        assertEquals(!evenNow, RuleHelpers.isInTimeFrame(even, MONDAY.plusDays(7).atTime(12, 0)));
    }

    @Test
    public void wholeDayDateHoldsFromMidnightToMidnight() {
        // LocalTime.MIN to LocalTime.MAX covers all of Monday; the probes are its first instant,
        // its last second, and Tuesday's first instant, which is outside.
        Set<RuleBlockingDate> dates = Set.of(new RuleBlockingDate(MONDAY, LocalTime.MIN, LocalTime.MAX));
        assertTrue(RuleHelpers.isOnBlockedDate(dates, MONDAY.atStartOfDay()));
        assertTrue(RuleHelpers.isOnBlockedDate(dates, MONDAY.atTime(23, 59, 59)));
        assertFalse(RuleHelpers.isOnBlockedDate(dates, MONDAY.plusDays(1).atStartOfDay()));
        // An empty set of dates never blocks.
        assertFalse(RuleHelpers.isOnBlockedDate(Collections.emptySet(), MONDAY.atTime(12, 0)));
    }

    @Test
    public void datePeriodPastMidnightEndsOnTheNextDay() {
        // 18:00 to 02:00 wraps like a time frame: Monday 19:00 and Tuesday 01:00 are blocked.
        // Tuesday 03:00 is past the end and Monday 17:00 is before the start.
        Set<RuleBlockingDate> dates = Set.of(new RuleBlockingDate(MONDAY, LocalTime.of(18, 0), LocalTime.of(2, 0)));
        assertTrue(RuleHelpers.isOnBlockedDate(dates, MONDAY.atTime(19, 0)));
        assertTrue(RuleHelpers.isOnBlockedDate(dates, MONDAY.plusDays(1).atTime(1, 0)));
        assertFalse(RuleHelpers.isOnBlockedDate(dates, MONDAY.plusDays(1).atTime(3, 0)));
        assertFalse(RuleHelpers.isOnBlockedDate(dates, MONDAY.atTime(17, 0)));
    }

    @Test
    public void flagsAreReadFromTheRuleOptions() {
        // The string "true" gives true, while "false" and a missing key both give false.
        assertTrue(RuleHelpers.getFlag("send_to_voicemail_directly", Map.of("send_to_voicemail_directly", "true")));
        assertFalse(RuleHelpers.getFlag("send_to_voicemail_directly", Map.of("send_to_voicemail_directly", "false")));
        assertFalse(RuleHelpers.getFlag("send_to_voicemail_directly", Map.of()));
    }
}
