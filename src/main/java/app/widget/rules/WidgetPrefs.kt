package app.widget.rules

import app.flow.OnboardingPrefs
import app.flow.PrefValueFlow
import kotlinx.coroutines.flow.Flow

/** The id of the rule the widget shows, or null before the widget showed one. */
val OnboardingPrefs.visibleRuleInWidgetFlow: Flow<Long?>
    get() = PrefValueFlow<Long?>(dataStore.data, visibleRuleInWidgetKey, null)
