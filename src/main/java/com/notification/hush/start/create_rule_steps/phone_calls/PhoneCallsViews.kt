package com.notification.hush.start.create_rule_steps.phone_calls

import android.view.View
import android.widget.TextView
import app.binding.GuidedLayoutBinding
import app.binding.PhoneCallsBinding
import app.binding.ProfileCardBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

/** Checks the button [id] of this group, or unchecks it when [checked] is false. */
fun MaterialButtonToggleGroup.checkButton(id: Int, checked: Boolean) {
    if (checked) check(id) else uncheck(id)
}

/** The toggle between all calls, included contacts and excluded contacts. */
val PhoneCallsBinding.callsToggleGroup: MaterialButtonToggleGroup get() = secondToggleGroup
val PhoneCallsBinding.ruleOnCallsBtn: MaterialButton get() = sim2Hint
val PhoneCallsBinding.includeContactsBtn: MaterialButton get() = simCardSelector
val PhoneCallsBinding.excludeContactsBtn: MaterialButton get() = sim2Button

/** The toggle between any SIM, SIM 1 and SIM 2. */
val PhoneCallsBinding.simToggleGroup: MaterialButtonToggleGroup get() = sim1Toggle
val PhoneCallsBinding.anySimBtn: MaterialButton get() = sim1Button
val PhoneCallsBinding.sim1Btn: MaterialButton get() = sim1Label
val PhoneCallsBinding.sim2Btn: MaterialButton get() = sim2Label

/** The card summing up the picked callers, which opens the callers step. */
val PhoneCallsBinding.schedulesCard: ProfileCardBinding get() = profileCard

/** The card about repeated callers. */
val PhoneCallsBinding.scheduleTypeCard: RepeatedCallersCard get() = RepeatedCallersCard(layout)

/** The views that open the info about blocking selected callers. */
val PhoneCallsBinding.daysCard: CallsInfoViews get() = CallsInfoViews(headerText, cardView)

/** The overlay that shows an info text over the dimmed step. */
val PhoneCallsBinding.infoOverlay: InfoOverlay get() = InfoOverlay(secondGuidedLayout)

val PhoneCallsBinding.dimmer: View get() = bottomView

val ProfileCardBinding.title: View get() = dividerBottom
val ProfileCardBinding.label: TextView get() = labelText
val ProfileCardBinding.mainView: View get() = card

class RepeatedCallersCard(private val layout: GuidedLayoutBinding) {
    val title: View get() = layout.content as View
    val detail: View get() = layout.helperText
    val label: TextView get() = layout.titleText
    val mainView: View get() = layout.cancelButton
}

class CallsInfoViews(val sundayBtn: View, val daysLin: View)

class InfoOverlay(private val layout: GuidedLayoutBinding) {
    val root: View get() = layout.root
    val title: TextView get() = layout.titleText
    val message: TextView get() = layout.helperText as TextView
    val closeButton: View get() = layout.actionButton
}
