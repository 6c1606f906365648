package app.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.blocking.ui.BlockingOptionsSheet
import com.notification.hush.R

/**
 * Hears that the launcher pinned the widget the blocking options sheet asked for; kind 9 marks the
 * sheet's widget as pinned and says so on its close button.
 */
class WidgetPinReceiver(private val sheet: BlockingOptionsSheet, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (kind == 9 && sheet.view != null) {
            sheet.widgetPinned = true
            sheet.animateCloseButton(R.string.widget_added)
        }
    }
}
