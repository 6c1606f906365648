/*
 * Choice of SIM for SMS: first, second, a listener, or not dual SIM.
 */
package app.hush.state;

public enum SmsSimChoice {
    FIRST,
    SECOND,
    LISTENER,
    NOT_DUAL_SIM
}
