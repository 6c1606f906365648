/*
 * Shows one small icon per app given through submitList. Each icon is an ImageView built in code,
 * and the diff keys items by index, so rebinding sets the bitmap, the fade and the listeners
 * again.
 */
package app.blocking.ui

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.hush.state.AppWithUserPlus
import kotlinx.coroutines.CoroutineScope

/**
 * The row of app icons on a rule card. A tap runs [onClick] and a long press [onLongClick]; apps
 * that are no longer installed show faded.
 */
class RuleActionsAdapter(
    val scope: CoroutineScope,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
) : ListAdapter<AppWithUserPlus, RuleActionsAdapter.AppIconHolder>(DIFF) {

    class AppIconHolder(val icon: ImageView) : RecyclerView.ViewHolder(icon)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppIconHolder {
        /**
         * Icons are 28 dp with a 4 dp end gap: at density 3 that is 84 and 12 pixels.
         */
        val size = (28 * parent.resources.displayMetrics.density).toInt()
        val margin = (4 * parent.resources.displayMetrics.density).toInt()
        val icon = ImageView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { marginEnd = margin }
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return AppIconHolder(icon)
    }

    override fun onBindViewHolder(holder: AppIconHolder, position: Int) {
        val app = getItem(position)
        holder.icon.setImageBitmap(app.icon)
        holder.icon.alpha = if (app.isUninstalled) 0.4f else 1f
        holder.icon.contentDescription = app.appWithUser.packageName
        // Listeners are set again on every bind because holders are reused, and both callbacks
        // take no item, so every icon does the same thing.
        holder.icon.setOnClickListener { onClick() }
        holder.icon.setOnLongClickListener {
            // Returning true consumes the long press, so no click follows it.
            onLongClick()
            true
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<AppWithUserPlus>() {
            override fun areItemsTheSame(oldItem: AppWithUserPlus, newItem: AppWithUserPlus) =
                oldItem.index == newItem.index
            // The bitmap is not compared, so a new icon alone for the same app does not cause a
            // rebind.
            override fun areContentsTheSame(oldItem: AppWithUserPlus, newItem: AppWithUserPlus) =
                oldItem.appWithUser == newItem.appWithUser && oldItem.isUninstalled == newItem.isUninstalled
        }
    }
}
