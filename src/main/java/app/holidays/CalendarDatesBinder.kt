/*
 * Builds a FragmentCalendarDatesBinding from an inflated view by looking up each child by its
 * resource ID, as generated view binding code does. Several included layouts are bound again into
 * their own nested bindings, and the root is taken as a FrameLayout. The first missing ID stops
 * the bind with a NullPointerException that names the resource, so no binding is ever built with
 * views absent.
 */
package app.holidays

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.binding.FragmentCalendarDatesBinding

/**
 * Being a (View) -> binding function, the object can be passed wherever such a factory is
 * expected.
 */
object CalendarDatesBinder : (View) -> FragmentCalendarDatesBinding {
    override fun invoke(view: View): FragmentCalendarDatesBinding {
        // Lookups run in a fixed order, and the first missing ID throws before any later ID is
        // checked.
        val view1 = requireViewById<com.google.android.material.card.MaterialCardView>(
      view,
      2131362063,
    )
        val view2 = requireViewById<com.kizitonwose.calendarview.CalendarView>(
      view,
      2131362075,
    )
        val view3 = requireViewById<ConstraintLayout>(
      view,
      2131362117,
    )
        val view4 = requireViewById<View>(
      view,
      2131362123,
    )
        // The included card layout is wrapped in its own LottieCardBinding, and the outer binding
        // keeps that nested binding rather than the raw view.
        val binding = app.binding.LottieCardBinding.bindMaterialCard(view4)
        val view5 = requireViewById<com.google.android.material.button.MaterialButton>(
      view,
      2131362133,
    )
        val view6 = requireViewById<android.widget.ImageView>(
      view,
      2131362202,
    )
        val view7 = requireViewById<View>(
      view,
      2131362216,
    )
        val view8 = requireViewById<Guideline>(
      view,
      2131362280,
    )
        val view9 = requireViewById<CardView>(
      view,
      2131362425,
    )
        val view10 = requireViewById<com.google.android.material.card.MaterialCardView>(
      view,
      2131362431,
    )
        val view11 = requireViewById<TextView>(
      view,
      2131362433,
    )
        val view12 = requireViewById<android.widget.ImageView>(
      view,
      2131362451,
    )
        val view13 = requireViewById<TextView>(
      view,
      2131362499,
    )
        val view14 = requireViewById<com.airbnb.lottie.LottieAnimationView>(
      view,
      2131362525,
    )
        val view15 = requireViewById<View>(
      view,
      2131362534,
    )
        // The included animation layout is handled the same way: only its nested binding is passed
        // on.
        val binding1 = app.binding.SimpleLayoutBinding.bindAnimation(view15)
        val view16 = requireViewById<View>(
      view,
      2131362737,
    )
        val binding2 = app.binding.GuidedLayoutBinding.bind(view16)
        val view17 = requireViewById<View>(
      view,
      2131362872,
    )
        val view18 = requireViewById<Guideline>(
      view,
      2131362932,
    )
        val view19 = requireViewById<TextView>(
      view,
      2131362944,
    )
        val view20 = requireViewById<View>(
      view,
      2131363006,
    )
        // The slider include also becomes a nested binding before it is passed to the constructor.
        val binding3 = app.binding.RangeSliderBinding.bind(view20)
        val view21 = requireViewById<TextView>(
      view,
      2131363013,
    )
        val view22 = requireViewById<View>(
      view,
      2131363056,
    )
        // Any root that is not a FrameLayout throws ClassCastException here.
        val rootView = view as android.widget.FrameLayout
        
        // Arguments are positional, so their order must follow the FragmentCalendarDatesBinding
        // constructor exactly. Swapping two views of the same type would still compile but would
        // wire the wrong widget.
        return FragmentCalendarDatesBinding(
              rootView, view1,
              view2,
              view3,
              binding,
              view5,
              view6,
              view7,
              view10,
              view11,
              view14,
              binding1,
              binding3,
              view21,
              view22,
      )
    }

    // Looks up a required child view and fails like generated view binding code when it is missing.
    private fun <T : View> requireViewById(view: View, id: Int): T =
        ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
