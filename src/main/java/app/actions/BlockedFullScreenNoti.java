/*
 * Records a blocked full-screen notification as an ACTION event made of three strings: the app
 * name with labels, the package name and the found button. equals checks them in that order and
 * hashCode combines them in the same order with a factor of 31, so both methods use the same
 * fields.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class BlockedFullScreenNoti extends Action {
    public final String appNameWithLabels;
    public final String foundButton;
    public final String packageName;

    /**
     * Only appNameWithLabels and foundButton go through G6.b_2.F; packageName is stored without
     * that call.
     */
    public BlockedFullScreenNoti(String appNameWithLabels, String packageName, String foundButton) {
        super(EventCategory.ACTION);
        G6.b_2.F(appNameWithLabels, "appNameWithLabels");
        G6.b_2.F(foundButton, "foundButton");
        this.appNameWithLabels = appNameWithLabels;
        this.packageName = packageName;
        this.foundButton = foundButton;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity and type are checked before any field, then fields are compared one by one and
        // the first mismatch returns false.
        if (this != obj) {
            if (obj instanceof BlockedFullScreenNoti) {
                BlockedFullScreenNoti blockedFullScreenNoti = (BlockedFullScreenNoti) obj;
                if (G6.b_2.q(this.appNameWithLabels, blockedFullScreenNoti.appNameWithLabels)) {
                    if (G6.b_2.q(this.packageName, blockedFullScreenNoti.packageName)) {
                        if (G6.b_2.q(this.foundButton, blockedFullScreenNoti.foundButton)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first field's hash is scaled by 31 before f0_2.c folds in packageName, and
        // foundButton's hash is added last, so swapping two field values usually changes the
        // result.
        int hashCode = this.appNameWithLabels.hashCode() * 31;
        int withPackageName = f0_2.c(this.packageName, hashCode, 31);
        return this.foundButton.hashCode() + withPackageName;
    }

    /**
     * Fields print in constructor parameter order, not in field declaration order.
     */
    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("BlockedFullScreenNoti(appNameWithLabels=").append(this.appNameWithLabels)
                .append(", packageName=").append(this.packageName).append(", foundButton="), this.foundButton, ')');
    }
}
