/*
 * Records a blocked VoIP call as an ACTION event of three strings: the app name with labels, the
 * package name and the decline button that was found. equals compares them in that order and
 * hashCode mixes them in the same order with a factor of 31, so both use the same fields.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class BlockedVoipCall extends Action {
    public final String appNameWithLabels;
    public final String foundDeclineButton;
    public final String packageName;

    /**
     * appNameWithLabels and foundDeclineButton are passed to G6.b_2.F by name; packageName is
     * stored without it.
     */
    public BlockedVoipCall(String appNameWithLabels, String packageName, String foundDeclineButton) {
        super(EventCategory.ACTION);
        G6.b_2.F(appNameWithLabels, "appNameWithLabels");
        G6.b_2.F(foundDeclineButton, "foundDeclineButton");
        this.appNameWithLabels = appNameWithLabels;
        this.packageName = packageName;
        this.foundDeclineButton = foundDeclineButton;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity and type are tested first; then each field must pass G6.b_2.q, and the first
        // mismatch returns false.
        if (this != obj) {
            if (obj instanceof BlockedVoipCall) {
                BlockedVoipCall blockedVoipCall = (BlockedVoipCall) obj;
                if (G6.b_2.q(this.appNameWithLabels, blockedVoipCall.appNameWithLabels)) {
                    if (G6.b_2.q(this.packageName, blockedVoipCall.packageName)) {
                        if (G6.b_2.q(this.foundDeclineButton, blockedVoipCall.foundDeclineButton)) {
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
        // Starts from 31 times the first field's hash, lets f0_2.c fold in packageName with the
        // same factor, then adds foundDeclineButton's hash; for an app name "a" the starting value
        // is 97 * 31 = 3007.
        int hashCode = this.appNameWithLabels.hashCode() * 31;
        int withPackageName = f0_2.c(this.packageName, hashCode, 31);
        return this.foundDeclineButton.hashCode() + withPackageName;
    }

    /**
     * Fields appear in constructor order, separated by ", ".
     */
    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("BlockedVoipCall(appNameWithLabels=").append(this.appNameWithLabels)
                .append(", packageName=").append(this.packageName).append(", foundDeclineButton="),
                this.foundDeclineButton, ')');
    }
}
