/*
 * A second ordinal-to-case table for PermissionType, built once at class load. It numbers the same
 * seven constants in a different order, so a switch must read the table it was written against.
 * For example, POST_NOTIFICATIONS is 3 here but 6 in PermissionTypeOrdinals.
 */
package app.permissions;

import app.hush.state.PermissionType;

public abstract class PermissionTypeOrdinalsAlt {
    public static final int[] $SwitchMap$model$PermissionType;

    static {
        // Every ordinal gets a slot, and unlisted constants stay 0, the value no listed case uses.
        int[] array = new int[PermissionType.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is caught, so loading
        // continues and the slot stays 0.
        try {
            array[PermissionType.BLOCK_NOTIFICATIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            array[PermissionType.CALL_SCREENING_ROLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            array[PermissionType.POST_NOTIFICATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            array[PermissionType.SEND_SMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            array[PermissionType.PHONE_AND_BATTERY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            array[PermissionType.CONTACTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            array[PermissionType.LOCATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$model$PermissionType = array;
    }
}
