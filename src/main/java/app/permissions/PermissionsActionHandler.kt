/*
 * Routes permission-screen events for a PermissionsFragment through one function value whose
 * behaviour is fixed by kind. Kind 0 takes a Boolean all-granted flag and updates the status text
 * and the action button. Kinds 1 and 2 take a tapped Permission and then open a settings screen,
 * show a bottom sheet or request runtime permissions. Any other kind submits a permission list to
 * the fragment's adapter. Kind 1 asks for what is missing, while kind 2 mostly acts on permissions
 * that are already granted.
 */
package app.permissions

import android.Manifest
import app.blocking.DeviceUtils
import app.blocking.HushUtils
import app.clicks.ClickHandler
import app.hush.state.Permission
import app.hush.state.PermissionType
import com.notification.hush.R
import com.notification.hush.permissions.PermissionsFragment
import com.notification.hush.permissions.acceptPrivacyPolicy
import telecom.ThemeUtils

internal class PermissionsActionHandler(
    private val fragment: PermissionsFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * p1 is cast by kind without checks, so a value of the wrong type throws ClassCastException,
     * and every branch yields Unit.
     */
    override fun invoke(p1: Any?) {
        val result =
            when (kind) {
                0 -> {
                    // With true, nextCta gets the all-set text and the action button is enabled at
                    // full opacity; with false, it gets the some-missing text and the button is
                    // disabled at 0.33 alpha.
                    val allGranted = p1 as Boolean
                    val statusTextRes =
                        if (allGranted) {
                            R.string.status_all_set_start_blocking
                        } else {
                            R.string.status_some_missing_enable_below
                        }
                    fragment.binding.nextCta.setText(
                        fragment.getString(statusTextRes)
                    )

                    fragment.binding.actionButton.apply {
                        // The listener is replaced on every update, so the ClickHandler holds the
                        // current allGranted value.
                        setOnClickListener(ClickHandler(13, allGranted, fragment))
                        alpha = if (allGranted) {
                            1f
                        } else {
                            0.33f
                        }
                        isEnabled = allGranted
                    }

                    Unit
                }

                1 -> {
                    handleAction(p1 as Permission)
                }

                2 -> {
                    handleAction(p1 as Permission)
                }

                else -> {
                    // This is an unchecked cast: entries may be null, and the list is passed to
                    // the adapter as it is.
                    val filteredList = p1 as List<Permission?>
                    fragment.adapter.submitList(filteredList)
                    Unit
                }
            }

        return result
    }

    fun handleAction(permission: Permission) {
        // Branches on the kind given at construction, not on the argument, so any kind other than
        // 1 takes the second branch.
        when (kind) {
            1 -> {
                when (permission.type) {
                    PermissionType.BLOCK_NOTIFICATIONS ->
                        fragment.openNotificationListenerSettings()
                    PermissionType.CALL_SCREENING_ROLE -> {
                        val bottomSheetFragment = CallScreeningBottomSheetFragment()
                        val fragmentManager = fragment.getParentFragmentManager()
                        val title = "call_screening_bottomsheet_fragment"
                        bottomSheetFragment.show(fragmentManager, title)
                    }

                    // The steps run in order, one per tap. Without phone permission,
                    // READ_PHONE_STATE and READ_PHONE_NUMBERS are requested with code 4 and the
                    // method returns. Once they are granted, a later tap asks for the
                    // battery-optimization exemption, and with both in place the tap does nothing.
                    PermissionType.PHONE_AND_BATTERY -> {
                        val context = fragment.requireContext()
                        if (!ThemeUtils.hasPhonePermission(context)) {
                            val permissionsToRequest = arrayOf(
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.READ_PHONE_NUMBERS,
                            )
                            fragment.requestPermissionsFor(4, permissionsToRequest)
                            return
                        }

                        val pm = ThemeUtils.powerManager(context)
                        val isIgnoring = pm.isIgnoringBatteryOptimizations(context.packageName)
                        if (!isIgnoring) {
                            fragment.requestIgnoreBatteryOptimizations()
                            return
                        }
                    }

                    PermissionType.CONTACTS -> {
                        val bottomSheetFragment = ContactsPermissionFragment()
                        val fragmentManager = fragment.getParentFragmentManager()
                        val title = "contacts_permission_bottomsheet_fragment"
                        bottomSheetFragment.show(fragmentManager, title)
                    }

                    PermissionType.LOCATION -> {
                        val bottomSheetFragment = LocationPermissionFragment()
                        val fragmentManager = fragment.getParentFragmentManager()
                        // The tag names the sheet in the parent fragment manager; this location
                        // sheet uses the wifi tag, and kind 2 uses the same one.
                        val title = "wifi_permission_bottomsheet_fragment"
                        bottomSheetFragment.show(fragmentManager, title)
                    }

                    PermissionType.POST_NOTIFICATIONS -> {
                        // From Android 13, posting notifications is a runtime permission,
                        // requested here with code 7; on older versions the app's notification
                        // settings are opened instead.
                        if (DeviceUtils.isAtLeastT()) {
                            val permission = Manifest.permission.POST_NOTIFICATIONS
                            fragment.requestPermissionsFor(7, arrayOf(permission))
                        } else {
                            fragment.openNotificationSettings()
                        }
                    }

                    PermissionType.SEND_SMS -> {
                        fragment.requestPermissionsFor(8, arrayOf(Manifest.permission.SEND_SMS))
                    }

                    // Opens the privacy policy as Settings' privacy row does; opening it counts as accepting it.
                    PermissionType.PRIVACY_POLICY -> {
                        fragment.viewModel.dataStoreManager.acceptPrivacyPolicy()
                        HushUtils.navigateToWithDefaults(fragment, R.id.privacyPolicyFragment, animations = HushUtils.slideAnimations)
                    }

                    else -> Unit
                }
            }

            else -> {
                // Kind 2 also reads the granted flag. Phone-and-battery opens app details and
                // location shows the sheet only when the permission is already granted, and
                // otherwise the tap is ignored. Notifications always go to settings whatever the
                // API level, and the privacy policy has no case here.
                val title = permission.type
                val checked = permission.granted
                when (title) {
                    PermissionType.BLOCK_NOTIFICATIONS ->
                        fragment.openNotificationListenerSettings()
                    PermissionType.CALL_SCREENING_ROLE -> {
                        val bottomSheetFragment = CallScreeningBottomSheetFragment()
                        val fragmentManager = fragment.getParentFragmentManager()
                        val title2 = "call_screening_bottomsheet_fragment"
                        bottomSheetFragment.show(fragmentManager, title2)
                    }

                    PermissionType.PHONE_AND_BATTERY -> {
                        if (checked) {
                            fragment.openAppDetailsSettings()
                        }
                    }

                    PermissionType.CONTACTS -> {
                        val bottomSheetFragment = ContactsPermissionFragment()
                        val fragmentManager = fragment.getParentFragmentManager()
                        val title2 = "contacts_permission_bottomsheet_fragment"
                        bottomSheetFragment.show(fragmentManager, title2)
                    }

                    PermissionType.LOCATION -> {
                        if (checked) {
                            val bottomSheetFragment = LocationPermissionFragment()
                            val fragmentManager = fragment.getParentFragmentManager()
                            val title2 = "wifi_permission_bottomsheet_fragment"
                            bottomSheetFragment.show(fragmentManager, title2)
                        }
                    }

                    PermissionType.POST_NOTIFICATIONS -> {
                        fragment.openNotificationSettings()
                    }

                    PermissionType.SEND_SMS -> {
                        fragment.requestPermissionsFor(8, arrayOf(Manifest.permission.SEND_SMS))
                    }

                    else -> Unit
                }
            }
        }
    }
}
