/*
 * Timer events: the timer ending, the timer being cancelled, or a rule toggle.
 */
package app.hush.state;

public enum TimerEvent {
    TIMER_ENDED,
    TIMER_CANCELLED,
    RULE_TOGGLE
}
