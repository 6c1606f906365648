package app.adapters

import android.view.View
import androidx.fragment.app.DialogFragment

/** Closes the sheet it belongs to. */
class CloseClickListener(private val sheet: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismiss()
    }
}
