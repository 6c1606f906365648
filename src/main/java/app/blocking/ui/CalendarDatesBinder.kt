/*
 * Builds the binding for the calendar-dates bottom sheet from an inflated root view. Every
 * expected child is looked up by id, and a NullPointerException naming the first absent id is
 * thrown. Only the button, the title text and the recycler view go into the binding; the other
 * lookups check only that the view is present.
 */
package app.blocking.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.notification.hush.R
import com.notification.hush.databinding.BottomSheetFragmentCalendarDatesBinding

/** ViewBinding for bottom_sheet_fragment_calendar_dates.xml. */
object CalendarDatesBinder : (View) -> BottomSheetFragmentCalendarDatesBinding {

    /**
     * CalendarDatesSheet hands this object to viewBinding as its binding factory.
     */
    override fun invoke(root: View): BottomSheetFragmentCalendarDatesBinding {
        // Views are checked in layout order; the first missing one is reported
        ViewBindings.findChildViewById<View>(root, R.id.spinner)
            ?: throw missingView(root, R.id.spinner)
        // CalendarDatesSheet attaches submitChanged to this button.
        val button         = ViewBindings.findChildViewById<MaterialButton>(root, R.id.button)
            ?: throw missingView(root, R.id.button)
        ViewBindings.findChildViewById<View>(root, R.id.separator)
            ?: throw missingView(root, R.id.separator)
        ViewBindings.findChildViewById<Guideline>(root, R.id.endGuide1)
            ?: throw missingView(root, R.id.endGuide1)
        ViewBindings.findChildViewById<ImageView>(root, R.id.icon)
            ?: throw missingView(root, R.id.icon)
        val titleText      = ViewBindings.findChildViewById<TextView>(root, R.id.titleText)
            ?: throw missingView(root, R.id.titleText)
        // Receives the adapter with the formatted dates.
        val recyclerView   = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerView)
            ?: throw missingView(root, R.id.recyclerView)
        ViewBindings.findChildViewById<Guideline>(root, R.id.startGuide1)
            ?: throw missingView(root, R.id.startGuide1)
        ViewBindings.findChildViewById<TextView>(root, R.id.view)
            ?: throw missingView(root, R.id.view)

        // The root must be the sheet's ConstraintLayout
        root as ConstraintLayout

        return BottomSheetFragmentCalendarDatesBinding(
            button,
            titleText,
            recyclerView,
        )
    }

    /**
     * getResourceName gives the full resource name, for example "com.notification.hush:id/button",
     * and itself throws Resources.NotFoundException for an id it does not know.
     */
    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
