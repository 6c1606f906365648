/*
 * Keeps the stored location-permission flag in onboarding preferences in step with the system by
 * writing it when the view is created and again on every resume. It shows a message picked by API
 * level and offers a jump to this app's system settings page. The root's click and long-click
 * handlers and the app name come from separate objects built with this fragment.
 */
package app.permissions

import extensions.viewBinding
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import app.blocking.DeviceUtils
import app.dispatch3.DispatchLambda
import app.flow.OnboardingPrefs
import app.ui4.DispatchLongClickListener
import app.ui5.ClickListener
import com.notification.hush.R
import javax.inject.Inject
import logging.ErrorLogger
import telecom.ThemeUtils.hasLocationPermission
import extensions.viewBinding

/**
 * Bottom sheet explaining the location permission, opened from the permissions list.
 */
class LocationPermissionFragment : InjectableDialogFragment() {
    private val logTag = LocationPermissionFragment::class.java.simpleName
    /**
     * The factory result is cast to LocationPermissionBinding, so any other type fails with
     * ClassCastException on the first access to binding.
     */
    private val binding by viewBinding { view: View -> LocationPermissionBindingFactory.BINDING_FACTORY(view) as app.binding.LocationPermissionBinding }
    @Inject
    lateinit var dataStoreManager: OnboardingPrefs

    override fun getScreenName(): String {
        return logTag
    }

    private val appName by lazy(DispatchLambda(this, 22))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hasPermission = hasLocationPermission(requireContext())
        dataStoreManager.saveBooleanAsync(
            dataStoreManager.locationPermissionKey,
            hasPermission
        )

        binding.root.setOnClickListener(
            ClickListener(this, 14)
        )

        binding.root.setOnLongClickListener(
            DispatchLongClickListener(this, 2)
        )

        // API 31 and up and API 30 use formatted strings that take appName twice, and older
        // versions use a string with no arguments. On API 30, isAtLeastS is false and isAtLeastR
        // is true, so the api30 text is shown.
        val messageText =
            if (DeviceUtils.isAtLeastS()) {
                getString(R.string.location_permission_message_api31, appName, appName)
            } else if (DeviceUtils.isAtLeastR()) {
                getString(R.string.location_permission_message_api30, appName, appName)
            } else {
                getString(R.string.location_permission_intro_api26_31)
            }

        binding.messageView.text = messageText
    }

    override fun onResume() {
        // Re-reads the permission when the screen returns, for example after the user changed it
        // in system settings, and stores it before calling super.
        val hasPermission = hasLocationPermission(requireContext())
        dataStoreManager.saveBooleanAsync(
            dataStoreManager.locationPermissionKey,
            hasPermission
        )
        super.onResume()
    }

    fun openAppSettings() {
        try {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", requireContext().packageName, null)
            }
            startActivity(intent)
            // The message is picked after startActivity, from the permission state at that moment:
            // if the permission is held, the message explains how to deny it in settings; if not,
            // it gives guidance that names the app.
            val message = if (hasLocationPermission(requireContext())) {
                getString(R.string.hush_location_settings_deny_guidance)
            } else {
                getString(R.string.hush_location_deny_guidance, appName)
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG)
                .show()
            Toast.makeText(context, message, Toast.LENGTH_LONG)
                .show()
            Toast.makeText(context, message, Toast.LENGTH_LONG)
                .show()
        } catch (e: Exception) {
            // Any exception from building or launching the intent or from the toasts ends here,
            // where it is logged and replaced by one error toast.
            ErrorLogger.error("Error launching permissions page of Hush", emptyArray(), e)
            Toast.makeText(
                requireContext(),
                getString(R.string.error_open_permissions_settings),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
