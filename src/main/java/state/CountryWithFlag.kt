package state

data class CountryWithFlag(val countryCode: String, val flagRes: Int, val name: String)
