package app.permissions

import com.notification.hush.permissions.PermissionsFragment

/**
 * Asks for [permissions] at runtime; the answer arrives in the fragment's
 * onRequestPermissionsResult under [requestCode].
 */
@Suppress("DEPRECATION")
internal fun PermissionsFragment.requestPermissionsFor(requestCode: Int, permissions: Array<String>) {
    requestPermissions(permissions, requestCode)
}
