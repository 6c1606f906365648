/*
 * Checks that an inflated bottom-sheet layout contains every view the timer sheet needs, then
 * wraps the ones it keeps in an ObreFenBottomSheetBinding. Each id is looked up in turn, and the
 * first one not found stops binding with a NullPointerException naming that resource. Some views,
 * such as the title and the plus button, are only checked for presence and are not passed on. Code
 * that needs them, as the fragment does for the plus button, must find them itself.
 */
package app.obrefen.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.ObreFenBottomSheetBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.notification.hush.R

object ObreFenBinder {
    /**
     * Walks the ids in a fixed order, so when several views are absent the exception names the
     * first one checked. The root view itself must be a ConstraintLayout. Any other root type
     * fails the cast with ClassCastException, but only after every child check has passed.
     */
    fun bind(view: View): ObreFenBottomSheetBinding {
        // One variable is reassigned before each lookup, so the error branch below it always
        // resolves the id that just failed.
        var id = R.id.btnDurationMinus
        val btnDurationMinus: MaterialButton? = view.findViewById(id)
        if (btnDurationMinus == null) {
            // getResourceName gives the full package:type/entry name, so the message points at the
            // exact layout id. It throws Resources.NotFoundException itself for an id the
            // resources do not know.
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        // Presence-only check: the view is looked up but not kept, so a layout without it fails
        // here even though the binding never holds it.
        id = R.id.title
        if (view.findViewById<View>(id) == null) {
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        id = R.id.btnDurationPlus
        if (view.findViewById<ImageView>(id) == null) {
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        id = R.id.cvBottomSheet
        val cvBottomSheet: MaterialCardView? = view.findViewById(id)
        if (cvBottomSheet == null) {
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        id = R.id.btnStartTimer
        val btnStartTimer: MaterialButton? = view.findViewById(id)
        if (btnStartTimer == null) {
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        id = R.id.btnTurnOff
        val btnTurnOff: TextView? = view.findViewById(id)
        if (btnTurnOff == null) {
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        id = R.id.btnTurnOff_Or_TurnOn
        if (view.findViewById<MaterialButtonToggleGroup>(id) == null) {
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        id = R.id.turnOnRuleStrategyButton
        val turnOnRuleStrategyButton: MaterialButton? = view.findViewById(id)
        if (turnOnRuleStrategyButton == null) {
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        id = R.id.timerFinishView
        if (view.findViewById<View>(id) == null) {
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        id = R.id.turnOffRuleStrategyButton
        val turnOffRuleStrategyButton: MaterialButton? = view.findViewById(id)
        if (turnOffRuleStrategyButton == null) {
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        id = R.id.topDurationGroup
        if (view.findViewById<Guideline>(id) == null) {
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        id = R.id.tvDurationMinutes
        val tvDurationMinutes: TextView? = view.findViewById(id)
        if (tvDurationMinutes == null) {
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        id = R.id.bottomGroup
        if (view.findViewById<Guideline>(id) == null) {
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        id = R.id.timerCountdownView
        val timerCountdownView: Slider? = view.findViewById(id)
        if (timerCountdownView == null) {
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        id = R.id.clTitle
        if (view.findViewById<TextView>(id) == null) {
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        id = R.id.btnDuration
        if (view.findViewById<ImageView>(id) == null) {
            val idRes = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $idRes")
        }
        val clMain = view as ConstraintLayout
        // Arguments are positional, so their order must match the ObreFenBottomSheetBinding
        // constructor. Swapping two views of the same type would still compile but bind the wrong
        // widgets.
        return ObreFenBottomSheetBinding(
            btnDurationMinus,
            cvBottomSheet,
            btnStartTimer,
            btnTurnOff,
            turnOnRuleStrategyButton,
            turnOffRuleStrategyButton,
            tvDurationMinutes,
            timerCountdownView
        )
    }
}
