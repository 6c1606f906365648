/*
 * Int tables indexed by enum ordinal that give each SelectionMode and SimSlot2 constant a small
 * case number for switch statements. Slots left at 0 mark constants without a case, such as
 * SimSlot2.BOTH.
 */
package app.callers.ui;

import app.hush.state.SelectionMode;
import app.hush.state.SimSlot2;

public abstract class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[SelectionMode.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time skips
        // only that entry instead of failing class initialisation.
        try {
            iArr[SelectionMode.SELECTION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SelectionMode.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SelectionMode.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] simSlots = new int[SimSlot2.values().length];
        try {
            simSlots[SimSlot2.SIM1.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            simSlots[SimSlot2.SIM2.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = simSlots;
    }
}
