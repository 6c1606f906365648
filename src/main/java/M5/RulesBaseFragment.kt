package M5

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.LayoutFragment
import app.di.MainComponent
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import com.notification.hush.R
import com.notification.hush.rules.RulesFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Base of the rules screen: its layout and its injected settings and preferences. */
abstract class RulesBaseFragment : LayoutFragment(R.layout.fragment_rules), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    /** Set on the first attach, so a second attach callback does not inject again. */
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** View models scoped to this screen, such as the rule timer's, come from the activity's factory. */
    override fun c(): ViewModelProvider.Factory = requireActivity().defaultViewModelProviderFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val component = (generatedComponent() as MainComponent).module
            val fragment = this as RulesFragment
            fragment.espManager = component.encryptedPrefsProvider.get() as SettingsStore
            fragment.dataStoreManager = component.hushRepositoryProvider.get() as OnboardingPrefs
        }
    }
}
