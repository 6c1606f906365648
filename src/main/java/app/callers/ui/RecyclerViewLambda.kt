/*
 * A single shared three-argument callback taking a RecyclerView and two integers; invoking it has
 * no effect.
 */
package app.callers.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Lambda

internal object RecyclerViewLambda : Lambda<Unit>(3), Function3<RecyclerView, Int, Int, Unit> {
    override fun invoke(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }
}
