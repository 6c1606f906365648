/*
 * Handles two callbacks for LaunchActivity: kind 0 takes a destination string, starts the
 * navigation intent built for it and finishes the activity; any other kind takes a Boolean and
 * sets both fade views fully shown or hidden.
 */
package app.di

import com.notification.hush.global.LaunchActivity
import app.blocking.HushUtils

class DemoVideoLauncher(
    val activity: LaunchActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {

            val s = p1 as String?
            if (s != null) {
                val applicationContext = activity.applicationContext
                // Only the destination "demo_video" is flagged as an onboarding flow; a null
                // string does nothing.
                val intent = HushUtils.createNavigationIntent(
                    hushUtils = HushUtils.instance,
                    destination = s,
                    context = applicationContext,
                    onboardingFlow = s == "demo_video",
                )
                activity.startActivity(intent)
                activity.finish()
            }
        }

            else -> {

            val visible = p1 as Boolean?
            val fadeView = activity.getBinding().primaryFadeView
            // A null value throws here.
            fadeView.alpha = if (visible!!) 1f else 0f
            activity.getBinding().secondaryFadeView.alpha = if (visible) 1f else 0f
        }
        }
    }
}
