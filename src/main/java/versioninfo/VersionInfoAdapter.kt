/*
 * Shows version entries in a list. The adapter inflates one row per entry, binds its title and
 * text, and lets ListAdapter work out updates with the given item callback. DIFF_CALLBACK treats
 * entries with equal titles as the same row and redraws that row only when the whole entries
 * differ.
 */
package versioninfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.hush.state.VersionInfo
import com.notification.hush.R

/** Rows of the version history: each version's title and its notes. */
class VersionInfoAdapter(diffCallback: DiffUtil.ItemCallback<VersionInfo>) :
    ListAdapter<VersionInfo, VersionInfoAdapter.ViewHolder>(diffCallback) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws at once if the row layout lacks the id, instead of failing later
         * at bind time.
         */
        val title: TextView = ViewCompat.requireViewById(view, R.id.version_title)
        val text: TextView = ViewCompat.requireViewById(view, R.id.version_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_version_info, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        holder.text.text = item.text
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VersionInfo>() {
            override fun areItemsTheSame(oldItem: VersionInfo, newItem: VersionInfo) = oldItem.title == newItem.title
            override fun areContentsTheSame(oldItem: VersionInfo, newItem: VersionInfo) = oldItem == newItem
        }
    }
}
