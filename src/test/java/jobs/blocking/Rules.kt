package jobs.blocking

import com.notification.hush.models.AdvancedAppBlocking
import com.notification.hush.models.Rule

/** [rule] with the per-app contact settings, black-list flag and repeated-caller settings a rule's editor sets. */
internal fun ruleWith(
    rule: Rule,
    advanced: Set<AdvancedAppBlocking>? = rule.advancedAppBlocking,
    blackList: Boolean = rule.hasBlackList,
    repeatedCallers: Boolean = rule.allowRepeatedCallers,
    spanMinutes: Int = rule.repeatedCallersMinutesTimeSpan,
) = Rule(
    rule.type, rule.name, rule.isEnabled, rule.dateAdded, rule.timeFrame, rule.hasBlockingTimeFrame, rule.wifiNetwork,
    rule.blockingOptions, rule.appsWithUser, advanced, rule.phoneBlockPolicy, rule.blockOnDates, rule.smsBlockingMode,
    rule.weeklyBlockingMode, blackList, repeatedCallers, rule.sendSMS, rule.smsText, rule.timerEndEpochMs, spanMinutes, rule.id,
)
