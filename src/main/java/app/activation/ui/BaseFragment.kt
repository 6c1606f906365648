package app.activation.ui

import android.content.Context
import app.di.LayoutFragment
import app.di.MainComponent
import app.flow.OnboardingPrefs
import com.notification.hush.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Base of the rule type screen: its layout, its log tag and its injected preferences. */
abstract class BaseFragment : LayoutFragment(R.layout.fragment_activation), GeneratedComponentManager<Any> {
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
            val fragment = this as ActivationFragment
            fragment.dataStoreManager = component.hushRepositoryProvider.get() as OnboardingPrefs
        }
    }
}
