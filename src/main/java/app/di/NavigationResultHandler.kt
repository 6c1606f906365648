/*
 * Reacts to navigation events for NavigationActivity. Kind 0 takes a Boolean and, unless the menu
 * is the recorded destination, marks the main view model unsaved and shows a one-character badge
 * on the menu tab. Any other kind takes a back-stack entry: it records the destination, logs the
 * back-stack trail, resets notifications view-model flags outside two destinations, and updates
 * the bottom bar through NavigationLambda, kind 5 showing it and kind 4 hiding it.
 */
package app.di

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.main.MainViewModel
import app.notifications.NotificationsViewModel
import com.google.crypto.tink.shaded.protobuf.f0_2
import com.notification.hush.R
import com.notification.hush.global.NavigationActivity

class NavigationResultHandler(
    val activity: NavigationActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {

            val vis = p1 as Boolean?
            val pendingTitleRes = activity.pendingTitleRes
            // Since the other branch stores each destination id in pendingTitleRes, the badge is
            // skipped while the menu is current; a null value counts as not the menu.
            if (pendingTitleRes == null || pendingTitleRes != R.id.menuFragment) {
                // Only true acts; false leaves the badge as it is, and null throws.
                if (vis!!) {
                    (activity.mainViewModel.value as MainViewModel).isSaved.value = false
                    val badge = activity.binding.bottomNavBar.getOrCreateBadge(R.id.menuFragment)
                    badge.backgroundColor = v7.u_2.e0(activity, androidx.appcompat.R.attr.colorPrimary)
                    badge.isVisible = true
                    badge.maxCharacterCount = 1
                    badge.badgeTextColor = ContextCompat.getColor(activity, R.color.white)
                }
            }
        }

            else -> {

            val b = p1 as androidx.navigation.NavBackStackEntry
            // Stored first so the kind 0 branch can tell when the menu is the current destination.
            activity.pendingTitleRes = b.destination.id
            val backstack = activity.navController.currentBackStack.value
            // displayName renders each entry's destination as text; last() is the current entry
            // and drop(1) leaves the first entry out of the logged list.
            val backstackTrail = backstack.map { backstackEntry ->
                backstackEntry.destination.displayName }
            val logger = m8.c_2.a
            logger.a(f0_2.q(logger, "@@===========", "currentFragment: ").append(backstackTrail.last()).append(" backstack: ")
                .append(backstackTrail.drop(1)).toString())
            val updateStateFromPref = NavigationLambda(
                activity,
                5,
            )
            val executePendingBindings = NavigationLambda(
                activity,
                4,
            )
            val destObj = b.destination.id
            // Leaving for any destination other than ruleDetail or the notifications fragment
            // clears hasHeaders and sets initialized on the notifications view model.
            if (destObj != R.id.ruleDetail && destObj != R.id.notificationsFragment) {
                (activity.secondaryViewModel.value as NotificationsViewModel).hasHeaders = false
                (activity.secondaryViewModel.value as NotificationsViewModel).initialized = true
            }

            try {
                b.destination.id
            } catch (e: Exception) {
                m8.c_2.a.c("Error dismissing no contacts snackbar", arrayOf<Any>(), e)
            }
            // The menu hides its own badge and shows the bar; the listed IDs, ruleDetail among
            // them, hide the bar, so navigating to ruleDetail runs kind 4 and sets it GONE; every
            // other destination shows it.
            when (b.destination.id) {
                R.id.menuFragment -> {
                    activity.binding.bottomNavBar.getOrCreateBadge(R.id.menuFragment).isVisible = false
                    updateStateFromPref.invoke()
                }
                2131362874, 2131362721, 2131362858, 2131363091,
                2131362512, 2131363012, 2131362638, 2131362760,
                2131363094, 2131362862, 2131363127, 2131362076,
                R.id.ruleDetail, 2131361979, 2131362734, 2131363102,
                2131361944, 2131362755, 2131362165 -> {
                    executePendingBindings.invoke()
                }
                else -> {
                    updateStateFromPref.invoke()
                }
            }
        }
        }
    }
}
