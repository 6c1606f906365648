package items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.hush.state.Permission
import app.hush.state.PermissionType

typealias PermissionItem = Permission

/**
 * Builds a permission row from its numeric kind: 1 notification listener, 2 call screening,
 * 3 phone and battery, 4 contacts, 5 location, 6 privacy policy, 7 posting notifications.
 */
fun PermissionItem(
    type: Int,
    @StringRes title: Int,
    @DrawableRes icon: Int,
    granted: Boolean
): Permission {
    val permissionType = when (type) {
        1 -> PermissionType.BLOCK_NOTIFICATIONS
        2 -> PermissionType.CALL_SCREENING_ROLE
        3 -> PermissionType.PHONE_AND_BATTERY
        4 -> PermissionType.CONTACTS
        5 -> PermissionType.LOCATION
        6 -> PermissionType.PRIVACY_POLICY
        7 -> PermissionType.POST_NOTIFICATIONS
        else -> throw IllegalArgumentException("Unknown permission kind: $type")
    }
    return Permission(permissionType, title, icon, granted)
}
