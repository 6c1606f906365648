/*
 * Base for license states. getStateName maps each shown subclass to the short label its toString
 * also starts with, and throws C0.P_2 for any other subclass.
 */
package app.hush.state;

public abstract class LicenseState {
    public final String getStateName() {
        String name;

        if (this instanceof TrialLicense) {
            name = "Trial";
        } else if (this instanceof PaidLicense) {
            name = "Paid";
        } else if (this instanceof NoValidLicense) {
            name = "NoValid";
        } else if (this instanceof UnknownLicense) {
            name = "Unknown";
        } else {
            throw new C0.P_2();
        }

        return name;
    }
}
