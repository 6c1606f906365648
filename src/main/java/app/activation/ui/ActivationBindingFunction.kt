/*
 * Builds a FragmentActivationBinding from an inflated root view by finding each expected child by
 * id in a fixed order, wrapping the three card views and the step header in their own bindings,
 * and casting the root to FrameLayout. The first absent child stops the walk, and the error names
 * that child's id.
 */
package app.activation.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.notification.hush.R
import app.binding.CardInfoBinding
import app.binding.FragmentActivationBinding
import app.binding.GuidedLayoutBinding

internal class ActivationBindingFunction : (View) -> FragmentActivationBinding {
    override fun invoke(p1: View): FragmentActivationBinding {
        // Every required child is looked up in turn; the id of the first missing one is reported.
        var id = R.id.activation_title
        // The run block is left with return@run as soon as a lookup yields null, so id still holds
        // the child that was missing; when every lookup succeeds, invoke returns from inside the
        // block.
        run {
            // The title, content layout, divider, guidelines and scroll view are looked up only to
            // confirm they exist; their results are not kept.
            ViewBindings.findChildViewById<TextView>(p1, id) ?: return@run
            id = R.id.content_layout
            ViewBindings.findChildViewById<ConstraintLayout>(p1, id) ?: return@run
            id = R.id.date
            val date = ViewBindings.findChildViewById<MaterialButton>(p1, id) ?: return@run
            id = R.id.date_card
            val dateCardView = ViewBindings.findChildViewById<View>(p1, id) ?: return@run
            // Each card child is wrapped by CardInfoBinding.bind right after it is found, before
            // the next lookup runs.
            val dateCard = CardInfoBinding.bind(dateCardView)
            id = R.id.divider
            ViewBindings.findChildViewById<View>(p1, id) ?: return@run
            id = R.id.end_guideline
            ViewBindings.findChildViewById<Guideline>(p1, id) ?: return@run
            id = R.id.scroll_view
            ViewBindings.findChildViewById<ScrollView>(p1, id) ?: return@run
            id = R.id.start_guideline
            ViewBindings.findChildViewById<Guideline>(p1, id) ?: return@run
            id = R.id.step_header
            val headerView = ViewBindings.findChildViewById<View>(p1, id) ?: return@run
            val header = GuidedLayoutBinding.bindGuidedLayout(headerView)
            id = R.id.time
            val time = ViewBindings.findChildViewById<MaterialButton>(p1, id) ?: return@run
            id = R.id.time_card
            val timeCardView = ViewBindings.findChildViewById<View>(p1, id) ?: return@run
            val timeCard = CardInfoBinding.bind(timeCardView)
            id = R.id.wifi
            val wifi = ViewBindings.findChildViewById<MaterialButton>(p1, id) ?: return@run
            id = R.id.wifi_card
            val wifiCardView = ViewBindings.findChildViewById<View>(p1, id) ?: return@run
            val wifiCard = CardInfoBinding.bind(wifiCardView)
            id = R.id.rule_type_group
            val group = ViewBindings.findChildViewById<MaterialButtonToggleGroup>(p1, id) ?: return@run
            // The root view is expected to be a FrameLayout.
            p1 as FrameLayout
            return FragmentActivationBinding(p1, date, dateCard, header, time, timeCard, wifi, wifiCard, group)
        }
        // Reached only when a lookup failed; for example, if date_card is absent, id still holds
        // R.id.date_card and getResourceName puts its full resource name in the message.
        throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(id))
    }
}
