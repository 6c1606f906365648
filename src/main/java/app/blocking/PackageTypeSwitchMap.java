/*
 * Maps each RevenueCat PackageType ordinal to a small case number, from ANNUAL as 1 to MONTHLY as
 * 6, so a switch over a PackageType can branch on an int. The array is sized to the enum's length
 * at runtime. Each assignment is guarded by NoSuchFieldError, so a constant missing from the
 * loaded library is skipped.
 */
package app.blocking;

import com.revenuecat.purchases.PackageType;

public abstract class PackageTypeSwitchMap {
    public static final int[] $SwitchMap$com$revenuecat$purchases$PackageType;

    static {
        // Any ordinal that is not assigned below, including the ordinal of an unlisted constant,
        // keeps the int array default of 0.
        int[] is = new int[PackageType.values().length];
        try {
            is[PackageType.ANNUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PackageType.SIX_MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PackageType.THREE_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PackageType.TWO_MONTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PackageType.WEEKLY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PackageType.MONTHLY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$revenuecat$purchases$PackageType = is;
    }
}
