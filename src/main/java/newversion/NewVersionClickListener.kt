package newversion

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Clicks of the what's-new screens. Kind 0 is the continue button of the screen or the image of
 * the sheet, 1 the sheet's button and 2 the screen's close button; each closes the screen.
 */
class NewVersionClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0, 1, 2 -> close()
        }
    }

    private fun close() {
        if (fragment is DialogFragment) {
            fragment.dismiss()
        } else {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
