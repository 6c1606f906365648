/*
 * A three-argument callback for a RecyclerView and two ints that does nothing; the companion keeps
 * one shared instance.
 */
package app.blocking.ui2

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Lambda

internal class RecyclerScrollListener public constructor(arity: Int) : Lambda<Unit>(arity),
    Function3<RecyclerView, Int, Int, kotlin.Unit> {

    public override fun invoke(p1: RecyclerView, p2: Int, p3: Int) {
    }

    companion object {
        val SCROLL_LISTENER_FACTORY = RecyclerScrollListener(3)
    }
}
