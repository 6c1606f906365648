/*
 * Shows a list of strings as plain TextViews built in code; setItems hands the list to
 * ListAdapter, which diffs it against the old one with the given callback.
 */
package app.blocking.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A plain list of text lines, one per item; a null item shows as an empty line. */
class ItemAdapter(diffCallback: DiffUtil.ItemCallback<String?>) : ListAdapter<String?, ItemAdapter.LineHolder>(diffCallback) {

    class LineHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setItems(items: List<String?>) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder {
        /**
         * This is 8 dp in pixels, truncated: at density 2.625 it is 21.
         */
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        val text = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, padding, 0, padding)
        }
        return LineHolder(text)
    }

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        holder.text.text = getItem(position).orEmpty()
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String?>() {
            // Both checks compare the strings, so an edited line counts as one removed item and
            // one added item rather than a changed one.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
