/*
 * A two-argument callback whose textModifyEffect selector picks one of three uses. It can fade the
 * toolbar image from an app-bar offset, show a snackbar with a notification's auto-SMS text
 * anchored to a view, or mirror a loading flag into the view model. The arguments are untyped and
 * cast per branch, so each instance must be paired with a caller supplying the matching pair.
 */
package app.notifications

import android.view.View
import app.blocking.HushUtils
import com.google.android.material.appbar.AppBarLayout
import com.notification.hush.notifications.NotificationsFragment
import app.hush.state.HushNotification
import telecom.ThemeUtils

internal class NotificationsUiLambda(
  private val textModifyEffect: Int,
  private val fragment: NotificationsFragment,
) : Function2<Any, Any, Unit> {
  override operator fun invoke(p0: Any, p1: Any) {
    when (textModifyEffect) {
      0 -> {
        @Suppress("NAME_SHADOWING") val p0 = p0 as AppBarLayout
        @Suppress("NAME_SHADOWING") val p1 = (p1 as Number).toInt()

        // Fades the toolbar image out while the app bar collapses.
        val totalScrollRange =
          -fragment.getBinding().appBarLayout.totalScrollRange.toFloat()
        // The offset runs from 0 when expanded down to minus the scroll range, so dividing by the
        // negated range gives 0 to 1. For example, a range of 200 and an offset of -50 gives (1 -
        // 0.25) * 255 = 191.
        val mappedAlpha = ((1f - p1 / totalScrollRange) * 255).toInt()
        fragment.getBinding().toolbarImage.imageAlpha = mappedAlpha
      }
      1 -> {
        @Suppress("NAME_SHADOWING") val p0 = p0 as HushNotification
        @Suppress("NAME_SHADOWING") val p1 = p1 as View

        val text = fragment.getString(
          2132017575,
          p0.autoSmsText,
        )
        val iconColor =
          ThemeUtils.getThemeColor(fragment.requireContext(), 2130968943)
        // The snackbar is tied to the fragment's view lifecycle owner, and its length is read from
        // an integer resource.
        HushUtils.showSnackbar(
          anchorView = p1,
          animationMode = 1,
          iconRes = 2131231549,
          iconTint = iconColor,
          length_enum = p1.resources.getInteger(2131427401),
          lifecycleOwner = fragment.viewLifecycleOwner,
          o_string = text,
        )
      }
      else -> {
        @Suppress("NAME_SHADOWING") val p0 = p0 as View
        @Suppress("NAME_SHADOWING") val p1 = p1 as Boolean
        // The view argument is unused. A true flag also collapses the app bar with animation,
        // while false leaves it where it is.
        fragment.getViewModel().isLoading.value = p1
        if (p1) {
          fragment.getBinding().appBarLayout.setExpanded(false, true)
        }
      }
    }
  }
}
