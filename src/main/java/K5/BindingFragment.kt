package K5

import android.content.Context
import app.di.LayoutFragment
import app.di.MainComponent
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import com.notification.hush.R
import com.notification.hush.price_change.PriceChangeFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Base of the price change screen: its layout and its injected settings and preferences. */
abstract class BindingFragment : LayoutFragment(R.layout.fragment_price_change), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    /** Set on the first attach, so a second attach callback does not inject again. */
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val component = (generatedComponent() as MainComponent).module
            val fragment = this as PriceChangeFragment
            fragment.dataStoreManager = component.hushRepositoryProvider.get() as OnboardingPrefs
            fragment.espManager = component.encryptedPrefsProvider.get() as SettingsStore
        }
    }
}
