package comparators

import com.notification.hush.models.RuleBlockingDate

/**
 * Orders blocking dates by their day, earliest first. [kind] 7 is the ordering of the dates a rule
 * blocks on.
 */
class RuleBlockingDateComparator(val kind: Int) : Comparator<RuleBlockingDate> {
    override fun compare(a: RuleBlockingDate, b: RuleBlockingDate): Int = compareValues(a.date, b.date)
}
