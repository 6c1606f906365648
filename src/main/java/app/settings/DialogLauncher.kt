package app.settings

import app.blocking.HushUtils
import com.notification.hush.settings.SettingsFragment

// Navigates from the settings screen to the given destination.
internal class DialogLauncher(
    private val fragment: SettingsFragment,
    private val messageId: Int,
) : Function0<Unit> {
    /**
     * messageId is used as the navigation destination, always with slide animations.
     */
    override fun invoke() {
        val slide = HushUtils.slideAnimations
        HushUtils.navigateToWithDefaults(fragment, messageId, false, slide)
    }
}
