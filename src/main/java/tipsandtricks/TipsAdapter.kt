/*
 * Lists tip strings in a RecyclerView, one item_tip row per tip; ListAdapter diffs each submitted
 * list so only changed rows rebind.
 */
package tipsandtricks

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.notification.hush.R
import com.notification.hush.global.NavigationActivity

/** The tips, one text a row, inflated with the activity's inflater. */
class TipsAdapter(private val activity: NavigationActivity) : ListAdapter<String, TipsAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the row layout has no tip_text, so a layout mismatch fails
         * when the holder is built.
         */
        val text: TextView = ViewCompat.requireViewById(view, R.id.tip_text)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(activity.layoutInflater.inflate(R.layout.item_tip, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = getItem(position)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            // A tip's text is its identity, so identical tips count as one item.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
