/*
 * A lookup table that turns each PermissionType ordinal into a 1-based case number, built once
 * when the class loads. A switch can then branch on the value at type.ordinal(). Constants not
 * listed keep the value 0.
 */
package app.permissions;

import app.hush.state.PermissionType;

public abstract class PermissionTypeOrdinals {
    public static final int[] $SwitchMap$model$PermissionType;

    static {
        // The array is sized from values().length, so every ordinal present at run time has a
        // slot.
        int[] array = new int[PermissionType.values().length];
        // Each assignment is guarded by NoSuchFieldError, so a constant missing from the enum at
        // run time leaves its slot at 0 instead of failing class initialization.
        try {
            array[PermissionType.BLOCK_NOTIFICATIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            array[PermissionType.CALL_SCREENING_ROLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            array[PermissionType.PHONE_AND_BATTERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            array[PermissionType.CONTACTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            array[PermissionType.LOCATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            array[PermissionType.POST_NOTIFICATIONS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            array[PermissionType.SEND_SMS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$model$PermissionType = array;
    }
}
