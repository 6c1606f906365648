/*
 * Builds the SMS blocking sheet's binding from an inflated root view. The returned lambda looks up
 * each required child by ID in a fixed order. It throws NullPointerException naming the first one
 * that is missing, so a layout change surfaces as an error at binding time rather than as a null
 * later. The root must be a ConstraintLayout, or the cast before construction fails. The binding
 * is then built from the root, the four buttons and the toggle group.
 */
package app.blocking.ui2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.notification.hush.R
import com.notification.hush.databinding.BottomSheetFragmentSmsBlockingBinding

/**
 * Returns a new lambda on each call; the fragment creates one and hands it to its viewBinding
 * delegate.
 */
internal fun SmsBlockingBindingFunction(): (@ParameterName(name = "view") View) -> BottomSheetFragmentSmsBlockingBinding =
    { view: View ->
        ViewBindings.findChildViewById<View>(view, R.id.dragHandle)
            ?: run {
                // getResourceName turns the ID into its package:type/name form for the message,
                // ending in id/dragHandle here. The drag handle is only checked for presence, not
                // kept.
                val missingId = R.id.dragHandle
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            }
        val disableBtn: MaterialButton =
            ViewBindings.findChildViewById(view, R.id.disableSimBtn)
                ?: run {
                    // Each typed lookup relies on its declared type: if the layout holds a
                    // different view class under this ID, the assignment fails with
                    // ClassCastException instead of the NullPointerException.
                    val missingId = R.id.disableSimBtn
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                }
        val sim1BlockBtn: MaterialButton =
            ViewBindings.findChildViewById(view, R.id.sim1BlockBtn)
                ?: run {
                    val missingId = R.id.sim1BlockBtn
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                }
        val sim2BlockBtn: MaterialButton =
            ViewBindings.findChildViewById(view, R.id.sim2BlockBtn)
                ?: run {
                    val missingId = R.id.sim2BlockBtn
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                }
        val sim3BlockBtn: MaterialButton =
            ViewBindings.findChildViewById(view, R.id.sim3BlockBtn)
                ?: run {
                    val missingId = R.id.sim3BlockBtn
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                }
        ViewBindings.findChildViewById<View>(view, R.id.divider)
            ?: run {
                // Like the drag handle, the divider must exist, but its reference is discarded.
                val missingId = R.id.divider
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            }
        val sim3Guide: Guideline =
            ViewBindings.findChildViewById(view, R.id.sim3Guide)
                ?: run {
                    // sim3Guide and smsSimBlockingLabel are Guideline helpers, yet they are
                    // required and looked up exactly like visible views.
                    val missingId = R.id.sim3Guide
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                }
        val SimBlockingLabel: ImageView =
            ViewBindings.findChildViewById(view, R.id.SimBlockingLabel)
                ?: run {
                    val missingId = R.id.SimBlockingLabel
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                }
        val sim1Label: TextView =
            ViewBindings.findChildViewById(view, R.id.sim1Label)
                ?: run {
                    val missingId = R.id.sim1Label
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                }
        val sim2Label: TextView =
            ViewBindings.findChildViewById(view, R.id.sim2Label)
                ?: run {
                    val missingId = R.id.sim2Label
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                }
        val sms: MaterialButtonToggleGroup =
            ViewBindings.findChildViewById(view, R.id.smsBlockingToggleGroup)
                ?: run {
                    // The toggle group is the view the fragment later uses to mark which SIM
                    // button is checked.
                    val missingId = R.id.smsBlockingToggleGroup
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                }
        val smsNotBlockedLabel: TextView =
            ViewBindings.findChildViewById(view, R.id.smsNotBlockedLabel)
                ?: run {
                    val missingId = R.id.smsNotBlockedLabel
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                }
        val smsSimBlockingLabel: Guideline =
            ViewBindings.findChildViewById(view, R.id.smsSimBlockingLabel)
                ?: run {
                    val missingId = R.id.smsSimBlockingLabel
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                }
        view as ConstraintLayout
        BottomSheetFragmentSmsBlockingBinding(view, disableBtn, sim1BlockBtn, sim2BlockBtn, sim3BlockBtn, sms)
    }
