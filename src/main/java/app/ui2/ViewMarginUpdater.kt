/*
 * Deferred action that overwrites only the margins given as non-null, keeps the view's current
 * margin for each null one, and then reassigns the layout params.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

internal class ViewMarginUpdater(
    view: TextView,
    private val marginLeft: Int?,
    private val marginTop: Int?,
    private val marginRight: Int?,
    private val marginBottom: Int?
) :
    Function0<Unit> {
    private val view: View = view

    override fun invoke() {
        val lp = view.getLayoutParams()
        // Params without margin support are left as they are. Example: margins (8, null, null, 0)
        // applied to current margins (4, 4, 4, 4) give (8, 4, 4, 0).
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.setMargins(
                if (marginLeft != null) marginLeft else lp.leftMargin,
                if (marginTop != null) marginTop else lp.topMargin,
                if (marginRight != null) marginRight else lp.rightMargin,
                if (marginBottom != null) marginBottom else lp.bottomMargin
            )
        }
        // Reassigning the params, even the same object, makes the view request a new layout so the
        // margins take effect.
        view.setLayoutParams(lp);
    }
}
