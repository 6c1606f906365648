package tracking

import javax.inject.Inject
import javax.inject.Singleton

/** Injectable handle on the app's analytics. */
@Singleton
class AnalyticsTracker @Inject constructor()
