/*
 * Dispatches each sheet tile's click by kind; kind 3 and any kind outside 0 to 2 dismiss the
 * sheet.
 */
package app.blocking.ui

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.view.View
import app.hush.state.RuleOption
import app.view.ViewUtils
import com.notification.hush.widget.HushWidget

/**
 * The sheet's tiles: kind 0 asks the launcher to pin the widget, 1 steps the blocked-call
 * notification through its options, 2 opens the auto-reply SMS sheet, 3 closes the sheet.
 */
class BlockingOptionsClickListener(private val sheet: BlockingOptionsSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val context = sheet.requireContext()
                // The launcher answers through this broadcast, which the sheet's WidgetPinReceiver hears.
                val pinned = PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent("ACTION_HUSH_WIDGET_PINNED_SUCCESS").setPackage(context.packageName),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                // FLAG_MUTABLE lets the system add its extras when it sends the callback; whether
                // a pin dialog appears is up to the launcher.
                ViewUtils.appWidgetManager(context)
                    .requestPinAppWidget(ComponentName(context, HushWidget::class.java), null, pinned)
            }
            1 -> {
                // Without a current rule or its options, the click does nothing.
                val options = sheet.ruleViewModel.currentRule?.blockingOptions ?: return
                // A rule without this option counts as RULE_INACTIVE.
                val current = options.getOrDefault(
                    "show_hush_notification_for_blocked_calls",
                    RuleOption.RULE_INACTIVE.ruleOption
                )
                val values = RuleOption.values()
                // Steps to the next value in declaration order and wraps around: with three
                // values, index 2 goes to 0. A stored value that matches none gives index -1, so
                // the cycle starts at the first value.
                val next = values[(values.indexOfFirst { it.ruleOption == current } + 1) % values.size]
                sheet.updateNotificationSummary(
                    sheet.saveRuleOption("show_hush_notification_for_blocked_calls", false, next)
                )
            }
            // The sheet is opened in the child fragment manager, so it belongs to this sheet.
            2 -> SendSmsSheetFragment.newInstance(sheet.ruleId).show(sheet.childFragmentManager, "SendSmsSheetFragment")
            else -> sheet.dismiss()
        }
    }
}
