package app.touch

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Keeps touches from reaching the list's items while it is covered: every touch is taken and dropped. */
class ItemTouchInterceptor(private val variant: Int) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
