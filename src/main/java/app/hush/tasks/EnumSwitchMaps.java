/*
 * Builds lookup tables that turn the ordinal of four enums into small case numbers starting at 1,
 * so switches over these enums can branch on fixed integers. Each table is sized to its enum's
 * values() length and filled once, when the class first loads.
 */
package app.hush.tasks;

import app.hush.state.ContactsFilter;
import app.hush.state.RuleType;
import app.hush.state.SimSelection;
import app.hush.state.SimSlot;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$hush$state$RuleType;
    public static final int[] $SwitchMap$app$hush$state$SimSlot;
    public static final int[] $SwitchMap$app$hush$state$SimFilter;
    public static final int[] $SwitchMap$app$hush$state$ContactsMode;

    static {
        // Ordinals with no entry stay 0; here TIME_BASED maps to 1, DATE_BASED to 2 and
        // WIFI_NETWORK to 3, whatever their actual ordinals are.
        int[] ruleTypes = new int[RuleType.values().length];
        // Catching NoSuchFieldError lets the table still load if a constant is absent from the
        // enum at runtime; that slot then stays 0.
        try {
            ruleTypes[RuleType.TIME_BASED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ruleTypes[RuleType.DATE_BASED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ruleTypes[RuleType.WIFI_NETWORK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$hush$state$RuleType = ruleTypes;
        int[] simSlots = new int[SimSlot.values().length];
        try {
            simSlots[SimSlot.SIM1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            simSlots[SimSlot.SIM2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$hush$state$SimSlot = simSlots;
        // SimSelection gets its own table even though it shares the SIM1 and SIM2 names with
        // SimSlot, because the ordinals of the two enums are independent.
        int[] simFilters = new int[SimSelection.values().length];
        try {
            simFilters[SimSelection.BOTH_SIMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            simFilters[SimSelection.SIM1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            simFilters[SimSelection.SIM2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$hush$state$SimFilter = simFilters;
        int[] contactsModes = new int[ContactsFilter.values().length];
        try {
            contactsModes[ContactsFilter.ALLOW_SELECTED_CONTACTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contactsModes[ContactsFilter.BLOCK_SELECTED_CONTACTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$hush$state$ContactsMode = contactsModes;
    }
}
