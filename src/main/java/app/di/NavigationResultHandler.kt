package app.di

import android.content.res.ColorStateList
import app.main.MainViewModel
import app.notifications.NotificationsViewModel
import com.google.crypto.tink.shaded.protobuf.f0_2
import com.notification.hush.R
import com.notification.hush.global.NavigationActivity

/**
 * kind 0 handles a Boolean that may show the bottom bar badge. Any other kind handles an entry
 * from navigation.
 */
class NavigationResultHandler(
    val activity: NavigationActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {

            val vis = p1 as Boolean?
            val pendingTitleRes = activity.pendingTitleRes
            // The badge is not shown while the pending id is the menu. A null pending id passes.
            if (pendingTitleRes == null || pendingTitleRes != R.id.menuFragment) {
                // A null argument throws here. false leaves the badge as it is.
                if (vis!!) {
                    (activity.mainViewModel.value as MainViewModel).isSaved.k(false)
                    val badge = activity.binding.bottomNavBar.a()
                    val color = v7.u_2.e0(activity, androidx.appcompat.R.attr.colorPrimary)
                    val state = badge.x
                    // The colour is written to both a and b so they stay equal.
                    state.a.u = color
                    val currentState = state.b
                    currentState.u = color
                    val backgroundColor = ColorStateList.valueOf(state.b.u)
                    val shapeDrawable = badge.u
                    // Compared by reference. The background is replaced and redrawn only on a
                    // mismatch.
                    if (shapeDrawable.t.c !== backgroundColor) {
                        shapeDrawable.n(backgroundColor)
                        badge.invalidateSelf()
                    }
                    val visible = true
                    state.a.M = visible
                    state.b.M = visible
                    badge.setVisible(visible, false)
                    // Always 1.
                    val maxCharacterCount = Math.max(0, 1)
                    val textHelper = badge.v
                    val overridingState = state.a
                    // Written to both states only when the count changed. The redraw is skipped
                    // when state.a() is true.
                    if (currentState.D != maxCharacterCount) {
                        overridingState.D = maxCharacterCount
                        currentState.D = maxCharacterCount
                        if (!state.a()) {
                            textHelper.e = true
                            badge.h()
                            badge.k()
                            badge.invalidateSelf()
                        }
                    }
                    val textColor = I.h_2.getColor(activity, R.color.white)
                    // The text colour is set and applied only when it differs from the current
                    // paint colour.
                    if (textHelper.a.color != textColor) {
                        overridingState.v = textColor
                        currentState.v = textColor
                        badge.i()
                    }
                }
            }
        }

            else -> {

            val b = p1 as androidx.navigation.NavBackStackEntry
            // Stored so the kind 0 handler can skip the badge while on the menu.
            activity.pendingTitleRes = b.u.A
            val backstack = activity.navController.i.t.value as Iterable<androidx.navigation.NavBackStackEntry>
            val backstackTrail = backstack.map { backstackEntry ->
                backstackEntry.u.w }
            val logger = m8.c_2.a
            // last() throws on an empty back stack. The trail is logged with its first entry
            // dropped.
            logger.a(f0_2.q(logger, "@@===========", "currentFragment: ").append(backstackTrail.last()).append(" backstack: ")
                .append(backstackTrail.drop(1)).toString())
            // Kind 5 shows the bottom bar and kind 4 hides it, despite these names.
            val updateStateFromPref = NavigationLambda(
                activity,
                5,
            )
            val executePendingBindings = NavigationLambda(
                activity,
                4,
            )
            val destObj = b.u.A
            // Every destination except rule detail and notifications resets both notifications
            // flags.
            if (destObj != R.id.ruleDetail && destObj != R.id.notificationsFragment) {
                (activity.secondaryViewModel.value as NotificationsViewModel).hasHeaders = false
                (activity.secondaryViewModel.value as NotificationsViewModel).isInitialized = true
            }

            try {
                b.u.A
            } catch (e: Exception) {
                m8.c_2.a.c("Error dismissing no contacts snackbar", arrayOf<Any>(), e)
            }
            // The menu hides the badge and shows the bar. The listed ids hide the bar, and every
            // other id shows it.
            when (b.u.A) {
                R.id.menuFragment -> {
                    val badge = activity.binding.bottomNavBar.a()
                    val visible = false
                    val state = badge.x
                    state.a.M = visible
                    state.b.M = visible
                    badge.setVisible(visible, false)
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
