/*
 * Immutable action holding three strings for the SIM cards, the carriers and the labels, created
 * under the ACTION category. Equality compares all three fields, and a null field only matches
 * another null.
 */
package app.actions;

import java.util.Objects;

/**
 * Action describing the SIM card setup, the SIM names and their carriers.
 */
public final class SimCardSetup extends Action {
    public final String simCards;
    public final String carriers;
    public final String labels;

    public SimCardSetup(String simCards, String carriers, String labels) {
        super(EventCategory.ACTION);
        this.simCards = simCards;
        this.carriers = carriers;
        this.labels = labels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimCardSetup)) {
            return false;
        }
        SimCardSetup that = (SimCardSetup) obj;
        return Objects.equals(this.simCards, that.simCards) && Objects.equals(this.carriers, that.carriers) && Objects.equals(this.labels, that.labels);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as (h(simCards) * 31 + h(carriers)) * 31 + h(labels), where a
        // null field counts as 0. With all three null the result is 0, and with only labels set it
        // is just the hash of labels; int overflow wraps around.
        int result = Objects.hashCode(simCards);
        result = result * 31 + Objects.hashCode(carriers);
        result = result * 31 + Objects.hashCode(labels);
        return result;
    }

    @Override
    public final String toString() {
        return "SimCardSetup(" + "simCards=" + simCards + ", " + "carriers=" + carriers + ", " + "labels=" + labels + ")";
    }
}
