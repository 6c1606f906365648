package app.license.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.actions.AnalyticsLogger
import app.actions.CloseScreen
import app.actions.ScreenView
import app.di.MainComponent
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import com.notification.hush.R
import com.notification.hush.license.LicenseFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Base of the licence screen: its layout and its injected settings and preferences. Logs the screen being shown and closed under its screen name. */
abstract class HiltFragmentBase : Fragment(R.layout.fragment_license), GeneratedComponentManager<Any> {
    abstract val screenName: String

    private val componentManager by lazy { FragmentComponentManager(this) }

    /** Set on the first attach, so a second attach callback does not inject again. */
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val component = (generatedComponent() as MainComponent).module
            val fragment = this as LicenseFragment
            fragment.espManager = component.encryptedPrefsProvider.get() as SettingsStore
            fragment.dataStoreManager = component.hushRepositoryProvider.get() as OnboardingPrefs
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logEvent(ScreenView(screenName))
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsLogger.logEvent(CloseScreen(screenName))
    }

    /** Whether the screen was opened from onboarding, read from the fragment's arguments when first asked. */
    @JvmField
    val isOnboarding: Lazy<Boolean> = lazy { LicenseFragmentAction(this as LicenseFragment, 3)() as Boolean }

    /** The manager that shows dialogs over this screen. */
    fun l(): androidx.fragment.app.FragmentManager = parentFragmentManager

    fun U(): Context = requireContext()

    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
