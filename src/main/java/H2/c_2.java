/*
 * Holds an atomic integer that starts at zero or at a given value.
 */
package H2;

import java.util.concurrent.atomic.AtomicInteger;

public final class c_2 {
    public final AtomicInteger u;

    public c_2() {
        this.u = new AtomicInteger();
    }

    public c_2(int initialValue) {
        this.u = new AtomicInteger(initialValue);
    }
}
