/*
 * Combines an AppWithUserPlus with two optional strings, defaultSmsApp and defaultDialerApp, as an
 * immutable value; only appPlus passes through G6.b_2.F. Equality, hashing and toString cover the
 * three fields in order.
 */
package app.hush.state;

public final class StepTwoApp {

    public final AppWithUserPlus appPlus;
    public final String defaultSmsApp;
    public final String defaultDialerApp;

    /**
     * The two strings are stored as given and may be null.
     */
    public StepTwoApp(AppWithUserPlus appPlus, String defaultSmsApp, String defaultDialerApp) {
        G6.b_2.F(appPlus, "appPlus");
        this.appPlus = appPlus;
        this.defaultSmsApp = defaultSmsApp;
        this.defaultDialerApp = defaultDialerApp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StepTwoApp)) {
            return false;
        }
        StepTwoApp other = (StepTwoApp) o;
        AppWithUserPlus appPlus = other.appPlus;
        if (!G6.b_2.q(this.appPlus, appPlus)) {
            return false;
        }
        if (!G6.b_2.q(this.defaultSmsApp, other.defaultSmsApp)) {
            return false;
        }
        if (!G6.b_2.q(this.defaultDialerApp, other.defaultDialerApp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.appPlus.hashCode() * 31;
        // defaultDialerHash is the running total after appPlus and defaultSmsApp are folded in
        // through f0_2.c. defaultDialerApp is added on the next line and contributes 0 when null.
        int defaultDialerHash = com.google.crypto.tink.shaded.protobuf.f0_2.c(this.defaultSmsApp, hash, 31);
        return (this.defaultDialerApp == null ? 0 : this.defaultDialerApp.hashCode()) + defaultDialerHash;
    }

    @Override
    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.f0_2.l(new StringBuilder("StepTwoApp(appPlus=").append(this.appPlus)
                .append(", defaultSmsApp=").append(this.defaultSmsApp).append(", defaultDialerApp="), this.defaultDialerApp, ')');
    }
}
