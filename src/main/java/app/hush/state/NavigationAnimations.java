/*
 * Immutable set of four int values for the enter, popEnter, exit and popExit transitions,
 * compared, hashed and printed field by field.
 */
package app.hush.state;

import util.LayoutInflaters;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class NavigationAnimations {
    public final int enter;
    public final int popEnter;
    public final int exit;
    public final int popExit;

    /**
     * All four parameters are int, so passing them in the wrong order still compiles but swaps the
     * transitions; the required order is enter, popEnter, exit, popExit.
     */
    public NavigationAnimations(int enter, int popEnter, int exit, int popExit) {
        this.enter = enter;
        this.popEnter = popEnter;
        this.exit = exit;
        this.popExit = popExit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigationAnimations)) {
            return false;
        } else {
            NavigationAnimations that = (NavigationAnimations) other;
            if (this.enter != that.enter) {
                return false;
            } else if (this.popEnter != that.popEnter) {
                return false;
            } else if (this.exit != that.exit) {
                return false;
            } else {
                return this.popExit == that.popExit;
            }
        }
    }

    @Override
    public final int hashCode() {
        // enter seeds the hash times 31, then popEnter, exit and popExit join in the same order
        // equals compares them, and every step reuses the multiplier 31.
        int hash = f0_2.A(this.popEnter, Integer.hashCode(this.enter) * 31, 31);
        hash = f0_2.A(this.exit, hash, 31);
        return Integer.hashCode(this.popExit) + hash;
    }

    @Override
    public final String toString() {
        return LayoutInflaters.appendIntAndClose(new StringBuilder("NavigationAnimations(enter=").append(this.enter)
                .append(", popEnter=").append(this.popEnter).append(", exit=").append(this.exit)
                .append(", popExit="), this.popExit, ')');
    }
}
