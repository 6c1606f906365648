/*
 * Two rule states: active, or still setting up a date.
 */
package app.hush.state;

public enum RuleState {
    ACTIVE,
    SETUP_DATE
}
