package holidays

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Keeps touches from reaching the list while it is covered: every touch is taken and dropped. */
class ScrollListener(private val kind: Int) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
