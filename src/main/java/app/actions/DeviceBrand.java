/*
 * Reports the device brand as an ACTION event holding one brandName string.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class DeviceBrand extends Action {
    public final String brandName;

    /**
     * brandName is passed to G6.b_2.F with its name before it is kept.
     */
    public DeviceBrand(String brandName) {
        super(EventCategory.ACTION);
        G6.b_2.F(brandName, "brandName");
        this.brandName = brandName;
    }

    /**
     * Identity gives true; otherwise only another DeviceBrand whose brandName passes G6.b_2.q is
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceBrand) {
                return G6.b_2.q(this.brandName, ((DeviceBrand) obj).brandName);
            }
            return false;
        }
        return true;
    }

    /**
     * Hash of brandName, 97 for "a".
     */
    @Override
    public final int hashCode() {
        return this.brandName.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("DeviceBrand(brandName="), this.brandName, ')');
    }
}
