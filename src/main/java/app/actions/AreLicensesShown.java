/*
 * Wraps one result string as an ACTION event, and that string alone decides equality, hash and
 * printed form.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class AreLicensesShown extends Action {
    public final String result;

    public AreLicensesShown(String result) {
        super(EventCategory.ACTION);
        G6.b_2.F(result, "result");
        this.result = result;
    }

    /**
     * Equal when obj is this same instance, or another AreLicensesShown whose result passes
     * G6.b_2.q; any other type gives false before the cast.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AreLicensesShown)) {
                return false;
            }
            AreLicensesShown areLicensesShown = (AreLicensesShown) obj;
            if (!G6.b_2.q(this.result, areLicensesShown.result)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hash is the result string's own hash, for example 97 for "a".
     */
    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("AreLicensesShown(result="), this.result, ')');
    }
}
