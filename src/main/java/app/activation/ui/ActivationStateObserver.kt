/*
 * Renders rule state from LiveData values into the activation fragment's cards, with the integer
 * kind choosing the card and how the untyped value is cast. Each update rewrites the card's title
 * and subtitle and sets its icon and click listener again, so the last emitted value decides what
 * is shown. Kind 1 only restyles the three cards through ActivationFragment.applyCardStyle.
 */
package app.activation.ui

import app.hush.state.RuleType
import app.hush.state.SelectableRuleDay
import com.notification.hush.R
import com.notification.hush.models.RuleBlockingDate
import java.time.format.DateTimeFormatter
import java.util.Locale

internal class ActivationStateObserver(
    private val fragment: ActivationFragment,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * The generic casts are unchecked, so an element of the wrong type is only detected when that
     * element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val binding = fragment.binding.dateCard
                val any = value as Set<RuleBlockingDate>?
                val title = if (any.isNullOrEmpty()) {
                    fragment.getString(R.string.date_based_rule_empty)
                } else {
                    val items = mutableListOf<String?>()
                    any.forEach {
                        val localDate = it.date
                        items.add(
                            if (localDate != null) {
                                DateTimeFormatter.ofPattern(
                                    "d MMM",
                                    Locale.getDefault()
                                ).format(localDate)
                            } else {
                                null
                            }
                        )
                    }
                    fragment.getString(
                        R.string.blocking_following_dates,
                        items.joinToString(",  ")
                    )
                }
                val subTitle = fragment.getString(R.string.date_based_rule)
                // setOnClickListener replaces the previous listener, so repeated emissions do not
                // stack listeners.
                binding.root.setOnClickListener(ActivationClickListener(fragment, 3))
                binding.title.text = title
                binding.subtitle.text = subTitle
                binding.image.setImageResource(R.drawable.ic_date_24)
            }
            1 -> {
                // At most one card is styled as enabled, the one whose type matches; a null type
                // leaves all three disabled.
                val ruleType = value as RuleType?
                fragment.binding.subtitleCard.apply {
                    ActivationFragment.applyCardStyle(
                        fragment,
                        root,
                        ruleType == RuleType.TIME_BASED
                    )
                }
                fragment.binding.run {
                    ActivationFragment.applyCardStyle(
                        fragment,
                        dateCard.root,
                        ruleType == RuleType.DATE_BASED
                    )
                }
                fragment.binding.wifi.apply {
                    ActivationFragment.applyCardStyle(
                        fragment,
                        root,
                        ruleType == RuleType.WIFI_NETWORK
                    )
                }
            }
            2 -> {
                // Only days flagged selected are listed; if none are, the prompt text is shown,
                // otherwise short day names are joined, for example Mon, Wed.
                val value = value as List<SelectableRuleDay>
                val selectable = value.filter { it.selected }
                val title = if (selectable.isNullOrEmpty()) {
                    fragment.getString(R.string.select_day)
                } else {
                    fragment.getString(
                        R.string.blocking_following_day,
                        selectable.joinToString(
                            ", ",
                            transform = DayOfWeekLabelMapper
                        )
                    )
                }
                val subTitle = fragment.getString(R.string.select_day_hint)
                fragment.binding.subtitleCard.apply {
                    image.setImageResource(R.drawable.ic_calendar_24)
                    root.setOnClickListener(ActivationClickListener(fragment, 4))
                    this.title.text = title
                    this.subtitle.text = subTitle
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here and treats the value as a Wi-Fi name;
                // only a null name shows the no-selection text.
                val wifiName = value as String?
                fragment.binding.wifi.run {
                    val title = if (wifiName == null) {
                        fragment.getString(R.string.currently_no_wifi_selected)
                    } else {
                        fragment.getString(
                            R.string.blocking_following_wifi,
                            wifiName
                        )
                    }
                    val subTitle = fragment.getString(R.string.currently_no_wifi_selected_alt)
                    image.setImageResource(R.drawable.ic_wifi_24)
                    root.setOnClickListener(ActivationClickListener(fragment, 5))
                    this.title.text = title
                    this.subtitle.text = subTitle
                }
            }
        }
    }
}
