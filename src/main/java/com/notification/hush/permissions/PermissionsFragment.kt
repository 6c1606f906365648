/*
 * Lists the app's permissions and sends the user to the matching system settings pages, keeping
 * the stored permission flags in viewModel.dataStoreManager in step with the system. On view
 * creation and on every onStart a background job resyncs all stored states, and the screen state
 * and item list flows are observed through PermissionStateHandler instances picked by index. The
 * open and request methods start system activities with request codes, and onActivityResult and
 * onRequestPermissionsResult dispatch on those codes alone, query the system again and write the
 * result. Every code therefore has to stay distinct across both callbacks.
 */
package com.notification.hush.permissions

import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import blocking.updatePermissionState as syncPermissionStates
import telecom.showMessage
import extensions.viewBinding
import app.flow.SettingsStore
import app.logging.ErrorLogger
import app.permissions.InjectableBaseFragment
import app.permissions.PermissionAdapter
import app.permissions.PermissionClickListener
import app.permissions.PermissionsActionHandler as PermissionStateHandler
import app.permissions.PermissionsBindingFunction
import telecom.canModifySystemSettings
import telecom.notificationManager
import telecom.powerManager
import telecom.roleManager
import telecom.setStyledText
import com.notification.hush.R
import com.notification.hush.blocking_service.NotificationBlockingService
import app.binding.PermissionsBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PermissionsFragment
    : InjectableBaseFragment() {

    @Inject
    lateinit var dataStore: SettingsStore

    internal val binding: PermissionsBinding by viewBinding(PermissionsBindingFunction)

    internal val viewModel: PermissionsViewModel by viewModels()

    // Built once per fragment instance, so it outlives view recreation; handlers 1 and 2 serve the
    // adapter, while 0 and 3 observe the view model flows.
    internal val adapter: PermissionAdapter by lazy {
        PermissionAdapter(PermissionStateHandler(this, 1), PermissionStateHandler(this, 2))
    }

    override fun getScreenName() = "PermissionsFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refresh the stored permission states in the background
        val context = requireContext()
        // The manager and application context are taken before launching, so the background job
        // never calls requireContext on a fragment that may have been detached by then.
        val dataStoreManager = viewModel.dataStoreManager
        val applicationContext = context.applicationContext
        GlobalScope.launch(Dispatchers.IO) {
            syncPermissionStates(applicationContext, dataStoreManager)
        }

        binding.actionButton.setOnClickListener(PermissionClickListener(this, 0))
        binding.titleText.setStyledText(2132017838, 2132083218)

        // asLiveData with the view lifecycle owner stops collecting the flow once the view is
        // destroyed.
        viewModel.screenState.asLiveData().observe(viewLifecycleOwner, PermissionStateHandler(this, 0))

        binding.permissionsList.adapter = adapter

        viewModel.permissionItems.asLiveData().observe(viewLifecycleOwner, PermissionStateHandler(this, 3))

        binding.bottomBar.root.setOnClickListener(PermissionClickListener(this, 1))
    }

    // Opens this app's system details page, and any failure to start it is logged and shown to the
    // user as a long toast instead of crashing the screen.
    fun openAppDetailsSettings(){
        try {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // fromParts with a null fragment gives "package:" followed by the app's package
                // name, the form the details page expects.
                data = Uri.fromParts("package", requireContext().packageName, null)
            }
            startActivity(intent)
        }catch (ex:Exception){
            ErrorLogger.logError("Error launching permissions page of Hush", emptyArray(), ex)
            Toast.makeText(requireContext(),getString(R.string.uh_ohh_could_not_open_settings_alts),Toast.LENGTH_LONG).show()
        }
    }

    // The result comes back to onActivityResult under NOTIFICATION_PERMISSION_CODE, where the
    // enabled state is read again.
    fun openNotificationSettings() {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            startActivityForResult(this, NOTIFICATION_PERMISSION_CODE)
            // The message reflects the state at launch time: if notifications are already enabled
            // the user is told so, otherwise asked to enable them.
            showMessage(
                if (requireContext().notificationManager().areNotificationsEnabled()) {
                    R.string.the_permission_already_granted
                } else {
                    R.string.please_enable_notifications
                }
            )
        }
    }


    // Does nothing when the app is already exempt; otherwise the result arrives under
    // IGNORE_BATTERY_OPTIMIZATION_CODE, and the exemption state is checked again there.
    fun requestIgnoreBatteryOptimizations() {
        val context = requireContext()
        val packageName = context.packageName
        if (!context.powerManager().isIgnoringBatteryOptimizations(packageName)) {
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                data = "package:$packageName".toUri()
                startActivityForResult(this, IGNORE_BATTERY_OPTIMIZATION_CODE)
            }
        }
    }

    fun openNotificationListenerSettings() {
        Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).apply {
            // Flattened component string of the blocking service: for package "p" this is
            // "p/com.notification.hush.blocking_service.NotificationBlockingService", sent both as
            // a direct extra and inside the show-fragment-args bundle.
            val fragmentArgs = "${requireContext().packageName}/${NotificationBlockingService::class.java.name}"
            putExtra(":settings:fragment_args_key", fragmentArgs)
            val showFragmentArgs = Bundle().apply {
                putString(":settings:fragment_args_key", fragmentArgs)
            }
            putExtra(":settings:show_fragment_args", showFragmentArgs)
            // The try covers both the launch and the message, so if the launch throws, the error
            // is only logged and no message is shown.
            try {
                startActivityForResult(this, NOTIFICATION_LISTENER_CODE)
                showMessage(
                    if (requireContext().notificationManager().isNotificationListenerAccessGranted(
                            ComponentName(requireContext(), NotificationBlockingService::class.java)
                        )) {
                        R.string.the_permission_already_granted
                    } else {
                        R.string.please_enable_blocking_service
                    }
                )
            } catch (e: Exception) {
                ErrorLogger.logError("Error while launchNotificationPermissionSettingsPage", emptyArray(), e)
            }
        }
    }


    // Runs again on each start, so coming back from a settings page refreshes every stored flag,
    // including ones no result callback covers.
    override fun onStart() {
        super.onStart()
        // Refresh the stored permission states in the background
        val context = requireContext()
        val dataStoreManager = viewModel.dataStoreManager
        val applicationContext = context.applicationContext
        GlobalScope.launch(Dispatchers.IO) {
            syncPermissionStates(applicationContext, dataStoreManager)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result counts: [GRANTED, DENIED] gives true, and an empty array, as from
        // a cancelled request, gives false.
        val isGranted = grantResults.isNotEmpty() &&
            grantResults.firstOrNull()?.let { it == PackageManager.PERMISSION_GRANTED } == true

        when (requestCode) {
            PERMISSION_RECORD_ALL -> {
                if (isGranted) {
                    // On a grant a full resync also runs; if the fragment is detached by then its
                    // context is null and the job simply exits.
                    GlobalScope.launch {
                        val appContext = context?.applicationContext ?: return@launch
                        syncPermissionStates(appContext, viewModel.dataStoreManager)
                    }
                }
                val dataStoreManager = viewModel.dataStoreManager
                // Written on every result, so a denial stores false.
                dataStoreManager.setValue(dataStoreManager.isPhonePermissionGranted, isGranted)
            }

            // Ignores grantResults and stores whether the app can currently modify system
            // settings.
            2 -> {
                val canWriteSettings = canModifySystemSettings(requireContext())
                val dataStoreManager = viewModel.dataStoreManager
                dataStoreManager.setValue(dataStoreManager.isCallBasedAutoResponseOn, canWriteSettings)
            }

            4 -> {
                val dataStoreManager = viewModel.dataStoreManager
                dataStoreManager.setValue(dataStoreManager.ignoreBatteryOptimizationNeeded, isGranted)
                // After a grant, the flow goes on to the battery optimization exemption request.
                if (isGranted) {
                    requestIgnoreBatteryOptimizations()
                }
            }

            NOTIFICATION_PERMISSION_CODE -> {
                // Reads the system's current notification state rather than trusting grantResults.
                val isNotificationAllowed = requireContext().notificationManager().areNotificationsEnabled()
                val dataStoreManager = viewModel.dataStoreManager
                dataStoreManager.setValue(dataStoreManager.isNotificationAccessGranted, isNotificationAllowed)
            }

            8 -> {
                val dataStoreManager = viewModel.dataStoreManager
                dataStoreManager.setValue(dataStoreManager.isAdditionalPermissionGranted, isGranted)
            }
        }
    }

    // resultCode and data are ignored; each branch asks the system for the current state and
    // stores that answer.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val context = requireContext()
        when (requestCode) {
            IGNORE_BATTERY_OPTIMIZATION_CODE -> {
                val dataStoreManager = viewModel.dataStoreManager
                dataStoreManager.setValue(dataStoreManager.isBatteryOptimizationIgnored, context.powerManager().isIgnoringBatteryOptimizations(context.packageName))
            }
            ROLE_CALL_SCREENING -> {
                val dataStoreManager = viewModel.dataStoreManager
                dataStoreManager.setValue(dataStoreManager.isCallScreeningRoleHeld, context.roleManager().isRoleHeld(RoleManager.ROLE_CALL_SCREENING))
            }
            NOTIFICATION_PERMISSION_CODE -> {
                val isNotificationAllowed = context.notificationManager().areNotificationsEnabled()
                val dataStoreManager = viewModel.dataStoreManager
                dataStoreManager.setValue(dataStoreManager.isNotificationAccessGranted, isNotificationAllowed)
            }
            NOTIFICATION_LISTENER_CODE -> {
                val isNotificationListenerAccessGranted = context.notificationManager().isNotificationListenerAccessGranted(
                    ComponentName(context, NotificationBlockingService::class.java))
                val dataStoreManager = viewModel.dataStoreManager
                // Listener access for the blocking service is stored under isNotificationAllowed.
                dataStoreManager.setValue(dataStoreManager.isNotificationAllowed, isNotificationListenerAccessGranted)
            }
        }
    }

    // onRequestPermissionsResult also uses the literals 2, 4 and 8, so these values must not be
    // changed to collide with them.
    companion object {
        const val IGNORE_BATTERY_OPTIMIZATION_CODE = 6
        const val PERMISSION_RECORD_ALL = 1
        const val NOTIFICATION_PERMISSION_CODE = 7
        const val ROLE_CALL_SCREENING = 5
        const val NOTIFICATION_LISTENER_CODE = 3
    }
}
