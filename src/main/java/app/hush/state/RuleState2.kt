package app.hush.state

/**
 * Loading state of the country list for public holidays.
 */
abstract class RuleState2 : state.LoadState()

object DismissAction : RuleState2()

object CountryListError : RuleState2()
