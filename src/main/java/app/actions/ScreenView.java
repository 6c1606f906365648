package app.actions;

import app.cache.singleton.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

/**
 * Action for a screen being shown, named by its class string. Equality looks at screenClass alone.
 */
public final class ScreenView extends Action {
    public final String screenClass;

    public ScreenView(String screenClass) {
        G6.b_2.F(screenClass, "screenClass");
        super(PersistentCache.ACTION);
        this.screenClass = screenClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check comes first, so comparing an instance with itself skips the field
        // comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenView)) {
            return false;
        }
        return G6.b_2.q(this.screenClass, ((ScreenView) obj).screenClass);
    }

    @Override
    public final int hashCode() {
        return this.screenClass.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("ScreenView(screenClass="), this.screenClass, ')');
    }
}
