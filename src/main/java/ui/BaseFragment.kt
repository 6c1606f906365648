package ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.actions.AnalyticsLogger
import app.actions.CloseScreen
import app.actions.ScreenView
import com.notification.hush.R

/** Base of the other-apps screen, which gives its layout. Logs the screen being shown and closed under its screen name. */
abstract class BaseFragment : Fragment(R.layout.fragment_appfinity) {
    abstract val screenName: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logEvent(ScreenView(screenName))
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsLogger.logEvent(CloseScreen(screenName))
    }
}
