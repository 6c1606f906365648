/*
 * Value object for a tapped card, always in the ACTION category. Equality and hash use only
 * cardName, so two events for the same card are equal.
 */
package app.actions;

import java.util.Objects;

/**
 * Action for a tapped license card.
 */
public final class AnalyticsEvent extends Action {
    /**
     * May be null; Objects.equals and Objects.hashCode handle it, and a null name hashes to 0.
     */
    public final String cardName;

    public AnalyticsEvent(String cardName) {
        super(EventCategory.ACTION);
        this.cardName = cardName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent that = (AnalyticsEvent) obj;
        return Objects.equals(this.cardName, that.cardName);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(cardName);
    }

    @Override
    public final String toString() {
        // Prints as, for example, AnalyticsEvent(cardName=Pro).
        return "AnalyticsEvent(" + "cardName=" + cardName + ")";
    }
}
