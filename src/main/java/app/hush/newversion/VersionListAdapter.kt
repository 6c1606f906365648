/*
 * Shows a list of strings in a RecyclerView, one plain TextView per row, with setItems replacing
 * the whole list at once.
 */
package app.hush.newversion

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The what's-new points of the sheet, one line each. */
class VersionListAdapter : RecyclerView.Adapter<VersionListAdapter.ViewHolder>() {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var items: List<String> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<String>) {
        this.items = items
        /**
         * Every row is redrawn, because the new list is swapped in whole and no difference is
         * computed.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows are built in code rather than inflated, filling the parent's width with a height
        // that fits the text.
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return ViewHolder(text)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = items[position]
    }
}
