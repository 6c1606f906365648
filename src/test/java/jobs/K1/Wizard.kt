package jobs.K1

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.navigation.findNavController
import com.notification.hush.R
import jobs.H3.RulesScreen
import jobs.H3.grantPermissions
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rule wizard driven by clicks up to its "when" step, as RuleWizardFinishTest does. */
object Wizard {
    fun click(activity: Activity, id: Int, ms: Long = 1000) {
        activity.findViewById<View>(id)!!.performClick()
        RulesScreen.idle(ms)
    }

    /** Opens the wizard, names the rule, keeps all apps, blocks all calls and stops on the "when" step. */
    fun toWhenStep(name: String): Activity {
        RulesScreen.grantPermissions()
        val activity = RulesScreen.start()
        click(activity, R.id.schedule)
        activity.findViewById<EditText>(R.id.name_edit_text)!!.setText(name)
        RulesScreen.idle()
        click(activity, R.id.nextButton)
        click(activity, R.id.nextButton)
        click(activity, R.id.rule_on_calls_btn)
        click(activity, R.id.nextButton)
        return activity
    }

    fun destination(activity: Activity): Int = activity.findNavController(R.id.nav_host).currentDestination!!.id

    /** Lays [view] out [width] pixels wide, as the window would. */
    fun layout(view: View, width: Int = 1000) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, width, view.measuredHeight)
    }

    /** A finger put down at [fromX], moved to [toX] and lifted, in the middle of [view]'s height. */
    fun drag(view: View, fromX: Float, toX: Float) {
        val y = view.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, fromX + Math.signum(toX - fromX) * 30, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, toX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, toX, y, 0))
        RulesScreen.idle()
    }

    fun latestPopup(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** Clicks the row of the shown popup menu whose text is [label]. */
    fun pickFromPopup(label: String) {
        val content = latestPopup()!!.contentView
        val row = views(content).filterIsInstance<TextView>().first { it.text.toString() == label }
        row.performClick()
        RulesScreen.idle()
    }

    fun views(view: View, out: MutableList<View> = mutableListOf()): List<View> {
        out.add(view)
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), out)
        return out
    }
}
