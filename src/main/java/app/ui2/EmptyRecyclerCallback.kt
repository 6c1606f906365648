/*
 * Provides a shared scroll callback that accepts a RecyclerView and two offsets, then does
 * nothing.
 */
package app.ui2

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Lambda

class EmptyRecyclerCallback(arity: Int) : Lambda<Unit>(arity), (RecyclerView, Int, Int) -> Unit {
    override fun invoke(recyclerView: RecyclerView, dx: Int, dy: Int) = Unit

    companion object {
        @JvmField
        val INSTANCE = EmptyRecyclerCallback(3)
    }
}
