package ui

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps touches from reaching a list while it is covered. [pointerCount] is the number of fingers
 * from which a gesture is let through, so a pinch still reaches the list.
 */
class SeparatorScrollListener(private val pointerCount: Int) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = e.pointerCount < pointerCount

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
