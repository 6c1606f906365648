package video

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.actions.AnalyticsLogger
import app.actions.CloseScreen
import app.actions.ScreenView
import app.di.MainComponent
import app.flow.OnboardingPrefs
import com.notification.hush.R
import com.notification.hush.video.VideoFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Base of the video screen: its layout and its injected preferences. Logs the screen being shown and closed under its screen name. */
abstract class BaseFragment : Fragment(R.layout.fragment_video), GeneratedComponentManager<Any> {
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
            val fragment = this as VideoFragment
            fragment.settings = component.hushRepositoryProvider.get() as OnboardingPrefs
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
}
