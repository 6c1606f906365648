/*
 * Builds the upsell bottom sheet binding from an inflated root view by looking up each child id in
 * turn. A missing view throws NullPointerException naming its resource. Only the two buttons and
 * the monthly-cost text view go into the binding; the label divider, both guidelines, the Lottie
 * view and the monthly-cost label are looked up only to confirm they exist.
 */
package app.license.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.notification.hush.R
import com.notification.hush.databinding.BottomSheetFragmentUpsellYearlyBinding

internal object UpsellYearlyBindingFactory : (View) -> BottomSheetFragmentUpsellYearlyBinding {

	override fun invoke(view: View): BottomSheetFragmentUpsellYearlyBinding {
		val id = R.id.leftButton
		val leftButton =
			ViewBindings.findChildViewById<MaterialButton>(view, id) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
		val id2 = R.id.labelDivider
		// The result is discarded; this lookup only asserts that the layout contains the view.
		ViewBindings.findChildViewById<View>(view, id2)
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id2)}")
		val id3 = R.id.guideline
		ViewBindings.findChildViewById<Guideline>(view, id3)
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id3)}")

		val id4 = R.id.lottie
		ViewBindings.findChildViewById<LottieAnimationView>(view, id4)
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id4)}")
		val id5 = R.id.monthlyCost00ButtonText
		val labelTextView =
			ViewBindings.findChildViewById<TextView>(view, id5) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id5)}")
		val id6 = R.id.monthlyCostLabel
		ViewBindings.findChildViewById<TextView>(view, id6)
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id6)}")
		val id7 = R.id.outerVerticalGuideline
		ViewBindings.findChildViewById<Guideline>(view, id7)
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id7)}")
		val id8 = R.id.rightButton
		val rightButton =
			ViewBindings.findChildViewById<MaterialButton>(view, id8) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id8)}")

		// Any root that is not a ConstraintLayout throws ClassCastException here, before the
		// binding is built.
		view as ConstraintLayout
		return BottomSheetFragmentUpsellYearlyBinding(
			leftButton,
			labelTextView,
			rightButton
		)
	}
}
