package app.holidays

import android.view.View
import android.widget.TextView
import app.binding.RangeSliderBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.RangeSlider

/** The time range card's views, named by their part in the calendar dates screen. */
val RangeSliderBinding.timeRangeCard: MaterialCardView
    get() = card

val RangeSliderBinding.timeRangeSlider: RangeSlider
    get() = slider

val RangeSliderBinding.selectStartDateTitle: TextView
    get() = titleText

val RangeSliderBinding.applyToMoreDays: TextView
    get() = label

val RangeSliderBinding.buttonApplyToMoreDays: MaterialButton
    get() = actionButton

val RangeSliderBinding.calendarsToggleGroup: app.binding.BarrierCardBinding
    get() = toggleGroupBinding

/** The start time label over the slider. */
val RangeSliderBinding.fromTime: TextView
    get() = valueText

/** The end time label over the slider. */
val RangeSliderBinding.untilTime: TextView
    get() = rangeLabel

val RangeSliderBinding.startTime: TextView
    get() = fromTime

val RangeSliderBinding.endTime: TextView
    get() = untilTime
