/*
 * One callback class serves several observers of the notifications screen, with stateSelectEffect
 * choosing what each call does to the untyped value it receives. Boolean values go to
 * updateVisibility, which uses the same selector to decide whether to toggle the list versus the
 * empty-state texts, the full-screen empty layout, or the search card's stroke colour. Other
 * selectors handle a clicked notification, the blocked-filter icon, search-text changes and the
 * search-bar state. Every branch casts its argument, so each instance must only be wired to a
 * source of the matching type.
 */
package app.notifications

import android.view.View
import androidx.lifecycle.viewModelScope
import app.blocking.HushUtils
import com.notification.hush.R
import com.notification.hush.notifications.NotificationsFragment
import app.hush.state.BlockedFilter
import app.hush.state.HushNotification
import app.hush.state.SearchState2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.ErrorLogger
import telecom.ThemeUtils

internal class NotificationsStateLambda(
  private val stateSelectEffect: Int,
  private val fragment: NotificationsFragment,
) : Function1<Any, Unit> {
  /**
   * Selectors 0, 2 and 5 reach here, with 5 falling to the else branch. For 0, true shows the list
   * and hides the no-results texts. For 2, true shows the empty layout and hides the app bar and
   * list. For 5, the flag picks between two theme colours for the search card stroke.
   */
  fun updateVisibility(isVisible: Boolean) {
    when (stateSelectEffect) {
      0 -> {
        fragment.getBinding().noNotificationsFoundTitle.visibility =
          if (!isVisible) {
            View.VISIBLE
          } else {
            View.GONE
          }
        fragment.getBinding().noNotificationsFoundSubtitle.visibility =
          if (!isVisible) {
            View.VISIBLE
          } else {
            View.GONE
          }
        fragment.getBinding().notificationList.visibility =
          if (isVisible) View.VISIBLE else View.GONE
      }
      2 -> {
        fragment.getBinding().appBarLayout.visibility =
          if (!isVisible) View.VISIBLE else View.GONE
        fragment.getBinding().listAndTitle.visibility =
          if (!isVisible) View.VISIBLE else View.GONE
        fragment.getBinding().emptyState.root.visibility =
          if (isVisible) View.VISIBLE else View.GONE
        // The label is reached through the SimpleLayoutBinding wrapped around the empty-state
        // container.
        fragment.getBinding().emptyState.label.setText(
          2132017614,
        )
      }
      else -> {
        ErrorLogger.logger.tag("&&")
        ErrorLogger.logger.info("searchBoxHasFocus: $isVisible")

        val strokeColor =
          if (isVisible) {
            ThemeUtils.getThemeColor(fragment.requireContext(), 2130968934)
          } else {
            ThemeUtils.getThemeColor(fragment.requireContext(), 2130968948)
          }
        fragment.getBinding().searchCard.strokeColor = strokeColor
      }
    }
  }

  /**
   * Selectors 0, 2 and 5 expect a Boolean, 1 a HushNotification, 3 a nullable BlockedFilter, 4 a
   * String, and any other value a nullable SearchState2; a wrong type throws ClassCastException.
   */
  override operator fun invoke(p0: Any) {
    when (stateSelectEffect) {
      0 -> updateVisibility(p0 as Boolean)
      1 -> {
        val notification = p0 as HushNotification
        ErrorLogger.logger.tag("~!")
        ErrorLogger.logger.info("click called: ")
        val viewModel = fragment.getViewModel()
        viewModel.selectedNotification.value = notification
        // NotificationFilterLambda runs with a null second argument in the view model's scope; it
        // is launched and not awaited, so the navigation below proceeds at once.
        viewModel.viewModelScope.launch(Dispatchers.Main) { (NotificationFilterLambda(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
        HushUtils.navigateToWithDefaults(
          fragment,
          R.id.nav_notification_detail,
          false,
          HushUtils.defaultAnimations,
          null,
        )

        // Stores the inverse of the app bar's lifted state at the moment of the click.
        fragment.getViewModel().initialized =
          !fragment.getBinding().appBarLayout.isLifted

        fragment.getBinding().searchEditText.clearFocus()
      }
      2 -> updateVisibility(p0 as Boolean)
      3 ->
        fragment.getBinding().filterIcon.setImageResource(
          when (p0 as BlockedFilter?) {
            BlockedFilter.BLOCKED_ONLY -> 2131231448
            BlockedFilter.RULE_ONLY -> 2131231545
            else -> 2131231489
          },
        )
      4 -> {
        val query = (p0 as String)

        // The view model gets the query synchronously before the search coroutine is launched.
        fragment.getViewModel().onSearchQueryChanged(query)
        val viewModel = fragment.getViewModel()
        viewModel.viewModelScope.launch(Dispatchers.Main) {
          viewModel.searchNotifications(query)
        }
      }
      5 -> updateVisibility(p0 as Boolean)
      else -> {
        val state = p0 as SearchState2?

        with(fragment.getBinding()) {
          // The icon is disabled only for the idle, empty search bar, whichever branch runs below.
          searchbarIcon.isEnabled = state != SearchState2.NotSearchingAndEmptySearchbar
          when (state) {
            // ProvidingTextInput and NotSearchingAndFilledSearchbar render identically, and only
            // Searching swaps the icon for the spinner. A null state leaves everything but
            // isEnabled unchanged.
            SearchState2.ProvidingTextInput -> {
              loadingSpinner.visibility = View.GONE
              searchbarIcon.setImageResource(2131231480)
              searchbarIcon.setColorFilter(
                ThemeUtils.getThemeColor(fragment.requireContext(), 2130968943)
              )
              searchbarIcon.visibility = View.VISIBLE
            }
            SearchState2.Searching -> {
              loadingSpinner.visibility = View.VISIBLE
              searchbarIcon.visibility = View.GONE
            }
            SearchState2.NotSearchingAndFilledSearchbar -> {
              loadingSpinner.visibility = View.GONE
              searchbarIcon.setImageResource(2131231480)
              searchbarIcon.setColorFilter(
                ThemeUtils.getThemeColor(fragment.requireContext(), 2130968943)
              )
              searchbarIcon.visibility = View.VISIBLE
            }
            SearchState2.NotSearchingAndEmptySearchbar -> {
              loadingSpinner.visibility = View.GONE
              searchbarIcon.setImageResource(2131231548)
              searchbarIcon.setColorFilter(
                ThemeUtils.getThemeColor(fragment.requireContext(), 2130968925)
              )
              searchbarIcon.visibility = View.VISIBLE
            }
            else -> {}
          }
        }
      }
    }
  }
}
