/*
 * Immutable countdown snapshot of a percent, a timer text and an epoch value, compared and hashed
 * on all three.
 */
package app.hush.state;

import G6.b_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class CountDownInfo {
    public final int percent;
    public final String timer;
    public final long epoch;

    /**
     * The arguments come in the order timer, percent, epoch, unlike the field order percent,
     * timer, epoch used by equals, hashCode and toString.
     */
    public CountDownInfo(String timer, int percent, long epoch) {
        this.percent = percent;
        this.timer = timer;
        this.epoch = epoch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CountDownInfo)) {
            return false;
        } else {
            CountDownInfo that = (CountDownInfo) other;
            if (this.percent != that.percent) {
                return false;
            } else if (!b_2.q(this.timer, that.timer)) {
                return false;
            } else {
                return this.epoch == that.epoch;
            }
        }
    }

    @Override
    public final int hashCode() {
        // percent seeds the hash times 31, then timer and epoch follow, in the same order equals
        // compares them.
        int hash = f0_2.c(this.timer, Integer.hashCode(this.percent) * 31, 31);
        return Long.hashCode(this.epoch) + hash;
    }

    @Override
    public final String toString() {
        return "CountDownInfo(percent=" + this.percent + ", timer=" + this.timer + ", epoch=" + this.epoch + ")";
    }
}
