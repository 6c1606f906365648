/*
 * Shows a mixed list of notification rows and date-header rows, diffed by DataItemDiffCallback.
 * getItemViewType gives type 1 for each NotificationDataItem and type 2 for anything else.
 * onCreateViewHolder inflates NotificationBinding into DateHeaderViewHolder for type 1 and
 * TitleBinding into NotificationViewHolder otherwise. onBindViewHolder then dispatches on the
 * holder class, so the item-to-holder pairing depends on these two methods staying in step.
 * Notification rows also register a search-query observer on the view model, tracked per holder,
 * so rebinding a recycled row replaces that row's observer.
 */
package app.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotificationBinding
import app.binding.TitleBinding
import app.blocking.HushUtils
import app.hush.state.HushNotification
import app.ui.apps.ActionClickListener
import com.notification.hush.R
import logging.ErrorLogger
import java.util.Locale
import java.util.WeakHashMap

internal class NotificationsAdapter(
    val onItemClick: (HushNotification) -> Unit,
    val onItemAction: ((TextView, HushNotification) -> Unit),
    private val notificationsViewModel: NotificationsViewModel,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(DataItemDiffCallback.INSTANCE as androidx.recyclerview.widget.DiffUtil.ItemCallback<ListItem>) {

    private val VIEW_TYPE_DATA = 1
    private val VIEW_TYPE_HEADER = 2

    /** The search-query observer of each row's last bind. */
    private val boundObservers = WeakHashMap<RecyclerView.ViewHolder, Observer<String?>>()

    /**
     * Any item that is not a NotificationDataItem is treated as a header, including unknown
     * ListItem subtypes.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is NotificationDataItem -> VIEW_TYPE_DATA
        else -> VIEW_TYPE_HEADER
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A DateHeaderViewHolder is only created for type 1, so the item here is a
        // NotificationDataItem and the cast below holds.
        if (holder is DateHeaderViewHolder) {
            val dataItem = getItem(position) as NotificationDataItem
            val newNotification = dataItem.notification
            val binding = holder.binding
            try {
                val layout = binding.root
                val context = layout.context

                // A display name "Mailbox" with subtext "Work" gives "Mailbox - Work"; with empty
                // subtext it stays "Mailbox".
                val newAppName = HushUtils.getDisplayName(newNotification, context) +
                        newNotification.subTextAppName.takeIf { it.isNotEmpty() }
                            ?.let { " - $it" }.orEmpty()

                val date = newNotification.date

                binding.appNameText.text = newAppName

                binding.titleText.text = newNotification.title
                binding.bodyText.text = newNotification.bodyText

                // The device's 24-hour setting picks the pattern: a time shows as "14:05" in
                // 24-hour mode or "02:05 PM" otherwise.
                binding.timeText.text =
                    java.time.format.DateTimeFormatter.ofPattern(
                        if (android.text.format.DateFormat.is24HourFormat(layout.context)) "HH:mm" else "hh:mm a"
                    )
                        .format(date)

                // The status text is always the hushed label; only the card's visibility follows
                // blockedByHush.
                binding.statusText.text = layout.context.getString(R.string.hushed)
                binding.blockByHushCard.visibility =
                    if (newNotification.blockedByHush) View.VISIBLE else View.GONE
                binding.dateText.text =
                    java.time.format.DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", Locale.getDefault())
                        .format(date)

                layout.setOnClickListener { onItemClick(newNotification) }

                // Each bind adds an observer built by binding.update, in place of the one of the
                // row's earlier bind. It runs on every query change while lifecycleOwner is alive.
                val queryObserver = binding.update(binding, newAppName, newNotification)
                // put returns this holder's observer from its earlier bind, which is then detached
                // so a recycled row stops reacting to queries for its old notification. Weak keys
                // drop entries once a holder is collected.
                boundObservers.put(holder, queryObserver)?.let { notificationsViewModel.searchQuery.removeObserver(it) }
                // LiveData removes this observer on its own when lifecycleOwner is destroyed.
                notificationsViewModel.searchQuery.observe(lifecycleOwner, queryObserver)

                val pattern = newNotification.autoSmsText

                // The card is shown only when autoSmsText has non-blank text, but the click
                // listener is attached either way.
                binding.autoSmsCard.visibility = if (pattern.isNullOrBlank()) View.GONE else View.VISIBLE
                binding.autoSmsCard.setOnClickListener(
                    ActionClickListener(
                        this, newNotification, binding, 3
                    )
                )

                val packageName = newNotification.appPackageName
                val userId = newNotification.userId
                val applicationInfo = layout.context
                val icon = HushUtils.getAppIcon(userId, applicationInfo, packageName, false)
                binding.appIcon.setImageDrawable(icon)
            } catch (e: Exception) {
                ErrorLogger.error("Error in NotificationsAdapter", arrayOf(), e)
            }
        } else if (holder is NotificationViewHolder) {
            // A header with a null date sets null text, which the TextView shows as empty.
            val headerItem = getItem(position) as DateHeaderItem
            holder.binding.titleText.text = headerItem.date?.let {
                java.time.format.DateTimeFormatter.ofPattern("EEEE, d MMMM", Locale.getDefault()).format(it)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_DATA) {
            val binding = NotificationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            DateHeaderViewHolder(binding)
        } else {
            val binding = TitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            NotificationViewHolder(binding)
        }
    }

    inner class DateHeaderViewHolder(val binding: NotificationBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class NotificationViewHolder(val binding: TitleBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
}
