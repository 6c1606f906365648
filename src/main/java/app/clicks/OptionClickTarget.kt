package app.clicks

/** Told which option of a menu was chosen. */
fun interface OptionClickTarget {
    fun onOptionClicked(option: Int)
}
