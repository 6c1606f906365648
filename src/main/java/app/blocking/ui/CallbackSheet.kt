package app.blocking.ui

import app.di.BottomSheetFragment

/** Bottom sheet whose button runs the callback its opener hands in. */
class CallbackSheet : BottomSheetFragment(0, false, false, true) {
    /** Runs when the sheet's button is clicked; does nothing until the opener sets it. */
    @JvmField var callback: () -> Unit = {}

    override fun getScreenName(): String = CallbackSheet::class.java.simpleName
}
