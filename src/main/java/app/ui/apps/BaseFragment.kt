package app.ui.apps

import android.content.Context
import app.di.BottomSheetFragment
import app.di.MainComponent
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import com.notification.hush.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import pricechange.PriceChangeHostFragment

/** Base of the price change sheet: its layout, its log tag and its injected settings. */
abstract class BaseFragment : BottomSheetFragment(R.layout.fragment_price_change, false, false, true), GeneratedComponentManager<Any> {
    abstract val logTag: String

    override fun getScreenName(): String = logTag

    private val componentManager by lazy { FragmentComponentManager(this) }

    /** Set on the first attach, so a second attach callback does not inject again. */
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val component = (generatedComponent() as MainComponent).module
            val fragment = this as PriceChangeHostFragment
            fragment.dataStoreManager = component.hushRepositoryProvider.get() as OnboardingPrefs
            fragment.espManager = component.encryptedPrefsProvider.get() as SettingsStore
        }
    }

    /** The view models of the sheet come from the app's component, as on the licence screen. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
