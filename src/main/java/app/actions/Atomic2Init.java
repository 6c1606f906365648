/*
 * Holds a single result string, which may be null, as an ACTION event and compares, hashes and
 * prints by that one value.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class Atomic2Init extends Action {
    public final String result;

    /**
     * Any value is accepted here, including null; hashCode maps a null result to zero.
     */
    public Atomic2Init(String result) {
        super(EventCategory.ACTION);
        this.result = result;
    }

    /**
     * The same instance is equal at once; otherwise obj must be an Atomic2Init and both results
     * must pass G6.b_2.q, so a null result is handed to q as is and not dereferenced here.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Atomic2Init) {
                Atomic2Init atomic2Init = (Atomic2Init) obj;
                if (G6.b_2.q(this.result, atomic2Init.result)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.result == null ? 0 : this.result.hashCode();
    }

    /**
     * A null result is passed to f0_2.l unchanged, so how it prints depends on that helper.
     */
    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("Atomic2Init(result="), this.result, ')');
    }
}
