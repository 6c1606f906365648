/*
 * Shows a bottom sheet asking the user to grant call screening access. Its text names the current
 * default dialer, and its button opens the system default-apps settings. The fragment also handles
 * Hilt setup itself. On attach it wraps the host context once in componentContext and fetches its
 * injector. generatedComponent lazily builds a HiltComponentManager under a lock. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups and inflated views see the
 * component.
 */
package app.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.di.BottomSheetFragment
import dagger.hilt.internal.GeneratedComponentManager
import app.hilt.HiltComponentManager
import android.content.ContextWrapper
import com.google.android.material.button.MaterialButton
import com.notification.hush.R
import hiltsupport.ContextFixes
import kotlinresults.AppUtils
import logging.ErrorLogger
import telecom.ThemeUtils

class CallScreeningBottomSheetFragment :
    BottomSheetFragment(R.layout.bottom_sheet_fragment_call_screening, false, false, true),
    GeneratedComponentManager<Any> {

    /**
     * Built once by initializeComponentContext and reused afterwards; it stays null until the
     * first attach.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Read from the host context at the same moment the wrapper is built, and never recomputed.
     */
    var getContextFixDisabled = false
    @Volatile
    var componentManager: HiltComponentManager? = null
    val componentManagerLock = Any()
    var injected = false

    private val tag = CallScreeningBottomSheetFragment::class.java.getSimpleName()

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // A re-attach must come back to the same activity, because the wrapper already holds the
        // first one; any other activity means the fragment was retained, and the check throws
        // IllegalStateException.
        check(context == null || HiltComponentManager.findActivity(context) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initializeComponentContext()
        // Both onAttach overloads can run for one attach, so the flag makes the component lookup
        // happen on the first of them only.
        if (!injected) {
            injected = true
            // Checks that the component is this fragment's injector
            (generatedComponent() as CallScreeningBottomSheetInjector).javaClass
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Checks that the component is this fragment's injector
            (generatedComponent() as CallScreeningBottomSheetInjector).javaClass
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with the component-aware wrapper makes every view inflated by this
        // fragment see the same context as getContext.
        return inflater.cloneInContext(HiltComponentManager.createContextWrapper(inflater, this))
    }

    override fun getScreenName(): String = tag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = view.findViewById<View>(R.id.contact_track_description_call_screening) as TextView
        val description = view.findViewById<View>(R.id.contact_track_description) as TextView
        val details = view.findViewById<View>(R.id.contact_track_description_cta_call_screening) as TextView
        val openSettingsButton = view.findViewById<View>(R.id.allow_access_button) as MaterialButton

        // Get the default dialer app name directly
        val packageManager = requireContext().getPackageManager()
        // This label stays in use when there is no default dialer package or when looking up its
        // label throws.
        var dialerAppName = requireContext().getString(R.string.call_screening_dialer_fallback)

        try {
            // Use ThemeUtils to get default dialer package name
            val telecomManager = ThemeUtils.getTelecomManager(requireContext())
            val defaultDialerPackageName = telecomManager.getDefaultDialerPackage()

            if (defaultDialerPackageName != null) {
                // Get the application label (name) for this package
                val applicationInfo = packageManager.getApplicationInfo(defaultDialerPackageName, 0)
                dialerAppName = packageManager.getApplicationLabel(applicationInfo).toString()

            }
        } catch (e: Exception) {
            // The failure is only logged, and the sheet still shows with the fallback name.
            ErrorLogger.log("Error getting dialer app label in CallScreeningBottomSheetFragment",arrayOf<Any>(), e)
        }



        description.text = getString(R.string.contact_track_description)
        // The dialer name fills the format argument of the call-to-action string; a dialer
        // labelled Phone yields that text with Phone substituted.
        details.text = getString(R.string.contact_track_description_cta,dialerAppName)

        title.text = getString(R.string.call_screening_message_call_screening)


        openSettingsButton.text = getString(R.string.contact_track_description_cta_grant_access)

        openSettingsButton.setOnClickListener {
            openCallScreeningSettings()
        }
    }

    private fun openCallScreeningSettings() {
        // Any exception from startActivity, such as no activity handling the intent, is caught
        // here and does not propagate out of the click.
        try {
            val intent = Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS)
            startActivity(intent)

        } catch (e: Exception) {
            // The settings screen may not exist on this device
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = HiltComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppUtils.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        if (componentContext == null) {
            // Runs only on the first call, so the wrapper and the fix flag always come from the
            // same host context.
            componentContext = HiltComponentManager.createContextWrapper(super.getContext(), this)
            getContextFixDisabled = ContextFixes.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        val context: ContextWrapper?
        if (super.getContext() == null && !getContextFixDisabled) {
            context = null
        } else {
            initializeComponentContext()
            context = componentContext
        }
        return context
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
