/*
 * Reacts to the time range slider and to a load request for a CalendarDatesFragment, picked by
 * kind. Kinds 0 and 1 refresh the appearance for the slider's from and until times. Kind 0 flags
 * the dragged thumb's time, and kind 1 passes false for both. Any other kind loads in the view
 * model's scope and, on failure, shows the no-selection snackbar.
 */
package app.holidays

import androidx.lifecycle.viewModelScope
import com.google.android.material.slider.RangeSlider
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment
import kotlinresults.AppUtils
import com.notification.hush.start.loadSuspended
import kotlinx.coroutines.launch

class TimeRangeListener(private val fragment: CalendarDatesFragment, private val kind: Int) : (Any?) -> Unit {

    fun updateTimeLabels(rangeSlider: RangeSlider) {
        when (this.kind) {
            0 -> {
                val fromTime = this.fragment.binding.rangeSlider.fromTime
                // Thumb index 0 pairs with fromTime and index 1 with untilTime, so only the time
                // being dragged is flagged.
                val z2 = rangeSlider.getActiveThumbIndex() == 0
                CalendarDatesFragment.updateDayAppearance(this.fragment, fromTime, z2)
                val untilTime = this.fragment.binding.rangeSlider.untilTime
                CalendarDatesFragment.updateDayAppearance(this.fragment, untilTime, rangeSlider.activeThumbIndex == 1)
            }
            else -> {
                val fromTime2 = this.fragment.binding.rangeSlider.fromTime
                CalendarDatesFragment.updateDayAppearance(this.fragment, fromTime2, false)
                val untilTime2 = this.fragment.binding.rangeSlider.untilTime
                CalendarDatesFragment.updateDayAppearance(this.fragment, untilTime2, false)
            }
        }

    }

    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> updateTimeLabels(value as RangeSlider)
            1 -> updateTimeLabels(value as RangeSlider)
            else -> {
                // The coroutine runs in viewModelScope rather than the fragment's view scope. The
                // failure action goes through AppUtils.runIfAttached instead of calling the
                // fragment directly.
                fragment.viewModel.viewModelScope.launch {
                    val fetchResult = fragment.viewModel.loadSuspended()

                    if (fetchResult.exceptionOrNull() != null)
                        AppUtils.runIfAttached(fragment, CalendarDatesAction(fragment, 0))

                }
            }
        }

    }


}
