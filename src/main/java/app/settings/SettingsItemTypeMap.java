/*
 * Builds a lookup from SettingsSection ordinals to the case numbers 1 to 7 used by switch
 * statements over that enum. Sections not listed keep 0. Each assignment catches NoSuchFieldError,
 * so a constant that is missing at run time leaves its slot at 0 instead of failing class
 * initialization.
 */
package app.settings;

import app.hush.state.SettingsSection;

public abstract class SettingsItemTypeMap {
    // Maps each section's ordinal to its switch case number.
    public static final int[] $SwitchMap$app$hush$state$SettingsSection;

    static {
        // Sized from values().length so every ordinal of the enum at run time is a valid index.
        int[] mapping = new int[SettingsSection.values().length];
        try {
            mapping[SettingsSection.STORAGE_DAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsSection.STORAGE_DELETE_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsSection.VERSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsSection.LICENSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsSection.USER_POLICY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsSection.PERMISSIONS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsSection.PRIVACY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$hush$state$SettingsSection = mapping;
    }
}
