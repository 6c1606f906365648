package app.actions

/**
 * Action for the in-app review request, with the install date and today, each as text.
 */
class DateRangeRequest(fromDate: String, untilDate: String) : Action(EventCategory.ACTION) {
    @JvmField
    val installDate: String = fromDate

    @JvmField
    val today: String = untilDate

    override fun equals(other: Any?): Boolean =
        other is DateRangeRequest && other.installDate == installDate && other.today == today

    override fun hashCode(): Int = installDate.hashCode() * 31 + today.hashCode()

    override fun toString(): String = "DateRangeRequest(installDate=$installDate, today=$today)"
}
