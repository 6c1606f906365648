/*
 * Builds a FragmentCountryHolidaysBinding by looking up each required child of the inflated view
 * by resource ID. It throws a NullPointerException naming the first missing resource. The root is
 * taken as a ConstraintLayout, and the views are handed to the binding constructor by position.
 */
package app.holidays

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.FragmentCountryHolidaysBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView

/**
 * As a (View) -> binding function, it can be passed where a binding factory is expected.
 */
object CountryHolidaysBinder : (View) -> FragmentCountryHolidaysBinding {
    override fun invoke(view: View): FragmentCountryHolidaysBinding {
        // Each lookup must succeed in turn, so one missing ID ends the whole bind.
        val view1 = requireViewById<MaterialButton>(
      view,
      2131361935,
    )
        val view2 = requireViewById<View>(
      view,
      2131362001,
    )
        val view3 = requireViewById<LinearLayout>(
      view,
      2131362072,
    )
        val view4 = requireViewById<MaterialButton>(
      view,
      2131362123,
    )
        val view5 = requireViewById<TextView>(
      view,
      2131362159,
    )
        val view6 = requireViewById<ShapeableImageView>(
      view,
      2131362162,
    )
        val view7 = requireViewById<View>(
      view,
      2131362247,
    )
        val view8 = requireViewById<RecyclerView>(
      view,
      2131362432,
    )
        val view9 = requireViewById<TextView>(
      view,
      2131362434,
    )
        val view10 = requireViewById<ImageView>(
      view,
      2131362444,
    )
        val view11 = requireViewById<TextView>(
      view,
      2131362481,
    )
        val view12 = requireViewById<TextView>(
      view,
      2131362483,
    )
        val view13 = requireViewById<LottieAnimationView>(
      view,
      2131362526,
    )
        // A root of any other layout type throws ClassCastException.
        val rootView = view as ConstraintLayout
        
        // The order here must match the binding constructor. The two MaterialButton arguments
        // would still compile if swapped, so keep them in place.
        return FragmentCountryHolidaysBinding(
              rootView,
              view1,
              view3,
              view4,
              view5,
              view6,
              view8,
              view9,
              view12,
              view13,
      )
    }

    // Looks up a required child view and fails like generated view binding code when it is missing.
    private fun <T : View> requireViewById(view: View, id: Int): T =
        ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
