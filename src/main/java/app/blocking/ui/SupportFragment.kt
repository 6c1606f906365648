package app.blocking.ui

import android.content.Context
import app.database.HushDao
import app.di.BottomSheetFragment
import app.di.MainComponent
import app.flow.OnboardingPrefs
import com.notification.hush.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Base of the blocking options sheet: its layout, its log tag and its injected DAO and preferences. */
abstract class SupportFragment : BottomSheetFragment(R.layout.bottom_sheet_fragment_rule_blocking_options, false, false, true), GeneratedComponentManager<Any> {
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
            val fragment = this as BlockingOptionsSheet
            fragment.hushDao = component.hushDaoProvider.get() as HushDao
            fragment.settingsStore = component.hushRepositoryProvider.get() as OnboardingPrefs
        }
    }
}
