/*
 * Shows a list of FAQ entries, with each row holding a question above its answer; ListAdapter
 * compares each submitted list with the one before on a background thread and updates only the
 * rows that changed.
 */
package licensing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.hush.state.FaqQuestion
import com.notification.hush.R

/** Rows of the licence screen's FAQ: each question over its answer. */
class FaqListAdapter : ListAdapter<FaqQuestion, FaqListAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws when the row is created if the layout lacks either id, so a
         * broken layout fails at once instead of on bind.
         */
        val question: TextView = ViewCompat.requireViewById(view, R.id.version_title)
        val answer: TextView = ViewCompat.requireViewById(view, R.id.version_text)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself, and parent only supplies the
     * layout parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_version_info, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.question.text = item.question
        holder.answer.text = item.answer
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FaqQuestion>() {
            // Two entries are the same row when their questions match, and then only a changed
            // answer rebinds that row. For example, the same question with a new answer updates
            // the row in place, while a new question counts as one removal and one insertion.
            override fun areItemsTheSame(oldItem: FaqQuestion, newItem: FaqQuestion) = oldItem.question == newItem.question
            override fun areContentsTheSame(oldItem: FaqQuestion, newItem: FaqQuestion) = oldItem.answer == newItem.answer
        }
    }
}
