package app.widget.rules

import app.flow.OnboardingPrefs
import app.flow.PrefValueFlow
import kotlinx.coroutines.flow.Flow

/** The id of the rule the widget shows, or null before the widget showed one. */
@Suppress("UNCHECKED_CAST")
val OnboardingPrefs.visibleRuleInWidgetFlow: Flow<Long?>
    get() = PrefValueFlow(dataStore.data, visibleRuleInWidgetKey, null) as Flow<Long?>
