package app.obrefen.ui

import android.content.Context
import app.di.BottomSheetFragment
import app.di.MainComponent
import app.flow.OnboardingPrefs
import com.notification.hush.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Base of the rule timer sheet: its layout, its tag and its injected preferences. */
abstract class BaseFragment : BottomSheetFragment(R.layout.obre_fen_bottom_sheet, false, false, true), GeneratedComponentManager<Any> {
    abstract fun tag(): String

    override fun getScreenName(): String = tag()

    private val componentManager by lazy { FragmentComponentManager(this) }

    /** Set on the first attach, so a second attach callback does not inject again. */
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val component = (generatedComponent() as MainComponent).module
            val fragment = this as ObreFenBottomSheetFragment
            fragment.dm = component.hushRepositoryProvider.get() as OnboardingPrefs
        }
    }
}
