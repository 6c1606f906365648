/*
 * Event carrying one option string in the ACTION category; equality and hash depend on that string
 * alone, so equal options give equal events.
 */
package app.actions;

import java.util.Objects;

/**
 * Action carrying one free-text option string.
 */
public final class LogMessage extends Action {
    /**
     * May be null; two nulls compare equal and hash to 0.
     */
    public final String option;

    public LogMessage(String option) {
        super(EventCategory.ACTION);
        this.option = option;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogMessage)) {
            return false;
        }
        LogMessage that = (LogMessage) obj;
        return Objects.equals(this.option, that.option);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(option);
    }

    @Override
    public final String toString() {
        // Prints as, for example, LogMessage(option=dark).
        return "LogMessage(" + "option=" + option + ")";
    }
}
