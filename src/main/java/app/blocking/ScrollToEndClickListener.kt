/*
 * Scrolls a RecyclerView to its last index when clicked, smoothly or at once. The count is read
 * from the shared IntRef at click time, so 12 items target index 11.
 */
package app.blocking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class ScrollToEndClickListener(private val recyclerView: RecyclerView,private val smoothScroll:Boolean,private val itemCount: Ref.IntRef ) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (smoothScroll) {
            recyclerView.smoothScrollToPosition(itemCount.element - 1)
        } else {
            recyclerView.scrollToPosition(itemCount.element - 1)
        }
    }
}
