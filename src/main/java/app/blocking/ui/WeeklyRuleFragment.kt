/*
 * Gives RuleScheduleFragment a second name for other code to use.
 */
package app.blocking.ui

typealias WeeklyRuleFragment = RuleScheduleFragment
