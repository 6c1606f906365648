package app.recycler.animation

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator of the rule list. A rule whose card only changed its content is rebound in place
 * instead of cross-fading, so toggling a rule does not flash its card.
 */
class RecyclerItemAnimator : DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean = true
}
