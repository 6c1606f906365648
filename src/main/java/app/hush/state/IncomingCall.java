/*
 * Records one incoming call as its time in epoch milliseconds plus the number string. It is an
 * immutable value that equals another only when both the time and the number match.
 */
package app.hush.state;

public final class IncomingCall {

    public final long timeEpochMs;
    public final String number;

    public IncomingCall(long timeEpochMs, String number) {
        G6.b_2.F(number, "number");
        this.timeEpochMs = timeEpochMs;
        this.number = number;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IncomingCall)) {
            return false;
        }
        IncomingCall other = (IncomingCall) o;
        long timeEpochMs = other.timeEpochMs;
        if (this.timeEpochMs != timeEpochMs) {
            return false;
        }
        if (!G6.b_2.q(this.number, other.number)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit time into an int, which is multiplied by 31 and added to
        // the number's hash. For example, time 2 gives 62 plus number.hashCode().
        int hash = Long.hashCode(this.timeEpochMs) * 31;
        return this.number.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.f0_2.l(new StringBuilder("IncomingCall(timeEpochMs=").append(this.timeEpochMs)
                .append(", number="), this.number, ')');
    }
}
