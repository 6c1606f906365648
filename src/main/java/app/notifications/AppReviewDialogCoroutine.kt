/*
 * Suspending callable that reads the first emitted license state and works out how many whole days
 * have passed since its install date. When that count is above three, it asks the hosting
 * NavigationActivity to show an in-app review and logs a date-range analytics event. Any failure
 * in the cast, the review request or the logging is caught and sent to the error logger rather
 * than thrown to the caller.
 */
package app.notifications

import app.actions.AnalyticsLogger
import app.actions.DateRangeRequest
import app.di.LicenseStore
import com.notification.hush.global.NavigationActivity
import com.notification.hush.notifications.NotificationsFragment
import app.hush.state.NoValidLicense
import app.hush.state.PaidLicense
import app.hush.state.TrialLicense
import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.first
import logging.ErrorLogger

// Asks for an in-app review once the license date lies more than three days back.
internal class AppReviewDialogCoroutine(
  private val fragment: NotificationsFragment,
) : suspend () -> Unit {
  override suspend operator fun invoke() {
    // first() suspends until the license flow emits, then uses only that one value.
    val license = LicenseStore.licenseState.first()
    // Only the three known license kinds carry an install date; any other state yields null and so
    // never triggers a review.
    val installDate = when (license) {
      is TrialLicense -> license.installDate
      is NoValidLicense -> license.installDate
      is PaidLicense -> license.installDate
      else -> null
    }
    val now = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
    // toDays truncates, so an install date 3 days 20 hours before today's midnight gives 3 and
    // fails the check, while 4 full days gives 4. A missing date becomes -1, which never passes.
    val diff = if (installDate != null) Duration.between(installDate, now).toDays() else -1L
    if (diff > 3) {
      try {
        (fragment.requireActivity() as NavigationActivity).requestInAppReview()
        // The logged range runs from the start of the day diff days ago to the start of today, so
        // diff 5 gives a five-day span.
        AnalyticsLogger.logEvent(
          DateRangeRequest(
            fromDate = ZonedDateTime.now().minusDays(diff).truncatedTo(ChronoUnit.DAYS)
              .toString(),
            untilDate = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).toString(),
          ),
        )
      } catch (t: Throwable) {
        ErrorLogger.logger.error(
          "Error showing in app review dialog inside NotificationsFragment",
          arrayOf<Any>(),
          t,
        )
      }
    }
  }
}
