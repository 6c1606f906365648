/*
 * Reports through one shared instance whether Tink is limited to FIPS-validated algorithms.
 */
package x4;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class e_2 {
    public static final e_2 b = new e_2();

    private e_2() {
    }

    public boolean get() {
        return TinkFipsUtil.useOnlyFips();
    }
}
