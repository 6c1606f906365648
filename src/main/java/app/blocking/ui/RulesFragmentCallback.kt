/*
 * Lets other code refer to RuleToggleHandler by a second name.
 */
package app.blocking.ui

typealias RulesFragmentCallback = RuleToggleHandler
