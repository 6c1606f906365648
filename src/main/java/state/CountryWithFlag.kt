package state

/** A country with its flag: the same type the holiday screens call CountryPlus. */
typealias CountryWithFlag = app.hush.state.CountryPlus
