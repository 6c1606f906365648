package app.notification.flow

/**
 * State of one condition among several combined ones; [ConditionsMet] stands for a met condition.
 */
sealed class ConditionState

object ConditionsMet : ConditionState()
